/*
 * Runs a three-stage save-power screen: scanning, result and optimizing. Each stage inflates its
 * own layout into the root view after setState removes the previous stage's views. The scan loads
 * running apps on a worker thread and marks every one selected in appList. It animates their
 * icons, then switches to the result grid, where taps toggle selection and update the estimated
 * minutes. "One key optimize" snapshots the selected apps, animates and kills them in the
 * background, records the result, and then enters a reward chain: login if required, coin task
 * request, coin dialog. Every failing branch of that chain ends in exitToRemoveJunk, which shows a
 * full-screen ad and navigates on.
 */
package com.selvirel.video.kunclean.view.fragment;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvarel.framework.router.Router;
import com.selvirel.sdk.QkdApi;
import com.selvirel.sdk.account.AccountUtil;
import com.selvirel.sdk.clean.model.StartCleanTaskResponse;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.sdk.util.ColdStartCacheManager;
import com.selvirel.sdk.util.HandleActionManager;
import com.selvirel.share.util.ToastUtil;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.ListUtils;
import com.selvirel.video.kunclean.R;
import com.selvirel.video.kunclean.R2;
import com.selvirel.video.kunclean.utils.ClearMemoryHelper;
import com.selvirel.video.kunclean.view.adapter.CleanSavePowerAdapter;
import com.selvirel.video.kunclean.view.dialog.SavePowerBackDialog;
import com.selvirel.video.qkdbase.ad.AdConstants;
import com.selvirel.video.qkdbase.ad.CleanAdManager;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogManager;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogUtil;
import com.selvirel.video.qkdbase.ad.coin.OnCoinListener;
import com.selvirel.video.qkdbase.ad.listener.OnCleanAdListener;
import com.selvirel.video.qkdbase.base.BaseFragment;
import com.selvirel.video.qkdbase.base.SingleFragmentActivity;
import com.selvirel.video.qkdbase.manager.AppInfoManager;
import com.selvirel.video.qkdbase.manager.CleanCacheManger;
import com.selvirel.video.qkdbase.manager.CleanTaskManager;
import com.selvirel.video.qkdbase.manager.CoinTaskManager;
import com.selvirel.video.qkdbase.model.AppInfoModel;
import com.selvirel.video.qkdbase.util.HandleAfterLoginActionManager;
import com.selvirel.video.qkdbase.widget.ActionBar;
import com.selvirel.video.qkdbase.widget.DividerDecoration;
import com.selvirel.video.qkdbase.widget.dialog.base.DialogManager;
import com.selvirel.video.qkdbase.widget.scan.RadarView;
import com.selvirel.video.qkdbase.widget.scan.SavePowerOptView;
import com.selvirel.video.qkdbase.widget.scan.ScanAppAnimView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import selvirel.thread.QTThreadFactory;
import selvirel.thread.ThreadPriority;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import statistic.report.ReportUtil;

public class SavePowerFragment extends BaseFragment implements View.OnClickListener, SingleFragmentActivity.IOnBackPressedListener {
    /**
     * Stage ids for setState. currentState starts at 0, so the first setState(STATE_SCANNING) is
     * not skipped.
     */
    private static final int STATE_SCANNING = 1;
    private static final int STATE_RESULT = 2;
    private static final int STATE_OPTIMIZING = 3;
    private int currentState;
    @BindView(R2.id.actionBar)
    ActionBar actionBar;
    /**
     * Shared across stages. The scan fills it, grid taps flip isSelect on these same objects, and
     * getSaveMinutes, showOptimizing and onClick read the flags.
     */
    private List<AppInfoModel> appList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_save_power;
    }

    @Override
    protected void initViews(View rootView) {
        setState(STATE_SCANNING);
    }

    @Override
    protected void initData() {
        // Back presses reach onBackPressed this way only when the host is a
        // SingleFragmentActivity.
        if (getActivity() instanceof SingleFragmentActivity) {
            ((SingleFragmentActivity) getActivity()).setOnBackPressedListener(this);
        }
    }

    private void setState(int state) {
        // Repeating the current stage is ignored, so a second trigger does not inflate a duplicate
        // layout.
        if (currentState == state) {
            return;
        }
        this.currentState = state;
        // The previous stage's layout is removed before the new one is appended, so id lookups
        // below find only the new stage's views.
        clearResultViews();
        final ViewGroup contentView = (ViewGroup) rootView;
        if (contentView == null) {
            return;
        }
        switch (state) {
            case STATE_SCANNING:
                showScanning(contentView);
                break;
            case STATE_RESULT:
                showScanResult(contentView);
                break;
            case STATE_OPTIMIZING:
                showOptimizing(contentView);
                break;
            default:
                break;
        }
    }

    private void showScanning(ViewGroup contentView) {
        ReportUtil.newEvent(3017).put("action", "3").send();
        // With attachToRoot true, inflate returns contentView itself, so the findViewById calls
        // search the whole root. This works because clearResultViews left only the first child
        // plus this layout.
        View scanView = LayoutInflater.from(hostContext).inflate(R.layout.layout_save_power_scanning, contentView, true);
        ScanAppAnimView scanAppAnimView = scanView.findViewById(R.id.scanAppAnimView);
        TextView tvProgress = scanView.findViewById(R.id.tvProgress);
        ProgressBar progressBar = scanView.findViewById(R.id.progressBar);
        RadarView radarView = scanView.findViewById(R.id.radarView);
        radarView.start();
        // The first lambda runs loadRunningApps off the calling thread; its list is handed back in
        // msg.obj to the second lambda.
        QTThreadFactory.withPriority(ThreadPriority.IMMEDIATE)
                .submit(() -> {
                    return loadRunningApps();
                }, msg -> {
                    List<AppInfoModel> runningApps = null;
                    // If the cast fails, runningApps stays null. The icon list is then empty and
                    // appList keeps its old contents.
                    try {
                        runningApps = (List<AppInfoModel>) msg.obj;
                    } catch (Throwable e) {
                    }
                    List<Drawable> icons = new ArrayList<>();
                    if (!ListUtils.isEmpty(runningApps)) {
                        for (AppInfoModel app : runningApps) {
                            // Every scanned app starts selected, so the first minutes estimate
                            // counts all of them.
                            app.setSelect(true);
                            icons.add(app.getAppIcon());
                        }
                        appList.clear();
                        appList.addAll(runningApps);
                    }
                    scanAppAnimView.startShowIcons(icons, (progress, total) -> {
                        progressBar.setMax(total);
                        progressBar.setProgress(progress);
                        // Multiplying before dividing keeps integer precision: 3 of 12 gives 300 /
                        // 12 = 25. Dividing first would give 0.
                        tvProgress.setText("" + 100 * progress / total);
                        // After the last icon, the radar keeps turning for another 1000 ms before
                        // the result stage replaces this layout.
                        if (progress == total) {
                            scanAppAnimView.postDelayed(() -> {
                                radarView.stop();
                                setState(STATE_RESULT);
                            }, 1000);
                        }
                    });
                    return true;
                });
    }

    /**
     * Counts the selected apps, e.g. 4 of 6, and asks the A/B config for the minutes that count
     * maps to. It is recomputed on every toggle, so the text follows the selection.
     */
    private int getSaveMinutes() {
        int cnt = 0;
        for (AppInfoModel appInfoModel : appList) {
            if (appInfoModel.isSelect()) {
                cnt++;
            }
        }
        return AbTestManager.getInstance().getSavePowerMinutes(cnt);
    }

    private void showScanResult(ViewGroup contentView) {
        // A detached fragment has no context for the divider decoration, so the result stage is
        // skipped entirely.
        if (getContext() == null) {
            return;
        }
        ReportUtil.newEvent(3017).put("action", "4").send();
        View vgScanResultRoot = LayoutInflater.from(hostContext).inflate(R.layout.layout_save_power_scan_result, contentView, true);
        View tvOneKeyOpt = vgScanResultRoot.findViewById(R.id.tvOneKeyOpt);
        tvOneKeyOpt.setOnClickListener(this);
        TextView tvScanResult = vgScanResultRoot.findViewById(R.id.tvScanResult);
        TextView tvSaveTime = vgScanResultRoot.findViewById(R.id.tvSaveTime);
        // The first text shows the total scanned count; the second shows minutes for the selected
        // apps only.
        tvScanResult.setText(String.format(Locale.CHINA, "有%d款应用正在后台", appList.size()));
        tvSaveTime.setText(String.format(Locale.CHINA, "（%d分钟）", getSaveMinutes()));
        RecyclerView recyclerView = vgScanResultRoot.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.clean_grid_divider));
        List<AppInfoModel> appGridList = new ArrayList<>();
        // A blank model at position 0 serves as the header row. The span lookup gives it all 3
        // columns, and every app takes one cell after it.
        appGridList.add(new AppInfoModel());
        appGridList.addAll(appList);
        CleanSavePowerAdapter cleanSavePowerAdapter = new CleanSavePowerAdapter(appGridList);
        cleanSavePowerAdapter.setOnItemClickListener((adapter, view, position) -> {
            AppInfoModel appInfoModel = (AppInfoModel) adapter.getItem(position);
            if (appInfoModel == null) {
                return;
            }
            // The same object is held in appList, so this flip changes what getSaveMinutes and
            // showOptimizing see. Position 0 resolves to the header model, which is not in
            // appList, so toggling it changes no count.
            appInfoModel.setSelect(!appInfoModel.isSelect());
            adapter.notifyItemChanged(position);
            tvSaveTime.setText(String.format(Locale.CHINA, "（%d分钟）", getSaveMinutes()));
            ReportUtil.newEvent(3017).put("action", "5").put("status", appInfoModel.isSelect() ? "1" : "2")
                    .put("type", appInfoModel.getAppName()).send();
        });
        // The 3 here must match the header span of 3 in the lookup below for the header to fill a
        // full row.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        cleanSavePowerAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                if (position == 0) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(cleanSavePowerAdapter);
    }

    private void showOptimizing(ViewGroup contentView) {
        ReportUtil.newEvent(3017).put("action", "8").put("status", "0").send();
        // Selection is snapshotted on entry. The kill job and the animation both work from these
        // lists, not from later appList changes.
        final List<String> selectPkgList = new ArrayList<>();
        final List<AppInfoModel> optAppList = new ArrayList<>();
        for (AppInfoModel appInfoModel : appList) {
            if (appInfoModel.isSelect()) {
                selectPkgList.add(appInfoModel.getPackageName());
                optAppList.add(appInfoModel);
            }
        }
        View optLayoutRoot = LayoutInflater.from(hostContext).inflate(R.layout.layout_save_power_opt, contentView, true);
        View optCancelView = optLayoutRoot.findViewById(R.id.tvOptCancel);
        optCancelView.setOnClickListener(this);
        View llProgress = optLayoutRoot.findViewById(R.id.llProgress);
        TextView tvProgress = optLayoutRoot.findViewById(R.id.tvProgress);
        TextView tvTotal = optLayoutRoot.findViewById(R.id.tvTotal);
        View tvTips = optLayoutRoot.findViewById(R.id.tvTips);
        View tvTips2 = optLayoutRoot.findViewById(R.id.tvTips2);
        View llOptResult = optLayoutRoot.findViewById(R.id.llOptResult);
        TextView tvOptTime = optLayoutRoot.findViewById(R.id.tvOptTime);
        // Uses the same selection as the snapshot, so the shown minutes match what onOptFinish
        // records.
        tvOptTime.setText("" + getSaveMinutes());
        SavePowerOptView savePowerOptView = optLayoutRoot.findViewById(R.id.savePowerOptView);
        savePowerOptView.startSavePower(optAppList, new SavePowerOptView.OnOptFinishListener() {
            @Override
            public void onProgress(int progress, int total) {
                tvProgress.setText("" + progress);
                tvTotal.setText("" + total);
            }

            @Override
            public void onOptFinish() {
                // The animation can finish after the fragment is detached; in that case nothing is
                // shown, recorded or rewarded.
                if (getContext() == null) {
                    return;
                }
                llProgress.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);
                tvTips2.setVisibility(View.GONE);
                optCancelView.setVisibility(View.GONE);
                llOptResult.setVisibility(View.VISIBLE);
                CleanCacheManger.CleanTimestamp cleanTimestamp = new CleanCacheManger.CleanTimestamp();
                cleanTimestamp.setSaveMinutes(getSaveMinutes());
                // The timestamp is stored under type 9, the same number passed to startCleanTask,
                // finishCleanTask, prepareAd and the remove-junk route.
                CleanTaskManager.getInstance().saveCleanTimestamp(9, cleanTimestamp);
                ReportUtil.newEvent(3017).put("action", "9").send();
                onOptimizeDone();
            }
        });
        // Killing runs alongside the animation and its callback is ignored. Completion is driven
        // only by onOptFinish.
        QTThreadFactory.withPriority(ThreadPriority.IMMEDIATE)
                .execute(() -> ClearMemoryHelper.killBackgroundApps(selectPkgList, (success, count) -> {
                }));
    }

    /**
     * Builds the list to scan. With no installed apps it returns one placeholder entry. With
     * running package names it returns the installed apps whose package is running, in installed
     * order. Otherwise it returns the first installed apps that have a package name.
     */
    private List<AppInfoModel> loadRunningApps() {
        List<String> packageNameList = null;
        try {
            // On failure the list stays null, which leads to the fallback branch below.
            packageNameList = ClearMemoryHelper.getRunningPackages();
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<AppInfoModel> runningApps = new ArrayList<>();
        List<AppInfoModel> installedApps = AppInfoManager.getInstance().getInstalledApps();
        if (ListUtils.isEmpty(installedApps)) {
            AppInfoModel appModel = new AppInfoModel();
            appModel.setAppIcon(ContextCompat.getDrawable(ContextUtil.getContext(), R.drawable.apk_junk_icon));
            appModel.setAppName("未知软件");
            appModel.setPackageName("com.kunfake.video");
            runningApps.add(appModel);
        } else {
            if (!ListUtils.isEmpty(packageNameList)) {
                // Used as a set for constant-time lookups; the values are unused.
                Map<String, Object> runningPackageNames = new HashMap<>();
                for (String packageName : packageNameList) {
                    // The size check comes before the put, so at most 201 distinct names are kept.
                    // Duplicates do not increase the size.
                    if (runningPackageNames.size() > 200) {
                        break;
                    }
                    runningPackageNames.put(packageName, null);
                }
                for (AppInfoModel appInfoModel : installedApps) {
                    if (appInfoModel == null || TextUtils.isEmpty(appInfoModel.getPackageName())) {
                        continue;
                    }
                    if (runningPackageNames.containsKey(appInfoModel.getPackageName())) {
                        runningApps.add(appInfoModel);
                    }
                }
            } else {
                for (AppInfoModel appInfoModel : installedApps) {
                    if (appInfoModel == null || TextUtils.isEmpty(appInfoModel.getPackageName())) {
                        continue;
                    }
                    runningApps.add(appInfoModel);
                    // The check comes after the add, so the fallback stops at 6 apps: at size 6, 6
                    // > 5 breaks.
                    if (runningApps.size() > 5) {
                        break;
                    }
                }
            }
        }

        return runningApps;
    }

    private void onOptimizeDone() {
        // The login step is skipped when coin tasks are off or the user is already logged in.
        // requestCoinReward itself exits when tasks are off.
        if (!CoinTaskManager.getInstance().isCoinTaskEnabled() || AccountUtil.getInstance().isLogin()) {
            requestCoinReward();
            return;
        }
        // The action is registered before the login page opens, so its result is handled. A failed
        // or cancelled login exits, and a successful one requests the reward.
        HandleAfterLoginActionManager.getInstance()
                .setAfterLoginAction(loginSucceeded -> {
                    if (!loginSucceeded) {
                        exitToRemoveJunk();
                        return;
                    }
                    requestCoinReward();
                });
        Router.build("qkan://app/account_login")
                .with("from", "100")
                .with("extra_login_dialog_fragment_style", 0)
                .with("extra_login_dialog_fragment_title", ColdStartCacheManager.getInstance().getConfig().getStrLoginTitleCleanCoin())
                .go(ContextUtil.getContext());
    }

    private void requestCoinReward() {
        if (!CoinTaskManager.getInstance().isCoinTaskEnabled()) {
            exitToRemoveJunk();
            return;
        }
        // Every outcome other than a successful body leads to exitToRemoveJunk: null body,
        // non-success or network failure. The user is never left on this screen waiting.
        UserService.startCleanTask(9)
                .enqueue(new Callback<StartCleanTaskResponse>() {
                    @Override
                    public void onResponse(Call<StartCleanTaskResponse> call, Response<StartCleanTaskResponse> response) {
                        StartCleanTaskResponse bean = response.body();
                        if (bean == null) {
                            exitToRemoveJunk();
                            return;
                        }
                        if (bean.success()) {
                            StartCleanTaskResponse.CoinData coinData = bean.getData();
                            showCoinDialog(coinData);
                        } else {
                            exitToRemoveJunk();
                        }
                    }

                    @Override
                    public void onFailure(Call<StartCleanTaskResponse> call, Throwable t) {
                        exitToRemoveJunk();
                    }
                });
    }

    private void showCoinDialog(StartCleanTaskResponse.CoinData coinData) {
        // With no live activity the dialog cannot be attached. This returns without exiting, since
        // there is no screen to navigate from.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Zero or negative coins, or no data, means no dialog is shown; the flow goes straight to
        // the exit.
        if (coinData == null || coinData.getCoin() <= 0) {
            exitToRemoveJunk();
            return;
        }
        ReportUtil.newEvent(3017).put("action", "10").send();
        CoinDialogManager.From from = CoinDialogManager.From.CLEAN_TASK_SAVE_POWER;
        CoinDialogManager.Type type = CoinDialogUtil.getDialogType(coinData.getAwardType(), from);
        CoinDialogManager manager = new CoinDialogManager.Builder()
                .setActivity(getActivity())
                .setType(type)
                .setFrom(from)
                .setTaskId(coinData.getTaskId())
                .setSubTaskId(coinData.getSubTaskId())
                .setCoin(coinData.getCoin())
                .setTotalCoin(coinData.getCoin())
                .setAwardExtraAnima(coinData.isAwardExtraAnima())
                .setExtraText(CoinDialogUtil.getExtraText(coinData.getAwardExtraTxt()))
                .setCoinText(CoinDialogUtil.getCoinText(coinData.getCoin()))
                .build();
        manager.setOnCoinListener(new OnCoinListener() {
            @Override
            public void onReward(boolean rewardAd, boolean success, int total, int awardType, String awardExtraTxt) {
                // Completion is reported on every reward callback. Only an unsuccessful reward
                // exits here; after a success the exit comes from onLastCoinDialogClose.
                reportCleanTask();
                if (success) {
                    return;
                }
                exitToRemoveJunk();
            }

            @Override
            public void onLastCoinDialogClose() {
                exitToRemoveJunk();
            }

            @Override
            public void onRewardAdCloseOnly(int from) {
                // A from value of 1 keeps the screen; any other value exits.
                if (from == 1) {
                    return;
                }
                exitToRemoveJunk();
            }
        });
        manager.show();
    }

    private void reportCleanTask() {
        QkdApi.getInstance().finishCleanTask(9, 0);
    }

    private void exitToRemoveJunk() {
        // The 1500 ms delay runs before the ad is prepared, shown and followed by navigation.
        HandleActionManager.getInstance()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String taskId = "";
                        try {
                            // getActivity() may be null by the time this runs. The exception is
                            // caught and taskId stays empty.
                            taskId = getActivity().getIntent().getStringExtra("task_id");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        CleanAdManager.getInstance().prepareAd(9);
                            // The anonymous listener can capture only effectively final locals,
                            // and taskId is reassigned in the try, so a final copy is made.
                            String finalTaskId = taskId;
                            CleanAdManager.getInstance().showAd(AdConstants.AdPlot.CLEAN_FINISH_TRANSITIVE_FULL, 9,
                                    getActivity(), new OnCleanAdListener() {
                                        @Override
                                        public void onAdClose() {
                                            navigateToRemoveJunk();
                                        }

                                        @Override
                                        public void onAdSkip() {
                                            navigateToRemoveJunk();
                                        }

                                        private void navigateToRemoveJunk() {
                                            // The ad can close after the activity is gone;
                                            // navigation and finish are then skipped.
                                            if (getActivity() == null || getActivity().isFinishing()) {
                                                return;
                                            }
                                            Router.build("qkan://app/remove_junk")
                                                    .with("from", 9)
                                                    .with("task_id", finalTaskId)
                                                    .go(hostContext);
                                            finishFragment();
                                        }

                                        @Override
                                        public void onAdLoaded() {

                                        }
                                    });

                    }
                }, 1500);
    }

    private void clearResultViews() {
        ViewGroup contentView = (ViewGroup) rootView;
        if (contentView == null) {
            return;
        }
        // Removes from the end until only the first child remains. With 3 children it removes
        // index 2, then index 1.
        while (contentView.getChildCount() > 1) {
            contentView.removeViewAt(contentView.getChildCount() - 1);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvOneKeyOpt) {
            ReportUtil.newEvent(3017).put("action", "6").send();
            // Optimizing needs at least one selected app. Otherwise a toast is shown and the
            // result stage stays.
            boolean hasSelect = false;
            for (AppInfoModel appInfoModel : appList) {
                if (appInfoModel.isSelect()) {
                    hasSelect = true;
                    break;
                }
            }
            if (!hasSelect) {
                ToastUtil.show("请选择要优化的应用");
                return;
            }
            setState(STATE_OPTIMIZING);
        } else if (id == R.id.tvOptCancel) {
            ReportUtil.newEvent(3017).put("action", "8").put("status", "1").send();
            confirmExit();
        }
    }

    private void confirmExit() {
        // With the A/B dialog on, the user confirms first; the dialog is given the minutes and
        // current stage. With it off, the screen closes at once.
        if (AbTestManager.getInstance().isSavePowerBackDialogEnabled()) {
            SavePowerBackDialog savePowerBackDialog = new SavePowerBackDialog(hostContext);
            savePowerBackDialog.setSaveMinutes(getSaveMinutes());
            savePowerBackDialog.setState(currentState);
            savePowerBackDialog.setOnConfirmListener(() -> {
                finishFragment();
            });
            DialogManager.showDialog(hostContext, savePowerBackDialog);
        } else {
            finishFragment();
        }
    }

    @OnClick(R2.id.ivBack)
    public void onBackClick(View view) {
        confirmExit();
    }

    @Override
    public boolean onBackPressed() {
        confirmExit();
        // Always reports the press as handled, so closing happens only through confirmExit.
        return true;
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        // Swipe-back is off, so leaving goes through the back paths that call confirmExit rather
        // than a gesture.
        return false;
    }
}
