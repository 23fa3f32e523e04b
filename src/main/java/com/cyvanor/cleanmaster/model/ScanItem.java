package com.cyvanor.cleanmaster.model;

import android.graphics.drawable.Drawable;

/**
 * One installed app found by the app scan.
 */
public class ScanItem {

    private final Drawable icon;
    private final String label;
    private final String installInfo;
    private final String detail;
    private final String packageName;
    private final boolean skipped;

    public ScanItem(Drawable icon, String label, String installInfo, String detail, String packageName, boolean skipped) {
        this.icon = icon;
        this.label = label;
        this.installInfo = installInfo;
        this.detail = detail;
        this.packageName = packageName;
        this.skipped = skipped;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getAppName() {
        return label;
    }

    public String getLabel() {
        return label;
    }

    public String getInstallInfo() {
        return installInfo;
    }

    public String getDetail() {
        return detail;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isSkipped() {
        return skipped;
    }
}
