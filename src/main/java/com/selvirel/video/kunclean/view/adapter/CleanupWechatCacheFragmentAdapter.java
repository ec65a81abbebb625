/*
 * Pager over four scan pages of the WeChat storage folder. initFragments must run once before the
 * pager asks for pages, and no size listener is attached.
 */
package com.selvirel.video.kunclean.view.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selvirel.video.kunclean.view.fragment.BigJunkFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the files in WeChat's folder: images and videos by extension, stickers (表情) inside an
 * "emoji" folder, received files (文件) inside a "Download" folder.
 */
public class CleanupWechatCacheFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public CleanupWechatCacheFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    public void initFragments() {
        // All four pages scan the same root, tencent/MicroMsg on external storage.
        String root = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg").getPath();
        // A minimum size of 0 lists files of any size.
        fragments.add(BigJunkFragment.newInstance(1, root, BigJunkFragment.IMAGES, null, 0));
        fragments.add(BigJunkFragment.newInstance(2, root, BigJunkFragment.VIDEOS, null, 0));
        // No extension filter; only files below a directory named emoji count, matched without
        // regard to case and at any depth.
        fragments.add(BigJunkFragment.newInstance(3, root, null, "emoji", 0));
        // Types 1 to 4 follow the page order.
        fragments.add(BigJunkFragment.newInstance(4, root, null, "Download", 0));
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
