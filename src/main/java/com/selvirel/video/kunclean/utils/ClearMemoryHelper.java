/*
 * Lists running packages and asks the system to kill their background processes. The outcome goes
 * to a listener, called synchronously on the calling thread.
 */
package com.selvirel.video.kunclean.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.selvirel.util.ContextUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ClearMemoryHelper {

    private static ActivityManager activityManager() {
        return (ActivityManager) ContextUtil.getContext().getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static List<String> getRunningPackages() {
        List<String> packages = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo info : activityManager().getRunningAppProcesses()) {
            // A package that runs in several processes is added once per process, so the list can
            // hold duplicates.
            Collections.addAll(packages, info.pkgList);
        }
        return packages;
    }

    /**
     * Kills the packages' background processes one by one; success is false when the system refused.
     */
    public static void killBackgroundApps(List<String> packages, OnKillListener listener) {
        ActivityManager am = activityManager();
        int count = 0;
        try {
            for (String packageName : packages) {
                // Without the KILL_BACKGROUND_PROCESSES permission this throws SecurityException.
                am.killBackgroundProcesses(packageName);
                count++;
            }
        } catch (SecurityException e) {
            // count is the number of packages done before the refusal: with three packages and the
            // third refused, the call is onKill(false, 2). An empty list gives onKill(true, 0).
            listener.onKill(false, count);
            return;
        }
        listener.onKill(true, count);
    }

    public interface OnKillListener {
        void onKill(boolean success, int count);
    }
}
