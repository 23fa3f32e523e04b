/*
 * Scans external storage for installer packages, app cache files, thumbnails and large files,
 * shows a count and size for each category, and deletes the first three categories on request. All
 * file work runs as one Future on ThreadPools.executor. The worker reports back only through
 * uiHandler messages: 0 shows the scanning layout, 1 the result layout, 2 the deleting layout, 3
 * refreshes counts while deleting, and 4 shows the path being scanned. The four file lists are
 * shared between that worker and the UI-thread code. Starting a scan or a delete first cancels the
 * running task, and onCreate must build the progress drawable before the first result refresh.
 */
package com.cyvanor.cleanmaster.screens;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.belnero.circularprogressdrawable.CircularProgressDrawable;
import com.shalala.phone.clean.master.R;
import com.cyvanor.cleanmaster.crypto.CleanHistory;
import com.cyvanor.cleanmaster.crypto.FileUtils;
import com.cyvanor.cleanmaster.StringTable;
import com.cyvanor.cleanmaster.ThreadPools;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.Future;

/**
 * 专清页面
 */
public class JunkCleanActivity extends BaseActivity {
    /**
     * 当前扫描的文件路径
     */
    @BindView(R.id.TextView1)
    TextView detection_status;
    /**
     * 存储空间占用进度
     */
    @BindView(R.id.ImageView1)
    ImageView socre_progress;
    /**
     * 空间检测结果文字
     */
    @BindView(R.id.TextView2)
    TextView score_txt;

    /**
     * 空间检测结果-安装包个数
     */
    @BindView(R.id.TextView6)
    TextView apk_file_format;

    /**
     * 空间检测结果-安装包文件分析
     */
    @BindView(R.id.TextView7)
    TextView apk_detection;

    /**
     * 空间检测结果-应用缓存
     */
    @BindView(R.id.TextView10)
    TextView app_cache_file_format;

    /**
     * 空间检测结果-应用缓存文件分析
     */
    @BindView(R.id.TextView11)
    TextView app_cache_detection;

    /**
     * 空间检测结果-图片缩略图
     */
    @BindView(R.id.TextView14)
    TextView thumbnails_file_format;

    /**
     * 空间检测结果-图片缩略图文件分析
     */
    @BindView(R.id.TextView15)
    TextView thumbnails_detection;

    /**
     * 空间检测结果-不常用大型文件
     */
    @BindView(R.id.TextView18)
    TextView unuse_big_file_format;

    /**
     * 空间检测结果-不常用大型文件文件分析
     */
    @BindView(R.id.TextView19)
    TextView unuse_big_detection;
    /**
     * Shows how many files remain during deletion, and is also the anchor view for openFileList's
     * snackbar.
     */
    @BindView(R.id.TextView3)
    TextView deleting_status;
    CircularProgressDrawable progressDrawable;
    /**
     * Filled by the scan worker (apkFiles and bigFiles by scanFiles, the other two by the collect
     * calls) and emptied from the head by the delete worker; updateResults reads their sizes on
     * the UI thread.
     */
    ArrayList<File> apkFiles = new ArrayList<>();
    ArrayList<File> cacheFiles = new ArrayList<>();
    ArrayList<File> thumbnailFiles = new ArrayList<>();
    /**
     * bigFiles is only listed through ResultListActivity; no delete type touches it.
     */
    ArrayList<File> bigFiles = new ArrayList<>();
    /**
     * The one background task in flight, scan or delete; cancelScanTask cancels and clears it
     * before a new one is submitted.
     */
    Future scanTask;
    /**
     * Created by a field initializer while the activity is constructed on the main thread, so it
     * binds to the main looper and every case below touches views on the UI thread.
     */
    private final Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    showScanningState();
                    break;
                case 1:
                    showResultState();
                    break;
                case 2:
                    showDeletingState();
                    updateDeletingStatus();
                    break;
                // Sent once per deleted file; refreshes both the category rows and the
                // remaining-count text.
                case 3:
                    updateResults();
                    updateDeletingStatus();
                    break;
                // msg.obj carries the absolute path of the file being scanned, set by startScan's
                // callback.
                case 4:
                    try {
                        detection_status.setText((String) msg.obj);
                    } catch (Exception e) {
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 显示专清列表页面
     *
     * @param files
     * @param name
     */
    private final void openFileList(ArrayList<File> files, String name) {
        try {
            // A null or empty list, or an empty title, shows a short snackbar instead of opening
            // the list screen.
            if (files == null || files.isEmpty() || TextUtils.isEmpty(name)) {
                Snackbar.make(this.deleting_status, R.string.qpr_llzov, Snackbar.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this.context, FileListActivity.class);
            // ArrayList is Serializable, so the whole list goes into the intent as one extra.
            intent.putExtra(StringTable.EXTRA_FILES, files);
            intent.putExtra(StringTable.EXTRA_TITLE, name);
            this.startActivity(intent);
        } catch (Exception e) {
        }
    }

    @Override
    @OnClick({R.id.TextView4, R.id.TextView5, R.id.TextView8, R.id.TextView9, R.id.TextView12, R.id.TextView13,
            R.id.TextView16, R.id.TextView17, R.id.TextView20, R.id.TextView21, R.id.TextView22, R.id.previous})
    public void onClick(View view) {
        // The superclass sees every click first; previous, TextView20 and TextView21 have no case
        // below, so they get only that call.
        super.onClick(view);
        try {
            switch (view.getId()) {
                case R.id.TextView5:
                    startScan();
                    break;
                // TextView4 deletes all three deletable categories; TextView9, TextView13 and
                // TextView17 delete one each, and TextView8, TextView12 and TextView16 open the
                // list of one category.
                case R.id.TextView4:
                    deleteFiles(-1);
                    break;
                case R.id.TextView8:
                    this.openFileList(this.apkFiles, this.getString(R.string.yu_umqhos));
                    break;
                case R.id.TextView13:
                    deleteFiles(1);
                    break;
                case R.id.TextView12:
                    this.openFileList(this.cacheFiles, this.getString(R.string.iz_dnvjnhzt));
                    break;
                case R.id.TextView17:
                    deleteFiles(2);
                    break;
                case R.id.TextView16:
                    this.openFileList(this.thumbnailFiles, this.getString(R.string.yf_adzskio));
                    break;
                case R.id.TextView9:
                    deleteFiles(0);
                    break;
                // Large files open in ResultListActivity rather than through openFileList, so no
                // empty-list check or title is applied.
                case R.id.TextView22:
                    Intent intent = new Intent(this.context, ResultListActivity.class);
                    intent.putExtra(StringTable.EXTRA_FILES, this.bigFiles);
                    startActivity(intent);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * 清理特定类型的文件
     *
     * @param type -1=全部删除 0=仅安装包 1=仅缓存 2=仅缩略图
     */
    private final void deleteFiles(int type) {
        try {
            this.cancelScanTask();
            // Cancelling first keeps a running scan from refilling the lists while they are being
            // drained.
            this.scanTask = ThreadPools.executor.submit(() -> {
                uiHandler.sendEmptyMessage(2);
                try {
                    if (type == -1 || type == 0) {
                        // Each file is taken off the head of its list before delete is called, so
                        // the list shrinks whether or not File.delete succeeds, and message 3 lets
                        // the count drop one file at a time. Example: 3 installers with type 0
                        // give three deletions, three refreshes and about 600 ms of pauses.
                        while (apkFiles.size() > 0) {
                            apkFiles.remove(0).delete();
                            uiHandler.sendEmptyMessage(3);
                            // An interrupt from cancelScanTask during this sleep throws, and the
                            // outer catch skips the remaining categories.
                            Thread.sleep(200);
                        }
                    }
                    if (type == -1 || type == 1) {
                        //delete cache files
                        while (cacheFiles.size() > 0) {
                            cacheFiles.remove(0).delete();
                            uiHandler.sendEmptyMessage(3);
                        }
                    }
                    if (type == -1 || type == 2) {
                        while (thumbnailFiles.size() > 0) {
                            thumbnailFiles.remove(0).delete();
                            uiHandler.sendEmptyMessage(3);
                        }
                    }
                    // A fixed 500 ms pause before the result layout returns.
                    Thread.sleep(500);
                } catch (Exception e) {
                }
                // Reached after the catch as well, so a clean time is recorded and message 1 sent
                // even when deletion stopped early.
                ContentValues values = new ContentValues();
                values.put(StringTable.KEY_CLEAN_TIME, System.currentTimeMillis());
                CleanHistory.insert(values);
                uiHandler.sendEmptyMessage(1);
            });
        } catch (Exception e) {
        }
    }

    /**
     * 取消任务
     */
    private final void cancelScanTask() {
        try {
            // cancel(true) interrupts a running worker; nulling the field makes a second call a
            // no-op.
            if (this.scanTask != null) this.scanTask.cancel(true);
            this.scanTask = null;
        } catch (Exception e) {
        }
    }

    /**
     * 显示扫描中状态
     */
    private final void showScanningState() {
        // Only LinearLayout1 stays visible; the four GONE rows give up their space, while the
        // INVISIBLE views keep theirs.
        this.findViewById(R.id.LinearLayout1).setVisibility(View.VISIBLE);
        this.findViewById(R.id.FrameLayout1).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.LinearLayout3).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.LinearLayout2).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.LinearLayout4).setVisibility(View.GONE);
        this.findViewById(R.id.LinearLayout5).setVisibility(View.GONE);
        this.findViewById(R.id.LinearLayout6).setVisibility(View.GONE);
        this.findViewById(R.id.LinearLayout7).setVisibility(View.GONE);
    }

    /**
     * 初始化存储空间占用的进度圆环
     */
    private final void initProgressDrawable() {
        // Must run before updateResults, which hands progressDrawable to FileUtils.setProgress.
        progressDrawable = new CircularProgressDrawable.Builder()
                .setRingWidth(getResources().getDimensionPixelSize(R.dimen.ttz_sfwri))
                .setOutlineColor(getResources().getColor(pub.devrel.easypermissions.R.color.colorAccent))
                .setRingColor(getResources().getColor(pub.devrel.easypermissions.R.color.colorAccent))
                .create();
        this.socre_progress.setImageDrawable(this.progressDrawable);
    }

    /**
     * 开始扫描
     */
    private final void startScan() {
        try {
            this.cancelScanTask();
            this.scanTask = ThreadPools.executor.submit(() -> {
                // Each scan starts from empty lists, including bigFiles, before the scanning
                // layout is shown.
                apkFiles.clear();
                cacheFiles.clear();
                thumbnailFiles.clear();
                bigFiles.clear();
                uiHandler.sendEmptyMessage(0);
                try {
                    // Walks the external storage root, filling apkFiles and bigFiles, and calls
                    // the lambda for each file it visits.
                    FileUtils.scanFiles(context, Environment.getExternalStorageDirectory(), apkFiles, bigFiles, (file) -> {
                        // Dropping any queued path message first keeps the UI queue from filling
                        // with stale paths during a fast walk.
                        uiHandler.removeMessages(4);
                        Message msg = Message.obtain(uiHandler);
                        msg.what = 4;
                        msg.obj = file.getAbsolutePath();
                        msg.sendToTarget();
                        try {
                            // A 5 ms pause per scanned file. An interrupt from cancelScanTask ends
                            // the walk.
                            Thread.sleep(5);
                        } catch (Exception e) {
                            // Rethrown unchecked so the interrupt escapes the walk; the outer
                            // catch then also skips the cache and thumbnail collection.
                            throw new RuntimeException(e);
                        }
                    });
                    FileUtils.collectCacheFiles(context, cacheFiles);
                    FileUtils.collectThumbnails(thumbnailFiles);
                } catch (Exception e) {
                }
                // Removes an earlier queued result message before sending this one, so the result
                // layout is applied once.
                uiHandler.removeMessages(1);
                uiHandler.sendEmptyMessage(1);
            });
        } catch (Exception e) {
        }
    }

    /**
     * 展示删除中状态（UI状态）
     */
    private final void showDeletingState() {
        this.findViewById(R.id.LinearLayout1).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.FrameLayout1).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.LinearLayout3).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.LinearLayout2).setVisibility(View.VISIBLE);
        this.findViewById(R.id.LinearLayout4).setVisibility(View.GONE);
        this.findViewById(R.id.LinearLayout5).setVisibility(View.GONE);
        this.findViewById(R.id.LinearLayout6).setVisibility(View.GONE);
        this.findViewById(R.id.LinearLayout7).setVisibility(View.GONE);
    }

    /**
     * 更新删除中状态
     */
    private final void updateDeletingStatus() {
        try {
            // Counts the files still queued for deletion: 2 installers, 5 cache files and no
            // thumbnails give 7; large files are not included.
            this.deleting_status.setText(this.getString(R.string.nx_uxcvec, this.apkFiles.size() + this.cacheFiles.size() + this.thumbnailFiles.size()));
        } catch (Exception e) {
        }
    }

    /**
     * 刷新扫描结果
     */
    private final void updateResults() {
        try {
            // Each category row shows its file count and the summed size of its files formatted by
            // FileUtils.
            this.apk_file_format.setText(this.getString(R.string.kpk_bqesm, this.apkFiles.size()));
            this.apk_detection.setText(FileUtils.formatSize(FileUtils.getTotalSize(this.apkFiles)));
            this.app_cache_file_format.setText(this.getString(R.string.su_cznkgpk, this.cacheFiles.size()));
            this.app_cache_detection.setText(FileUtils.formatSize(FileUtils.getTotalSize(this.cacheFiles)));
            this.thumbnails_file_format.setText(this.getString(R.string.tqb_qklyhwlm, this.thumbnailFiles.size()));
            this.thumbnails_detection.setText(FileUtils.formatSize(FileUtils.getTotalSize(this.thumbnailFiles)));

            this.unuse_big_file_format.setText(this.getString(R.string.k_ccqxah, this.bigFiles.size()));
            this.unuse_big_detection.setText(FileUtils.formatSize(FileUtils.getTotalSize(this.bigFiles)));

            // Example: total 64 GB and free 16 GB give used 48 GB, and a progress of 48 / 64 = 0.75.
            float total = FileUtils.getTotalStorage();
            // Used space is total minus free; the fraction passed below is a float division, so a
            // zero total gives NaN instead of throwing.
            float used = total - FileUtils.getFreeStorage();
            this.score_txt.setText(this.getString(R.string.i_iuh, FileUtils.formatStorageSize(used), FileUtils.formatStorageSize(total)));

            // Progress is passed as a fraction from 0 to 1.
            FileUtils.setProgress(this.progressDrawable, used / total);
        } catch (Exception e) {

        }
    }

    /**
     * 展示结果状态（UI定制）
     */
    private final void showResultState() {
        // Shows the result panels, hides the scanning and deleting ones, then refreshes every
        // figure from the current lists.
        this.findViewById(R.id.LinearLayout1).setVisibility(View.INVISIBLE);
        this.findViewById(R.id.FrameLayout1).setVisibility(View.VISIBLE);
        this.findViewById(R.id.LinearLayout3).setVisibility(View.VISIBLE);
        this.findViewById(R.id.LinearLayout4).setVisibility(View.VISIBLE);
        this.findViewById(R.id.LinearLayout5).setVisibility(View.VISIBLE);
        this.findViewById(R.id.LinearLayout6).setVisibility(View.VISIBLE);
        this.findViewById(R.id.LinearLayout7).setVisibility(View.VISIBLE);
        this.findViewById(R.id.LinearLayout2).setVisibility(View.INVISIBLE);
        this.updateResults();
    }


    @Override
    int getLayoutId() {
        return R.layout.bt_iqfarbkb;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: the drawable must exist before updateResults, which fills the rows with
        // zero counts from the still-empty lists before the scan starts.
        super.onCreate(savedInstanceState);
        this.initProgressDrawable();
        this.updateResults();
        this.startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupts the running worker through cancelScanTask when the screen is destroyed.
        this.cancelScanTask();
    }
}
