/*
 * Runs as a Robolectric test with native graphics on a fixed 360 by 640 dp xhdpi screen, which is
 * 720 by 1280 px. After seeding settings and building the request, the loop steps the main looper
 * 50 ms at a time. Each step it builds any activity that was started, makes it current and tries
 * the next listed click. The final screen, or a dialog showing above it, is then printed and
 * drawn.
 */
package com.selvirel.video.kunclean;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.norvarel.framework.core.utils.MmkvUtil;
import com.norvarel.framework.router.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

/**
 * The README's start command: caches -Dcache=section/key=json;... as the app's stored settings,
 * opens -Droute through Router in the app's own Application, with
 * -Dwith=key=value,... (digits as int), follows the screens it opens for -Dseconds (default 3),
 * clicking in turn the views whose texts -Dclick lists as soon as each shows, then prints what the
 * screen shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String entry : System.getProperty("cache", "").split(";")) {
            // Splits at the first '=' only, so JSON values may contain '='; entries without one,
            // including the empty default, are skipped. For server_config/coin_task_enabled=true,
            // the section is server_config, the key coin_task_enabled and the value JSON true. A
            // key without '/' throws.
            String[] keyValue = entry.split("=", 2);
            if (keyValue.length == 2) {
                String[] sectionKey = keyValue[0].split("/", 2);
                MmkvUtil.getInstance().putObject(sectionKey[0], sectionKey[1], new JsonParser().parse(keyValue[1]));
            }
        }
        String route = System.getProperty("route", "qkan://app/main");
        Router.Request request = Router.build(route);
        for (String pair : System.getProperty("with", "").split(",")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                // Only unsigned digit strings become ints: from=9 passes 9, while -1 or 9a stay
                // strings. Digits beyond int range make parseInt throw.
                if (keyValue[1].matches("\\d+")) {
                    request.with(keyValue[0], Integer.parseInt(keyValue[1]));
                } else {
                    request.with(keyValue[0], keyValue[1]);
                }
            }
        }
        Deque<String> clicks = new ArrayDeque<>(Arrays.asList(System.getProperty("click", "").split(",")));
        // Splitting an empty property gives one empty string, which this line drops.
        clicks.removeIf(String::isEmpty);
        // SystemClock follows Robolectric's clock, which idleFor advances, so the default 3
        // seconds is about 60 rounds. Fractions work: 1.5 gives 1500 ms.
        long end = SystemClock.uptimeMillis() + (long) (Double.parseDouble(System.getProperty("seconds", "3")) * 1000);
        request.go(app);
        Activity activity = null;
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            System.out.println("nothing opened for " + route);
            return;
        }
        while (true) {
            if (intent != null) {
                // A newly started activity replaces the current one even on the last round, so a
                // screen opened just before the deadline is still set up and shown.
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().visible().get();
                System.out.println("opened " + activity.getClass().getName() + " " + intent.getExtras());
            }
            if (SystemClock.uptimeMillis() >= end) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The real sleep gives background threads time to post their results.
            Thread.sleep(10);
            // Only the head of the queue is looked for, so clicks happen in the listed order, and
            // a text that never shows blocks all later ones.
            View view = clicks.isEmpty() ? null : find(topView(activity), clicks.peek());
            if (view != null) {
                System.out.println("click " + clicks.poll());
                view.performClick();
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
        for (String text : clicks) {
            System.out.println("no view showed " + text);
        }
        View screen = topView(activity);
        System.out.println("screen of " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + ":");
        print(screen);
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // createBitmap rejects zero sizes, so a view that was never laid out still gets a 1 by 1
        // image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File("target", "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/start.png");
    }

    private static View topView(Activity activity) {
        // A dialog counts only while showing, so a dismissed one falls back to the activity's
        // window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static View find(View view, String text) {
        // Search is depth-first: the first visible matching TextView in child order wins, even if
        // a later one is also visible.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && onScreen(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    private static void print(View view) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
