/*
 * Shows the junk-removal success screen with a collapsing header and an embedded video fragment.
 * It builds on the parent screen's views and function data. initViews decides whether the header
 * keeps the three-item "other functions" menu (320dp) or is fixed at the collapsed 170dp with the
 * menu hidden. App bar offset changes then feed a ratio into applyHeightRatio, which shrinks the
 * header, fades the title and content, and in menu mode morphs the menu into a narrower icon-only
 * row. initData puts the video fragment from the router into fl_container.
 */
package com.selvirel.video.kunclean.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.norvarel.framework.router.Router;
import com.selvirel.sdk.clean.CleanConstants;
import com.selvirel.sdk.util.DebugLoggerHelper;
import com.selvirel.util.ResourcesUtils;
import com.selvirel.util.ScreenUtil;
import com.selvirel.video.kunclean.R;
import com.selvirel.video.kunclean.R2;
import com.selvirel.video.qkdbase.util.AppBarStateChangeListener;

public class RemoveJunkSuccessWithVideoFragment extends RemoveJunkSuccessFragment {
    @BindView(R2.id.appbarlayout)
    AppBarLayout mAppbarlayout;
    @BindView(R2.id.coordinatorlayout)
    CollapsingToolbarLayout mCoordinatorlayout;
    @BindView(R2.id.rlTopLayout)
    RelativeLayout mRlTopLayout;
    @BindView(R2.id.ivTopBg)
    View mIvTopBg;
    @BindView(R2.id.llMenu)
    LinearLayout mLlMenu;
    @BindView(R2.id.vBgWhite)
    View mVBgWhite;
    @BindView(R2.id.vMenuBg)
    View mVMenuBg;
    @BindView(R2.id.tryOtherFunction)
    TextView mTryOtherFunction;
    @BindView(R2.id.clcontent)
    ConstraintLayout mClContent;
    @BindView(R2.id.fl_container)
    FrameLayout fl_container;

    private RelativeLayout.LayoutParams menuLayoutParams;
    private RelativeLayout.LayoutParams topLayoutParams;
    /**
     * Heights in dp: 320 when the menu is shown, 170 when it is hidden. currentTopHeight holds
     * whichever one initViews picked, and applyHeightRatio shrinks it toward 60dp.
     */
    private final int expandedHeight = 320;
    private final int collapsedHeight = 170;
    private int currentTopHeight = expandedHeight;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them from
     * saved state.
     */
    public RemoveJunkSuccessWithVideoFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_remove_junk_success_with_video;
    }

    /**
     * The params are fetched once and then changed in place on every ratio update, so each call
     * works on the same objects; each is set back on its view so that it is laid out again.
     */
    private void ensureLayoutParams() {
        if (menuLayoutParams == null || topLayoutParams == null) {
            menuLayoutParams = (RelativeLayout.LayoutParams) mLlMenu.getLayoutParams();
            topLayoutParams = (RelativeLayout.LayoutParams) mRlTopLayout.getLayoutParams();
        }
    }

    private void applyHeightRatio(float ratio) {
        // A ratio update that arrives while these views are unbound changes nothing, so the cached
        // layout params are never read from null views.
        if (titleTextView == null || mClContent == null) {
            return;
        }
        ensureLayoutParams();
        // The height is interpolated from currentTopHeight down to 60dp. With 320 and ratio 0.5:
        // 320 - 260 * 0.5 = 190dp. With 170 and ratio 1 it is 60dp.
        topLayoutParams.height = ScreenUtil.dp2px(currentTopHeight - (currentTopHeight - 60) * ratio);
        mRlTopLayout.setLayoutParams(topLayoutParams);
        titleTextView.setAlpha(1 - ratio);
        mClContent.setAlpha(1 - ratio);
        // Only in menu mode is functionIds.get(currentType) known to hold exactly three ids, which
        // the indexing below relies on; initViews switches to the collapsed height otherwise.
        if (currentTopHeight == expandedHeight) {
            //menu
            menuLayoutParams.height = ScreenUtil.dp2px(60 - 20 * ratio);
            // The width goes from the screen width minus 30dp at ratio 0 to exactly 120dp at ratio
            // 1. For a 360dp screen at ratio 0.5: 330 - (330 - 120) * 0.5 = 225dp.
            menuLayoutParams.width = (int) (ScreenUtil.getScreenWidth() - ScreenUtil.dp2px(30) - (ScreenUtil.getScreenWidth() - ScreenUtil.dp2px(30) - ScreenUtil.dp2px(120)) * ratio);
            menuLayoutParams.setMargins(ScreenUtil.dp2px(30), ScreenUtil.dp2px(220 - 200 * ratio), ScreenUtil.dp2px(30 - 15 * ratio), 0);
            mLlMenu.setLayoutParams(menuLayoutParams);

            topFunctionTitle.setAlpha(1 - ratio);
            mTryOtherFunction.setAlpha(1 - ratio);

            // Crossfade: labels with unselected icons fade from alpha 1 at ratio 0 to 0 at 0.5.
            // Selected icons without labels fade from 0 at 0.5 to 1 at ratio 1. The swap happens
            // while alpha is 0, so it is not seen.
            if (ratio >= 0.5f) {
                // Function ids are 1-based, hence the -1 when indexing selectedIcons,
                // unselectedIcons and FUNCTION_NAMES.
                otherFunction1TextView.setCompoundDrawablesWithIntrinsicBounds(0, selectedIcons.get(functionIds.get(currentType)[0] - 1), 0, 0);
                otherFunction2TextView.setCompoundDrawablesWithIntrinsicBounds(0, selectedIcons.get(functionIds.get(currentType)[1] - 1), 0, 0);
                otherFunction3TextView.setCompoundDrawablesWithIntrinsicBounds(0, selectedIcons.get(functionIds.get(currentType)[2] - 1), 0, 0);

                otherFunction1TextView.setAlpha(2 * (ratio - 0.5f));
                otherFunction2TextView.setAlpha(2 * (ratio - 0.5f));
                otherFunction3TextView.setAlpha(2 * (ratio - 0.5f));
                otherFunction1TextView.setText("");
                otherFunction2TextView.setText("");
                otherFunction3TextView.setText("");

            } else {
                otherFunction1TextView.setCompoundDrawablesWithIntrinsicBounds(0, unselectedIcons.get(functionIds.get(currentType)[0] - 1), 0, 0);
                otherFunction2TextView.setCompoundDrawablesWithIntrinsicBounds(0, unselectedIcons.get(functionIds.get(currentType)[1] - 1), 0, 0);
                otherFunction3TextView.setCompoundDrawablesWithIntrinsicBounds(0, unselectedIcons.get(functionIds.get(currentType)[2] - 1), 0, 0);

                otherFunction1TextView.setAlpha(2 * (0.5f - ratio));
                otherFunction2TextView.setAlpha(2 * (0.5f - ratio));
                otherFunction3TextView.setAlpha(2 * (0.5f - ratio));
                otherFunction1TextView.setText(CleanConstants.FUNCTION_NAMES.get(functionIds.get(currentType)[0] - 1));
                otherFunction2TextView.setText(CleanConstants.FUNCTION_NAMES.get(functionIds.get(currentType)[1] - 1));
                otherFunction3TextView.setText(CleanConstants.FUNCTION_NAMES.get(functionIds.get(currentType)[2] - 1));
            }
        } else {
            // Without the menu only the header shrinks; the function title keeps full opacity.
            topFunctionTitle.setAlpha(1);
        }
    }

    @Override
    protected void initViews(View rootView) {
        super.initViews(rootView);
        // Any missing map, missing entry or entry not of length 3 drops the menu and fixes the
        // header at the collapsed height.
        if (functionIds == null || functionIds.get(currentType) == null || functionIds.get(currentType).length != 3) {
            currentTopHeight = collapsedHeight;
            // These edit the existing params objects in place before the first layout pass, so
            // both the background and the top layout start at 170dp.
            mIvTopBg.getLayoutParams().height = ScreenUtil.dp2px(currentTopHeight);
            mRlTopLayout.getLayoutParams().height = ScreenUtil.dp2px(currentTopHeight);

            mVBgWhite.setVisibility(View.GONE);
            mVMenuBg.setVisibility(View.GONE);
            mTryOtherFunction.setVisibility(View.GONE);
            mLlMenu.setVisibility(View.GONE);
        }
        mCoordinatorlayout.setCollapsedTitleTextColor(ResourcesUtils.getColor(R.color.color_fefffb));
        mCoordinatorlayout.setExpandedTitleColor(ResourcesUtils.getColor(R.color.color_fefffb));
        // The state callback only logs; all visual changes come from the ratio callback.
        mAppbarlayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                if (state == State.EXPANDED) {

                } else if (state == State.COLLAPSED) {

                }
            }

            @Override
            public void onHeightRatioChanged(float ratio) {
                DebugLoggerHelper.log("--onHeightRatioChanged--" + ratio);
                applyHeightRatio(ratio);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The route builds the video fragment with the parent's stored context. The cast assumes
        // it is a support-library Fragment.
        Fragment videoFragment = (Fragment) Router.build("qkan://app/fragment/clean_video_fragment").getFragment(contextRef.get());
        // A synchronous commit puts the child fragment in place when initData returns, and does
        // not throw if state was already saved.
        transaction.add(R.id.fl_container, videoFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
