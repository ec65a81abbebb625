/*
 * One installed app as AppInfoManager lists it: label, package name and icon, plus a select flag.
 */
package com.selvirel.video.qkdbase.model;

import android.graphics.drawable.Drawable;

public class AppInfoModel {
    private String appName;
    private String packageName;
    private Drawable appIcon;
    /**
     * Starts false; AppInfoManager never sets it, so every listed app begins unselected.
     */
    private boolean select;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(Drawable appIcon) {
        this.appIcon = appIcon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
