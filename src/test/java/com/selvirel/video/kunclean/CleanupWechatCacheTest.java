/*
 * Checks that the cache-cleanup screen sorts the files under the messaging folder into four pages.
 * It also checks that picking a tab logs a report, and that deleting removes only the ticked files
 * of the page whose button is pressed. It reuses the helpers from CleanupBigJunkTest for files,
 * routing, waiting and titles.
 */
package com.selvirel.video.kunclean;

import static com.selvirel.video.kunclean.CleanupBigJunkTest.file;
import static com.selvirel.video.kunclean.CleanupBigJunkTest.lastReport;
import static com.selvirel.video.kunclean.CleanupBigJunkTest.open;
import static com.selvirel.video.kunclean.CleanupBigJunkTest.titles;
import static com.selvirel.video.kunclean.CleanupBigJunkTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.selvirel.video.kunclean.view.activity.CleanupWechatCacheActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CleanupWechatCacheTest {

    @Test
    public void pagesListTheirKindReportTabsAndDeleteTickedFiles() throws Exception {
        File wechat = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
        file(wechat, "a1/image2/p.jpg", 100);
        // This file lies outside the messaging folder, so the image page must still count only
        // p.jpg.
        file(Environment.getExternalStorageDirectory(), "DCIM/q.jpg", 100);
        // Emoji files sit in two places, at the top level and under a1, and both must land on the
        // emoji page.
        file(wechat, "emoji/e1", 200);
        file(wechat, "a1/emoji/e2", 300);
        File doc = file(wechat, "Download/doc.pdf", 400);
        FragmentActivity activity = open("qkan://app/cleanup_wechat_cache", CleanupWechatCacheActivity.class);
        ViewGroup titles = titles(activity);
        String[] names = {"图片", "视频", "表情", "文件"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) titles.getChildAt(i)).getText().toString());
        }
        // Fragments come back in page order, so index i matches title i.
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        ListView[] lists = new ListView[4];
        for (int i = 0; i < 4; i++) {
            lists[i] = pages.get(i).getView().findViewById(R.id.lv_files);
        }
        // Waits on all three counts at once; the separate asserts below then show which count fell
        // short.
        waitFor(() -> lists[0].getCount() == 1 && lists[2].getCount() == 2 && lists[3].getCount() == 1);
        assertEquals(1, lists[0].getCount());
        assertEquals(2, lists[2].getCount());
        assertEquals(1, lists[3].getCount());

        titles.getChildAt(2).performClick();
        assertEquals("cleanup_wechat_cache {action=0, type=3, status=0}", lastReport());

        Object kept = lists[2].getItemAtPosition(0);
        // Only the first item is unticked, so the delete removes the other one and exactly one
        // emoji file stays on disk across the two folders.
        lists[2].setItemChecked(0, false);
        pages.get(2).getView().findViewById(R.id.btn_delete).performClick();
        waitFor(() -> lists[2].getCount() == 1);
        assertEquals(1, lists[2].getCount());
        assertEquals(kept, lists[2].getItemAtPosition(0));
        assertEquals(1, new File(wechat, "emoji").list().length + new File(wechat, "a1/emoji").list().length);
        // The file page's delete was never pressed, so its file must remain.
        assertTrue(doc.exists());
    }
}
