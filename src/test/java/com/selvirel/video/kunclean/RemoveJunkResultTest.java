/*
 * Checks the result screen shown after a cleanup task. The route's from value picks the task,
 * whose saved timestamp and menu decide the title and the recommended functions. Dragging the
 * collapsing app bar resizes and fades the header. open() adds visible() so the views get laid
 * out, which the measured heights and the scroll range depend on.
 */
package com.selvirel.video.kunclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.TextView;

import com.norvarel.framework.router.Router;
import com.selvirel.util.ScreenUtil;
import com.selvirel.video.kunclean.view.activity.CleanActivity;
import com.selvirel.video.kunclean.view.activity.RemoveJunkActivity;
import com.selvirel.video.qkdbase.manager.CleanCacheManger;
import com.selvirel.video.qkdbase.manager.CleanTaskManager;
import com.selvirel.video.qkdcontent.view.fragment.CleanVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RemoveJunkResultTest {

    private RemoveJunkActivity open(int from) {
        Application app = RuntimeEnvironment.getApplication();
        Router.build("qkan://app/remove_junk").with("from", from).go(app);
        return Robolectric.buildActivity(RemoveJunkActivity.class, shadowOf(app).getNextStartedActivity()).setup().visible().get();
    }

    /** Scrolls the bar up by dy the way a drag does, then checks that the screen settles once the scrim has faded. */
    private void dragBarUp(AppBarLayout bar, int dy) {
        CoordinatorLayout parent = (CoordinatorLayout) bar.getParent();
        // Calls the bar's own behaviour directly, as a touch drag would. The second coordinator
        // child is the scrolling target and type 0 marks a touch scroll.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) bar.getLayoutParams()).getBehavior();
        behavior.onNestedPreScroll(parent, bar, parent.getChildAt(1), 0, dy, new int[2], 0);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Runs queued tasks one at a time, at most 100, so work that keeps posting itself ends the
        // loop and fails the idle assertion instead of hanging.
        for (int i = 0; i < 100 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
    }

    @Test
    public void savePowerResultShowsMinutesAndOtherFunctions() {
        // The title reads back these saved minutes for task 9 when the screen opens with from 9.
        CleanCacheManger.CleanTimestamp timestamp = new CleanCacheManger.CleanTimestamp();
        timestamp.setSaveMinutes(42);
        CleanTaskManager.getInstance().saveCleanTimestamp(9, timestamp);
        RemoveJunkActivity activity = open(9);
        assertEquals("已延长待机42分钟", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        TextView first = activity.findViewById(R.id.tvOtherFunction1);
        assertEquals("垃圾清理", first.getText().toString());
        assertEquals("CPU降温", ((TextView) activity.findViewById(R.id.tvOtherFunction3)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentById(R.id.fl_container) instanceof CleanVideoFragment);

        first.performClick();
        assertEquals(CleanActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AppBarLayout bar = activity.findViewById(R.id.appbarlayout);
        int range = bar.getTotalScrollRange();
        // Half the range leaves the header at 190dp, with the title about halfway faded, within
        // 0.02.
        dragBarUp(bar, range / 2);
        assertEquals(ScreenUtil.dp2px(190), activity.findViewById(R.id.rlTopLayout).getHeight());
        assertEquals(0.5f, activity.findViewById(R.id.tvTitle).getAlpha(), 0.02f);
        // Only the difference is scrolled, so the total reaches three quarters; with a range of
        // 400 that is 300 - 200 = 100 more.
        dragBarUp(bar, range * 3 / 4 - range / 2);
        assertEquals("", first.getText().toString());
        assertEquals(0.5f, first.getAlpha(), 0.02f);
    }

    @Test
    public void taskWithoutRecommendationsHidesTheMenu() {
        RemoveJunkActivity activity = open(1);
        assertEquals("已完成", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.llMenu).getVisibility());
        // Checks the layout parameter rather than the measured height, before any drag.
        assertEquals(ScreenUtil.dp2px(170), activity.findViewById(R.id.rlTopLayout).getLayoutParams().height);

        AppBarLayout bar = activity.findViewById(R.id.appbarlayout);
        dragBarUp(bar, bar.getTotalScrollRange() / 2);
        // Without the menu, half the range leaves the header at 115dp.
        assertEquals(ScreenUtil.dp2px(115), activity.findViewById(R.id.rlTopLayout).getHeight());
    }
}
