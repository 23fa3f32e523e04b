/*
 * Works through the list from FileUtils.getScanItems one entry every 100 ms on the inherited
 * handler, showing each item's icon and text and adding the kept ones to an AppListAdapter. When
 * the pending list runs out, it hides the scan views and shows the ratio of kept items to the
 * starting total on a circular progress drawable. startScan resets the adapter, the pending list
 * and the ticker, so the rescan button can restart at any point. onDestroy removes the ticker so
 * it does not fire after the screen is gone.
 */
package com.cyvanor.cleanmaster.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongqw.radarscanviewlibrary.RadarScanView;
import com.belnero.circularprogressdrawable.CircularProgressDrawable;
import com.shalala.phone.clean.master.R;
import com.cyvanor.cleanmaster.StringTable;
import com.cyvanor.cleanmaster.adapter.AppListAdapter;
import com.cyvanor.cleanmaster.crypto.FileUtils;
import com.cyvanor.cleanmaster.model.ScanItem;

import java.util.List;

/**
 * 扫描进程
 */
public class ScanActivity extends BaseActivity {
    @BindView(R.id.TextView1)
    TextView score_txt;
    @BindView(R.id.ImageView2)
    ImageView socre_progress;
    CircularProgressDrawable progressDrawable;
    @BindView(R.id.ImageView1)
    ImageView app_icon;
    @BindView(R.id.TextView3)
    TextView scan_status;
    /**
     * Declared as a plain View; clicking it calls startScan, and it stays INVISIBLE until results
     * are shown.
     */
    @BindView(R.id.TextView2)
    View rescan_button;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.RadarScanView)
    RadarScanView radarScanView;
    AppListAdapter adapter;
    /**
     * Reposts itself after each item, consuming one item per tick; a null or empty pendingItems
     * ends the loop in showResults.
     */
    Runnable scanTicker = new Runnable() {
        @Override
        public void run() {
            try {
                if (pendingItems == null || pendingItems.isEmpty()) {
                    showResults();
                    return;
                }
                ScanItem scanItem = pendingItems.remove(0);
                app_icon.setImageDrawable(scanItem.getIcon());
                scan_status.setText(getString(R.string.k_vynkss, scanItem.getLabel(), scanItem.getDetail()));
                // Every item appears in the status line, but only items that are not skipped and
                // whose package differs from EXCLUDED_PACKAGE reach the adapter.
                if (!scanItem.isSkipped() && !StringTable.EXCLUDED_PACKAGE.equals(scanItem.getPackageName())) {
                    adapter.addItem(scanItem);
                    adapter.notifyItemInserted(adapter.getItemCount() - 1);
                }
                handler.postDelayed(this, 100);
            } catch (Exception e) {
            }
        }
    };
    List<ScanItem> pendingItems;
    /**
     * Size of pendingItems when the scan started, kept because the list shrinks as items are
     * consumed.
     */
    int totalCount;

    @Override
    @OnClick({R.id.previous, R.id.TextView2})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.TextView2:
                startScan();
                break;
        }
    }

    /**
     * 扫描结果返回 （数据相关）
     */
    private final void showResults() {
        try {
            this.radarScanView.b();
            this.radarScanView.setVisibility(View.GONE);
            this.app_icon.setImageBitmap(null);
            this.app_icon.setVisibility(View.GONE);
            this.socre_progress.setVisibility(View.VISIBLE);
            this.score_txt.setVisibility(View.VISIBLE);
            this.rescan_button.setVisibility(View.VISIBLE);
            this.scan_status.setVisibility(View.GONE);
            // The float cast avoids integer division: 12 kept of 40 gives 0.3 instead of 0.
            FileUtils.setProgress(this.progressDrawable, (float) this.adapter.getItemCount() / this.totalCount);
            this.score_txt.setText(this.getString(R.string.ov_rscci, this.adapter.getItemCount(), this.totalCount));
            // This is the same view as the scan_status field, hidden just above; it reappears only
            // when no item was kept.
            findViewById(R.id.TextView3).setVisibility(this.adapter.getItemCount() <= 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * 开始扫描
     */
    private final void startScan() {
        try {
            this.radarScanView.setVisibility(View.VISIBLE);
            this.app_icon.setImageBitmap(null);
            this.app_icon.setVisibility(View.VISIBLE);

            this.socre_progress.setVisibility(View.GONE);
            this.score_txt.setVisibility(View.GONE);
            this.rescan_button.setVisibility(View.INVISIBLE);
            this.scan_status.setVisibility(View.VISIBLE);
            this.radarScanView.a();
            this.adapter.clear();
            // Removing the pending ticker before posting a new one keeps a rescan from running two
            // tickers over the same list.
            this.handler.removeCallbacks(this.scanTicker);
            this.adapter.notifyDataSetChanged();
            if (this.pendingItems != null) {
                this.pendingItems.clear();
                this.pendingItems = null;
            }
            this.pendingItems = FileUtils.getScanItems(this.context);
            // A null list gives a total of 0, and the first tick goes straight to showResults.
            totalCount = this.pendingItems != null ? this.pendingItems.size() : 0;
            this.handler.post(this.scanTicker);
        } catch (Exception e) {
        }
    }


    @Override
    int getLayoutId() {
        return R.layout.r_zj;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.progressDrawable = new CircularProgressDrawable.Builder()
                .setRingWidth(getResources().getDimensionPixelSize(R.dimen.ttz_sfwri))
                .setOutlineColor(getResources().getColor(pub.devrel.easypermissions.R.color.colorAccent))
                .setRingColor(getResources().getColor(pub.devrel.easypermissions.R.color.colorAccent))
                .create();
        this.socre_progress.setImageDrawable(this.progressDrawable);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setAdapter(this.adapter = new AppListAdapter(this.context));
        // The drawable and adapter must exist before startScan, which clears the adapter and whose
        // results later feed the drawable.
        this.startScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacks(this.scanTicker);
        this.radarScanView.b();
    }
}
