package com.cyvanor.cleanmaster.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.shalala.phone.clean.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();

    void install(String packageName, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        shadowOf(packageManager).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = packageName;
        launcher.activityInfo.name = packageName + ".Main";
        shadowOf(packageManager).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), launcher);
    }

    @Before
    public void installApps() {
        install("com.example.notes", 0);
        install("com.example.music", 0);
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM);
    }

    ScanActivity scanned() {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    @Test
    public void scanKeepsOnlyUserApps() {
        ScanActivity activity = scanned();
        int total = packageManager.getInstalledPackages(0).size();
        assertEquals(4, total);
        assertEquals(2, activity.adapter.getItemCount());
        assertEquals(new HashSet<>(Arrays.asList("com.example.notes", "com.example.music")),
                new HashSet<>(Arrays.asList(activity.adapter.getItem(0).getPackageName(), activity.adapter.getItem(1).getPackageName())));
        assertEquals(activity.getString(R.string.ov_rscci, 2, total), activity.score_txt.getText().toString());
        assertEquals(View.VISIBLE, activity.score_txt.getVisibility());
        assertEquals(View.GONE, activity.radarScanView.getVisibility());

        // A rescan lists the apps again instead of adding them twice.
        Taps.tap(activity.findViewById(R.id.TextView2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, activity.adapter.getItemCount());
    }

    @Test
    public void rowButtonsLaunchAndUninstallTheirApp() {
        ScanActivity activity = scanned();
        View row = activity.recyclerView.getLayoutManager().findViewByPosition(0);
        String packageName = activity.adapter.getItem(0).getPackageName();
        assertEquals(activity.adapter.getItem(0).getAppName(), ((TextView) row.findViewById(R.id.item_app)).getText().toString());

        row.findViewById(R.id.item_start).performClick();
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(packageName, launch.getPackage());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());

        row.findViewById(R.id.item_del).performClick();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:" + packageName, uninstall.getDataString());
    }
}
