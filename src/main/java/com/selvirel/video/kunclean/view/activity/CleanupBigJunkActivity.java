/*
 * Hosts a two-tab pager for large picture and video junk, wiring a MagicIndicator title bar to a
 * ViewPagerFixed and showing each tab's junk size in its title. Fragments from
 * CleanupBigJunkFragmentAdapter report sizes back through onJunkSizeChanged, which caches them in
 * junkSizes and, if the title view still exists, rewrites its text through updateTitle. Tab
 * position 0 maps to junk type 1 and position 1 to type 4, and both the title factory and
 * updateTitle rely on that mapping. Opening the screen reports action 0, and each title tap
 * reports the selected tab index plus one.
 */
package com.selvirel.video.kunclean.view.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.util.SparseLongArray;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarel.framework.annotation.Route;
import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.util.ResourcesUtils;
import com.selvirel.util.ScreenUtil;
import com.selvirel.util.StringUtils;
import com.selvirel.video.kunclean.R;
import com.selvirel.video.kunclean.view.adapter.CleanupBigJunkFragmentAdapter;
import com.selvirel.video.kunclean.view.fragment.BigJunkFragment;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.selvirel.video.qkdbase.util.StatusBarUtil;
import com.selvirel.video.qkdbase.widget.indicator.ColorTransitionPagerTitleView;
import com.selvirel.video.qkdbase.widget.indicator.CommonNavigator;
import com.selvirel.video.qkdbase.widget.indicator.CommonNavigatorAdapter;
import com.selvirel.video.qkdbase.widget.indicator.IPagerIndicator;
import com.selvirel.video.qkdbase.widget.indicator.IPagerTitleView;
import com.selvirel.video.qkdbase.widget.indicator.LinePagerIndicator;
import com.selvirel.video.qkdbase.widget.indicator.MagicIndicator;
import com.selvirel.video.qkdbase.widget.indicator.SimplePagerTitleView;
import com.selvirel.video.qkdbase.widget.indicator.ViewPagerHelper;
import com.selvirel.video.qkdbase.widget.viewpager.ViewPagerFixed;

import java.lang.ref.SoftReference;
import java.util.Arrays;
import java.util.List;

import statistic.report.ReportUtil;

@Route("qkan://app/cleanup_big_junk")
public class CleanupBigJunkActivity extends BaseActivity implements BigJunkFragment.JunkScanListener {

    @BindView(R.id.mi_menu)
    MagicIndicator mMiMenu;
    @BindView(R.id.vp_content)
    ViewPagerFixed mVpContent;

    /**
     * Order matters: index 0 is the type-1 title and index 1 the type-4 title, because updateTitle
     * picks the title by that rule.
     */
    private final static String[] TAB_TITLES = {"图片", "视频"};

    private CleanupBigJunkFragmentAdapter adapter;
    private final List<String> titles = Arrays.asList(TAB_TITLES);
    private int currentTabIndex = 0;
    /**
     * Title views keyed by junk type and held softly, so a view that has been collected is skipped
     * rather than kept alive by this activity.
     */
    private final SparseArray<SoftReference<SimplePagerTitleView>> titleViews = new SparseArray<>();
    /**
     * Latest size per junk type. SparseLongArray.get returns 0 for a type not yet reported, which
     * yields a title with no size.
     */
    private final SparseLongArray junkSizes = new SparseLongArray();

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // Defaults to the first tab when the extra is absent.
        currentTabIndex = getIntent().getIntExtra("extra_current_tab_index", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cleanup_wechat_cache;
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new CleanupBigJunkFragmentAdapter(this, getSupportFragmentManager());
        // Sizes reported by the fragments come back to this activity through onJunkSizeChanged.
        adapter.setJunkScanListener(this);
        adapter.initFragments();
        mVpContent.setAdapter(adapter);
        // A limit equal to the tab count keeps both pages attached while the user switches tabs.
        mVpContent.setOffscreenPageLimit(titles.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(position));
                // Any position other than 0 maps to type 4. Applying the cached size here covers
                // sizes that arrived before this view was built.
                int type = position == 0 ? 1 : 4;
                updateTitle(simplePagerTitleView, type, junkSizes.get(type));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white_70));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mVpContent == null) {
                            return;
                        }
                        mVpContent.setCurrentItem(position);
                        // setCurrentItem updates currentTabIndex through onPageSelected
                        int action = currentTabIndex + 1;
                        ReportUtil.reportCleanupBigJunk(ReportInfo.newInstance().setAction(String.valueOf(action)));
                    }
                });
                titleViews.put(type, new SoftReference<>(simplePagerTitleView));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(ScreenUtil.dp2px(6.0f));
                indicator.setLineWidth(ScreenUtil.dp2px(15.0f));
                indicator.setRoundRadius(ScreenUtil.dp2px(3.0f));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.white));
                return indicator;
            }
        });
        mMiMenu.setBackgroundColor(ResourcesUtils.getColor(R.color.transparent));
        mMiMenu.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMiMenu, mVpContent);
        mVpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only tracks the index; reporting for taps happens in the title click handler.
                if (currentTabIndex != position) {
                    currentTabIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs after the listener is attached. Since currentTabIndex already holds the requested
        // index, onPageSelected leaves it unchanged.
        mVpContent.setCurrentItem(currentTabIndex);
        // Action 0 marks opening the screen, while tab taps report 1 or 2.
        ReportUtil.reportCleanupBigJunk(ReportInfo.newInstance().setAction("0"));
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.applyStatusBarStyle(this);
    }

    @OnClick({R.id.tv_back})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void reloadData() {
        showLoading(false);
    }

    /**
     * The size is stored even when no title view exists yet, so getTitleView can show it later. A
     * cleared soft reference just skips the redraw.
     */
    @Override
    public void onJunkSizeChanged(int type, long size) {
        junkSizes.put(type, size);
        SoftReference<SimplePagerTitleView> titleRef = titleViews.get(type);
        if (titleRef != null && titleRef.get() != null) {
            updateTitle(titleRef.get(), type, size);
        }
    }

    /**
     * Type 1 gets the first title and any other type the second. A size of 0 or less drops the
     * suffix, so type 4 with 0 bytes shows only the video title, while a positive size appends the
     * formatted size in parentheses.
     */
    private void updateTitle(SimplePagerTitleView titleView, int type, long size) {
        titleView.setText(titles.get(type == 1 ? 0 : 1) + (size > 0 ? " (" + StringUtils.formatFileSize(size) + ")" : ""));
    }
}
