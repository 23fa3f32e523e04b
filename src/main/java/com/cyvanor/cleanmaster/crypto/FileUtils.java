package com.cyvanor.cleanmaster.crypto;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import com.belnero.circularprogressdrawable.CircularProgressDrawable;
import com.cyvanor.cleanmaster.model.ScanItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

public class FileUtils {

    /**
     * Files of at least 10 MB count as big files.
     */
    public static final long BIG_FILE_SIZE = 10L * 1024 * 1024;

    public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Walks dir recursively and hands each file to listener. .apk files go to apkFiles, other
     * files of at least BIG_FILE_SIZE to bigFiles.
     */
    public static void scanFiles(Context context, File dir, List<File> apkFiles, List<File> bigFiles, Consumer<File> listener) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                scanFiles(context, file, apkFiles, bigFiles, listener);
                continue;
            }
            listener.accept(file);
            if (file.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                apkFiles.add(file);
            } else if (getSize(file) >= BIG_FILE_SIZE) {
                bigFiles.add(file);
            }
        }
    }

    /**
     * Adds the files under each app's cache folder, Android/data/&lt;package&gt;/cache.
     */
    public static void collectCacheFiles(Context context, List<File> list) {
        File[] apps = new File(Environment.getExternalStorageDirectory(), "Android/data").listFiles();
        if (apps == null) return;
        for (File app : apps) {
            collectFiles(new File(app, "cache"), list);
        }
    }

    public static void collectThumbnails(List<File> list) {
        collectFiles(new File(Environment.getExternalStorageDirectory(), "DCIM/.thumbnails"), list);
    }

    private static void collectFiles(File dir, List<File> list) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) collectFiles(file, list);
            else list.add(file);
        }
    }

    public static long getSize(File file) {
        return file.length();
    }

    public static long getTotalSize(List<File> list) {
        long size = 0;
        for (File file : list) size += getSize(file);
        return size;
    }

    /**
     * Example: 1536 gives "1.5 KB".
     */
    public static String formatSize(long bytes) {
        String[] units = {"B", "KB", "MB", "GB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return unit == 0 ? bytes + " B" : String.format(Locale.US, "%.1f %s", size, units[unit]);
    }

    public static long getTotalStorage() {
        return Environment.getExternalStorageDirectory().getTotalSpace();
    }

    public static long getFreeStorage() {
        return Environment.getExternalStorageDirectory().getFreeSpace();
    }

    public static String formatStorageSize(float size) {
        return formatSize((long) size);
    }

    /**
     * progress is a fraction from 0 to 1.
     */
    public static void setProgress(CircularProgressDrawable drawable, float progress) {
        drawable.setProgress(progress);
    }

    public static boolean isImage(File file) {
        return getMimeType(file).startsWith("image/");
    }

    public static boolean isVideo(File file) {
        return getMimeType(file).startsWith("video/");
    }

    private static String getMimeType(File file) {
        String name = file.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        return type == null ? "" : type;
    }

    /**
     * A null pattern takes DEFAULT_DATE_PATTERN.
     */
    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern == null ? DEFAULT_DATE_PATTERN : pattern, Locale.getDefault()).format(new Date(time));
    }

    /**
     * One item for each installed package; system apps are marked skipped.
     */
    public static List<ScanItem> getScanItems(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ScanItem> items = new ArrayList<>();
        for (PackageInfo info : packageManager.getInstalledPackages(0)) {
            ApplicationInfo app = info.applicationInfo;
            items.add(new ScanItem(app.loadIcon(packageManager), app.loadLabel(packageManager).toString(),
                    formatDate(info.firstInstallTime, null), info.versionName, info.packageName,
                    (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0));
        }
        return items;
    }

    public static void launchApp(Context context, String packageName) {
        context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
    }

    public static void uninstallApp(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
    }
}
