/*
 * Singleton that lists user-installed apps through the package manager of the app-wide context.
 */
package com.selvirel.video.qkdbase.manager;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.selvirel.util.ContextUtil;
import com.selvirel.video.qkdbase.model.AppInfoModel;

import java.util.ArrayList;
import java.util.List;

public class AppInfoManager {

    private AppInfoManager() {

    }

    public static AppInfoManager getInstance() {
        // The holder class loads on first call, so the instance is made once and lazily, without
        // locking.
        return SingletonInstance.instance;
    }

    /**
     * The installed apps that are not part of the system, with their labels and icons.
     */
    public List<AppInfoModel> getInstalledApps() {
        PackageManager pm = ContextUtil.getContext().getPackageManager();
        List<AppInfoModel> apps = new ArrayList<>();
        // Each app's label and icon load in turn, so the cost grows with the number of installed
        // apps.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            // Updated system apps keep FLAG_SYSTEM, so they are skipped too.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            AppInfoModel model = new AppInfoModel();
            model.setAppName(info.loadLabel(pm).toString());
            model.setPackageName(info.packageName);
            model.setAppIcon(info.loadIcon(pm));
            apps.add(model);
        }
        return apps;
    }

    private static class SingletonInstance {
        private static final AppInfoManager instance = new AppInfoManager();
    }
}
