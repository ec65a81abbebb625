/*
 * Tests the save-power screen under Robolectric. Fake installed packages and running processes
 * feed its background scan, and the grid lets the user untick apps. One-key optimize then runs a
 * timed sequence that stores the minutes for task 9 and opens the result screen. The controller is
 * kept in a field so every test's activity is torn down afterwards. When the stored A/B switch is
 * on, a back press asks through a dialog before leaving.
 */
package com.selvirel.video.kunclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.norvarel.framework.core.utils.MmkvUtil;
import com.norvarel.framework.router.Router;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.video.kunclean.view.activity.RemoveJunkActivity;
import com.selvirel.video.kunclean.view.activity.SavePowerActivity;
import com.selvirel.video.kunclean.view.dialog.SavePowerBackDialog;
import com.selvirel.video.qkdbase.manager.CleanTaskManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavePowerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Installs the apps and makes the given packages the running ones. */
    private void apps(String[] installed, String... running) {
        for (String pkg : installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = pkg;
            // The label drops the first four characters, so com.app.one shows as app.one.
            info.applicationInfo.nonLocalizedLabel = pkg.substring(4);
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Only these processes are reported as running; a running name with no installed package,
        // as in the second test, is expected to count as nothing found.
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String pkg : running) {
            ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
            process.processName = pkg;
            process.pkgList = new String[]{pkg};
            processes.add(process);
        }
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(processes);
    }

    private ActivityController<SavePowerActivity> controller;

    private Activity open() {
        Router.build("qkan://app/save_power").go(app);
        controller = Robolectric.buildActivity(SavePowerActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        return controller.get();
    }

    /** Destroying detaches the radar, whose endless animation would otherwise outlive the test. */
    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /** Lets the background scan finish and the icons play until the result step shows. */
    private TextView scanResult(Activity activity) throws Exception {
        // Up to 300 rounds of 10 ms sleep and 100 ms of looper time; on timeout it returns null
        // and the caller's getText throws.
        for (int i = 0; i < 300 && activity.findViewById(R.id.tvScanResult) == null; i++) {
            Thread.sleep(10);
            idle(100);
        }
        return activity.findViewById(R.id.tvScanResult);
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void runningAppsArePickedOptimizedAndTheResultOpens() throws Exception {
        // com.app.idle is installed but not running, so the scan finds two apps.
        apps(new String[]{"com.app.one", "com.app.two", "com.app.idle"}, "com.app.one", "com.app.two");
        Activity activity = open();
        assertEquals("有2款应用正在后台", scanResult(activity).getText().toString());
        // Two ticked apps give 10 minutes, five per app; unticking the second below leaves 5.
        assertEquals("（10分钟）", text(activity, R.id.tvSaveTime));

        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("（5分钟）", text(activity, R.id.tvSaveTime));

        activity.findViewById(R.id.tvOneKeyOpt).performClick();
        // Progress starts at 0, and the total counts only the one app still ticked.
        assertEquals("0", text(activity, R.id.tvProgress));
        assertEquals("1", text(activity, R.id.tvTotal));
        // After one second of looper time, the minutes are shown and already stored for task 9.
        idle(1000);
        assertEquals("5", text(activity, R.id.tvOptTime));
        assertEquals(5, CleanTaskManager.getInstance().getCleanTimestamp(9).getSaveMinutes());
        // Two more seconds and the screen hands over to the result screen with from 9 and finishes
        // itself.
        idle(2000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RemoveJunkActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("from", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noRunningAppFoundStillEndsTheScanAndOptimizingNeedsATick() throws Exception {
        apps(new String[]{"com.app.one"}, "com.app.gone");
        Activity activity = open();
        assertEquals("有0款应用正在后台", scanResult(activity).getText().toString());
        activity.findViewById(R.id.tvOneKeyOpt).performClick();
        // With nothing ticked, optimizing only shows a toast, and the button stays on screen.
        assertEquals("请选择要优化的应用", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.tvOneKeyOpt).isShown());
    }

    @Test
    public void backAsksFirstWhenTheSwitchIsOn() {
        AbTestManager.AbTest abTest = new AbTestManager.AbTest();
        abTest.savePowerBackDialog = true;
        // The A/B object is stored under server_config, where the screen reads its switch; the
        // minutes-per-app value is set, but nothing here checks it.
        abTest.savePowerMinutesPerApp = 3;
        MmkvUtil.getInstance().putObject("server_config", "ab_test", abTest);
        Activity activity = open();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SavePowerBackDialog);
        // Cancel dismisses the dialog and keeps the screen open.
        dialog.findViewById(R.id.tvCancel).performClick();
        assertFalse(dialog.isShowing() || activity.isFinishing());

        // The back icon asks the same way, and confirming finishes the screen.
        activity.findViewById(R.id.ivBack).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(activity.isFinishing());
    }
}
