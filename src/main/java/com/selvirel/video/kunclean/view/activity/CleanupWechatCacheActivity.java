/*
 * Shows a four-tab pager for WeChat cache categories (pictures, videos, emoji and files), linking
 * a MagicIndicator title bar with a ViewPagerFixed fed by CleanupWechatCacheFragmentAdapter. The
 * starting tab comes from an intent extra, and tapping a title switches pages. Each change of the
 * selected page sends a cleanup report carrying that tab's 1-based type. The back button closes
 * the screen.
 */
package com.selvirel.video.kunclean.view.activity;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvarel.framework.annotation.Route;
import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.util.ResourcesUtils;
import com.selvirel.util.ScreenUtil;
import com.selvirel.util.WeakHandler;
import com.selvirel.video.kunclean.R;
import com.selvirel.video.kunclean.view.adapter.CleanupWechatCacheFragmentAdapter;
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

import java.util.Arrays;
import java.util.List;

import statistic.report.ReportUtil;

@Route("qkan://app/cleanup_wechat_cache")
public class CleanupWechatCacheActivity extends BaseActivity {

    @BindView(R.id.mi_menu)
    MagicIndicator mMiMenu;
    @BindView(R.id.vp_content)
    ViewPagerFixed mVpContent;

    /**
     * Tab order defines the reported type: position 0 reports type 1, and so on up to position 3
     * as type 4.
     */
    private List<String> titles = Arrays.asList("图片", "视频", "表情", "文件");
    private CleanupWechatCacheFragmentAdapter adapter;
    private int currentTabIndex = 0;
    private WeakHandler handler;

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // A missing extra means the first tab.
        currentTabIndex = getIntent().getIntExtra("extra_current_tab_index", 0);
        handler = new WeakHandler();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cleanup_wechat_cache;
    }

    @Override
    protected void initViews() {
        super.initViews();
        adapter = new CleanupWechatCacheFragmentAdapter(this, getSupportFragmentManager());
        adapter.initFragments();
        mVpContent.setAdapter(adapter);
        // A limit of four keeps all pages attached as the user moves between tabs.
        mVpContent.setOffscreenPageLimit(titles.size());
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Guards the count so a null list gives an empty title bar instead of a crash.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(position));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white_70));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mVpContent == null) {
                            return;
                        }
                        // No report is sent here. The page change that follows reaches
                        // onPageSelected, which does the reporting.
                        mVpContent.setCurrentItem(position);
                    }
                });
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
                // The comparison suppresses repeats, so selecting the tab already held sends
                // nothing. Moving from tab 0 to tab 2 stores 2 and reports type 3 with action 0
                // and status 0.
                if (currentTabIndex != position) {
                    currentTabIndex = position;
                    ReportUtil.reportCleanupWechatCache(ReportInfo.newInstance().setAction("0").setType(String.valueOf(currentTabIndex + 1)).setStatus("0"));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Because currentTabIndex already equals the requested tab, this first jump sends no
        // report; only later changes do.
        mVpContent.setCurrentItem(currentTabIndex);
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
}
