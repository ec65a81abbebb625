/*
 * Pager over two scan pages, one for large images and one for large videos. Call
 * setJunkScanListener, then initFragments once, before the pager first asks for pages. getItem and
 * getCount read the list that initFragments fills.
 */
package com.selvirel.video.kunclean.view.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selvirel.video.kunclean.view.fragment.BigJunkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the images (type 1) and videos (type 4) of at least BIG_SIZE bytes on external storage.
 */
public class CleanupBigJunkFragmentAdapter extends FragmentPagerAdapter {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; files smaller than this are not listed.
     */
    private static final long BIG_SIZE = 10 * 1024 * 1024;

    private final List<BigJunkFragment> fragments = new ArrayList<>();
    /**
     * Copied into each page by initFragments, so setting it afterwards does not reach pages
     * already made.
     */
    private BigJunkFragment.JunkScanListener junkScanListener;

    public CleanupBigJunkFragmentAdapter(Context context, FragmentManager fm) {
        super(fm);
    }

    public void setJunkScanListener(BigJunkFragment.JunkScanListener junkScanListener) {
        this.junkScanListener = junkScanListener;
    }

    /**
     * Each call appends two more pages, so calling it twice doubles the count.
     */
    public void initFragments() {
        String root = Environment.getExternalStorageDirectory().getPath();
        // The first argument is the type that the page reports to the listener along with its
        // size.
        fragments.add(BigJunkFragment.newInstance(1, root, BigJunkFragment.IMAGES, null, BIG_SIZE));
        fragments.add(BigJunkFragment.newInstance(4, root, BigJunkFragment.VIDEOS, null, BIG_SIZE));
        for (BigJunkFragment fragment : fragments) {
            fragment.setJunkScanListener(junkScanListener);
        }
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
