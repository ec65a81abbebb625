/*
 * Drives the big-file cleanup screen under Robolectric. Files are written to emulated external
 * storage, and the screen opens through its route. The test waits for the background scans to add
 * sizes to the tab titles, then switches tabs and deletes. The static helpers here are also
 * imported by CleanupWechatCacheTest.
 */
package com.selvirel.video.kunclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvarel.framework.router.Router;
import com.selvirel.video.kunclean.view.activity.CleanupBigJunkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CleanupBigJunkTest {

    /**
     * Sets the length without writing any data, so even 10 << 20 bytes costs no real writes;
     * parent folders are created first.
     */
    static File file(File dir, String path, long size) throws Exception {
        File file = new File(dir, path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    /**
     * go() only records the started intent on the shadow application, so the activity is built
     * from that intent, and setup() runs it through create, start and resume.
     */
    static FragmentActivity open(String link, Class<? extends FragmentActivity> screen) {
        Application app = RuntimeEnvironment.getApplication();
        Router.build(link).go(app);
        return Robolectric.buildActivity(screen, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** Lets the pages' background scans finish and their results reach the main thread. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        // At most 250 rounds of 20 ms sleep plus 20 ms of looper time; on timeout it returns
        // quietly and the caller's next assertion reports the failure.
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    static ViewGroup titles(FragmentActivity activity) {
        return (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.mi_menu)).getChildAt(0)).getChildAt(0);
    }

    static String lastReport() {
        // If nothing was logged under this tag, get(-1) throws.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ReportUtil");
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void bigFilesSizeTheTitlesAndTickedOnesAreDeleted() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // 10 << 20 is 10,485,760 bytes, shown as 10.00MB; the 1 KB photo must stay out of the
        // total and survive the delete.
        File photo = file(root, "DCIM/a.jpg", 10 << 20);
        File smallPhoto = file(root, "DCIM/b.jpg", 1024);
        file(root, "Movies/c.mp4", 20 << 20);
        FragmentActivity activity = open("qkan://app/cleanup_big_junk", CleanupBigJunkActivity.class);
        assertEquals("cleanup_big_junk {action=0}", lastReport());
        TextView images = (TextView) titles(activity).getChildAt(0);
        TextView videos = (TextView) titles(activity).getChildAt(1);
        // A title longer than its two-character name means that page's scan has appended the size
        // suffix.
        waitFor(() -> images.length() > 2 && videos.length() > 2);
        assertEquals("图片 (10.00MB)", images.getText().toString());
        assertEquals("视频 (20.00MB)", videos.getText().toString());

        videos.performClick();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
        assertEquals("cleanup_big_junk {action=2}", lastReport());

        // Fragment 0 is the image page, and nothing is unticked before its delete is pressed;
        // afterwards the title drops back to the bare name.
        activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.btn_delete).performClick();
        waitFor(() -> images.length() == 2);
        assertEquals("图片", images.getText().toString());
        assertFalse(photo.exists());
        assertTrue(smallPhoto.exists());
    }
}
