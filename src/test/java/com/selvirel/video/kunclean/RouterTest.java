/*
 * Checks how route links resolve. An activity route carries its with() values as extras, and a
 * fragment route returns a fragment whose arguments hold them. An unknown link starts nothing and
 * yields no fragment. Whether FLAG_ACTIVITY_NEW_TASK is set depends on the context passed to go().
 */
package com.selvirel.video.kunclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.norvarel.framework.router.Router;
import com.selvirel.video.qkdbase.activity.MainActivity;
import com.selvirel.video.qkdcontent.view.fragment.CleanVideoFragment;
import com.selvirel.video.qkduser.view.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void linksOpenTheirScreensWithTheirValues() {
        Application app = RuntimeEnvironment.getApplication();
        // "100" goes in as a String and 3 as an int, and each is read back with that type.
        Router.build("qkan://app/setting").with("from", "100").with("count", 3).go(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("100", intent.getStringExtra("from"));
        assertEquals(3, intent.getIntExtra("count", 0));
        // Started from the application context, the intent must ask for a new task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Activity activity = Robolectric.setupActivity(MainActivity.class);
        Router.build("qkan://app/main_person").go(activity);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Started from an activity, the intent joins that activity's task.
        assertEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        Fragment fragment = (Fragment) Router.build("qkan://app/fragment/clean_video_fragment").with("from", 9).getFragment(app);
        assertTrue(fragment instanceof CleanVideoFragment);
        // The with() value lands in the fragment's arguments as the same int.
        assertEquals(9, fragment.getArguments().getInt("from"));
    }

    @Test
    public void unknownLinkOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        // A with() value must not cause a start when the link has no screen.
        Router.build("qkan://app/no_such_screen").with("from", 1).go(app);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(Router.build("qkan://app/fragment/no_such_fragment").getFragment(app));
    }
}
