package com.cyvanor.cleanmaster.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cyvanor.cleanmaster.CleanApplication;
import com.cyvanor.cleanmaster.StringTable;
import com.cyvanor.cleanmaster.crypto.FileUtils;
import com.cyvanor.cleanmaster.data.DataManager;
import com.shalala.phone.clean.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {

    File root;
    File apk1, apk2, big, cache, thumbnail;

    static File make(File file, long size) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(size);
        }
        return file;
    }

    @Before
    public void makeFiles() throws Exception {
        root = Environment.getExternalStorageDirectory();
        apk1 = make(new File(root, "Download/game.apk"), 3000);
        apk2 = make(new File(root, "tool.APK"), 1000);
        big = make(new File(root, "Movies/film.mp4"), FileUtils.BIG_FILE_SIZE);
        cache = make(new File(root, "Android/data/com.example.app/cache/img/a.tmp"), 2048);
        thumbnail = make(new File(root, "DCIM/.thumbnails/t1.jpg"), 512);
    }

    /** Waits for the scan or clean task, then delivers its messages to the screen. */
    static void finish(JunkCleanActivity activity) throws Exception {
        activity.scanTask.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(JunkCleanActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static JunkCleanActivity scanned() throws Exception {
        JunkCleanActivity activity = Robolectric.buildActivity(JunkCleanActivity.class).setup().get();
        finish(activity);
        return activity;
    }

    @Test
    public void scanShowsEachCategory() throws Exception {
        JunkCleanActivity activity = scanned();
        assertEquals("2 installation packages", text(activity, R.id.TextView6));
        assertEquals("3.9 KB", text(activity, R.id.TextView7));
        assertEquals("1 app cache files", text(activity, R.id.TextView10));
        assertEquals("2.0 KB", text(activity, R.id.TextView11));
        assertEquals("1 thumbnails", text(activity, R.id.TextView14));
        assertEquals("512 B", text(activity, R.id.TextView15));
        assertEquals("1 big files", text(activity, R.id.TextView18));
        assertEquals("10.0 MB", text(activity, R.id.TextView19));
        assertTrue(text(activity, R.id.TextView1).startsWith(root.getAbsolutePath()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.LinearLayout4).getVisibility());

        float total = root.getTotalSpace();
        float used = total - root.getFreeSpace();
        // Free space moves while the tests run, so only the total is compared to the letter.
        assertTrue(text(activity, R.id.TextView2).endsWith(" of " + FileUtils.formatSize((long) total)));
        assertEquals(used / total, activity.progressDrawable.getProgress(), 0.01f);

        // A rescan starts over instead of adding to the last results.
        make(new File(root, "third.apk"), 10);
        Taps.tap(activity.findViewById(R.id.TextView5));
        finish(activity);
        assertEquals("3 installation packages", text(activity, R.id.TextView6));
        assertEquals("1 big files", text(activity, R.id.TextView18));
    }

    @Test
    public void leavingTheScreenStopsTheScan() throws Exception {
        for (int i = 0; i < 200; i++) make(new File(root, "many/" + i + ".apk"), 1);
        ActivityController<JunkCleanActivity> controller = Robolectric.buildActivity(JunkCleanActivity.class).setup();
        Thread.sleep(100);
        controller.destroy();
        Thread.sleep(50);
        int found = controller.get().apkFiles.size();
        Thread.sleep(300);
        assertEquals(found, controller.get().apkFiles.size());
    }

    @Test
    public void eachCleanButtonDeletesItsOwnListAndRecordsTheClean() throws Exception {
        JunkCleanActivity activity = scanned();
        Taps.tap(activity.findViewById(R.id.TextView9));
        finish(activity);
        assertFalse(apk1.exists() || apk2.exists());
        assertTrue(cache.exists() && thumbnail.exists() && big.exists());
        assertEquals("0 installation packages", text(activity, R.id.TextView6));
        assertEquals("1 app cache files", text(activity, R.id.TextView10));
        assertEquals(activity.getString(R.string.nx_uxcvec, 2), text(activity, R.id.TextView3));
        assertEquals(1, DatabaseUtils.queryNumEntries(CleanApplication.getInstance().getReadableDatabase(), DataManager.TABLE_CLEAN_HISTORY));

        Taps.tap(activity.findViewById(R.id.TextView13));
        finish(activity);
        assertFalse(cache.exists());
        assertTrue(thumbnail.exists());
        Taps.tap(activity.findViewById(R.id.TextView17));
        finish(activity);
        assertFalse(thumbnail.exists());
        assertEquals("0 thumbnails", text(activity, R.id.TextView14));
        assertEquals(3, DatabaseUtils.queryNumEntries(CleanApplication.getInstance().getReadableDatabase(), DataManager.TABLE_CLEAN_HISTORY,
                StringTable.KEY_CLEAN_TIME + " > 0"));
    }

    @Test
    public void cleanAllEmptiesTheThreeLists() throws Exception {
        JunkCleanActivity activity = scanned();
        Taps.tap(activity.findViewById(R.id.TextView4));
        finish(activity);
        assertFalse(apk1.exists() || apk2.exists() || cache.exists() || thumbnail.exists());
        assertTrue(big.exists());
        assertEquals(activity.getString(R.string.nx_uxcvec, 0), text(activity, R.id.TextView3));
        assertEquals("0 app cache files", text(activity, R.id.TextView10));
        assertEquals("1 big files", text(activity, R.id.TextView18));
    }

    @Test
    public void categoryOpensItsFileList() throws Exception {
        JunkCleanActivity activity = scanned();
        Taps.tap(activity.findViewById(R.id.TextView8));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        FileListActivity list = Robolectric.buildActivity(FileListActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.yu_umqhos), ((TextView) list.findViewById(R.id.title)).getText().toString());
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());

        View row = list.recyclerView.getLayoutManager().findViewByPosition(0);
        File shown = (File) row.getTag();
        assertEquals(shown.getName(), ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        assertEquals(FileUtils.formatSize(shown.length()), ((TextView) row.findViewById(R.id.item_size)).getText().toString());
        row.performClick();
        Intent view = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Android 7 and later refuse file URIs, so the viewer gets a readable content URI.
        assertEquals("content", view.getData().getScheme());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals(shown.length(), list.getContentResolver().openFileDescriptor(view.getData(), "r").getStatSize());
    }

    @Test
    public void emptyCategoryShowsSnackbarInstead() throws Exception {
        thumbnail.delete();
        JunkCleanActivity activity = scanned();
        Taps.tap(activity.findViewById(R.id.TextView16));
        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView message = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(activity.getString(R.string.qpr_llzov), message.getText().toString());
    }

    @Test
    public void bigFileListDeletesOnlyAfterConfirm() throws Exception {
        JunkCleanActivity activity = scanned();
        Taps.tap(activity.findViewById(R.id.TextView22));
        ResultListActivity list = Robolectric.buildActivity(ResultListActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.tips).getVisibility());

        View row = list.recyclerView.getLayoutManager().findViewByPosition(0);
        Taps.tap(row.findViewById(R.id.item_clear));
        Taps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.cancel));
        assertTrue(big.exists());
        assertEquals(1, list.adapter.getItemCount());

        Taps.tap(row.findViewById(R.id.item_clear));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Taps.tap(ShadowDialog.getLatestDialog().findViewById(R.id.confirm));
        assertFalse(big.exists());
        assertEquals(0, list.adapter.getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Intent empty = new Intent(activity, ResultListActivity.class).putExtra(StringTable.EXTRA_FILES, new ArrayList<File>());
        ResultListActivity emptyList = Robolectric.buildActivity(ResultListActivity.class, empty).setup().get();
        assertEquals(View.VISIBLE, emptyList.findViewById(R.id.tips).getVisibility());
    }
}
