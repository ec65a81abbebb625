package com.norvarel.framework.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.norvarel.framework.router.template.RouteTable;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens a qkan://app/... link: an Activity through go(), a fragment/ link through getFragment().
 */
public class Router {
    private static final String TAG = "Router";
    private static Map<String, Class<?>> routeTable;

    /**
     * Synchronized so the lazy table fill happens once, even when several threads look up a link
     * first; every later lookup also takes the lock.
     */
    private static synchronized Class<?> find(String link) {
        if (routeTable == null) {
            routeTable = new HashMap<>();
            // Each table adds its own links to the shared map through handle.
            RouteTable[] tables = {new Module_qkdbaseRouteTable(), new Module_qkdcleanRouteTable(),
                    new Module_qkdcontentRouteTable(), new Module_qkduserRouteTable()};
            for (RouteTable table : tables) {
                table.handle(routeTable);
            }
        }
        // Lookup is by exact string, so a link with extra query text or a trailing slash finds
        // nothing.
        Class<?> target = routeTable.get(link);
        if (target == null) {
            Log.w(TAG, "no route for " + link + ", nothing opened");
        }
        return target;
    }

    public static Request build(String link) {
        return new Request(link);
    }

    public static class Request {
        private final String link;
        /**
         * All extras go into one Bundle, so a key given twice keeps its last value. The Bundle
         * becomes the Intent extras or the fragment arguments.
         */
        private final Bundle extras = new Bundle();

        private Request(String link) {
            this.link = link;
        }

        public Request with(String key, String value) {
            extras.putString(key, value);
            return this;
        }

        public Request with(String key, int value) {
            extras.putInt(key, value);
            return this;
        }

        public void go(Context context) {
            Class<?> target = find(link);
            if (target == null) {
                return;
            }
            Intent intent = new Intent(context, target).putExtras(extras);
            // Starting an Activity from a non-Activity context, such as the application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }

        public Object getFragment(Context context) {
            Class<?> target = find(link);
            if (target == null) {
                return null;
            }
            // Fragment.instantiate creates the class through its no-argument constructor and sets
            // the extras as its arguments; the result is returned as Object, so callers cast it.
            return Fragment.instantiate(context, target.getName(), extras);
        }
    }
}
