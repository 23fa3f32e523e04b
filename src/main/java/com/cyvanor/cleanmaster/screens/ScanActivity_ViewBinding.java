package com.cyvanor.cleanmaster.screens;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kongqw.radarscanviewlibrary.RadarScanView;
import com.shalala.phone.clean.master.R;

public class ScanActivity_ViewBinding implements Unbinder {
    @UiThread
    public ScanActivity_ViewBinding(ScanActivity target, View source) {
        target.score_txt = Utils.findRequiredViewAsType(source, R.id.TextView1, "field 'score_txt'", TextView.class);
        target.socre_progress = Utils.findRequiredViewAsType(source, R.id.ImageView2, "field 'socre_progress'", ImageView.class);
        target.app_icon = Utils.findRequiredViewAsType(source, R.id.ImageView1, "field 'app_icon'", ImageView.class);
        target.scan_status = Utils.findRequiredViewAsType(source, R.id.TextView3, "field 'scan_status'", TextView.class);
        target.rescan_button = Utils.findRequiredView(source, R.id.TextView2, "field 'rescan_button' and method 'onClick'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.radarScanView = Utils.findRequiredViewAsType(source, R.id.RadarScanView, "field 'radarScanView'", RadarScanView.class);
        // TextView2 starts a fresh scan.
        target.rescan_button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        Utils.findRequiredView(source, R.id.previous, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    public void unbind() {
    }
}
