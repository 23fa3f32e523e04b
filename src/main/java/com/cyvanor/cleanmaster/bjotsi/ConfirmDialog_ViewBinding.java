/*
 * ButterKnife binding for ConfirmDialog, reached when BaseDialog.setContentView calls
 * ButterKnife.bind. It finds the confirm and cancel views, failing if either is absent, and routes
 * both clicks to the dialog's single onClick, which tells them apart by view id. The debouncing
 * listener drops a repeated click until the main thread re-enables clicks, so a double tap reports
 * once.
 */
package com.cyvanor.cleanmaster.bjotsi;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shalala.phone.clean.master.R;

public class ConfirmDialog_ViewBinding implements Unbinder {

    @UiThread
    public ConfirmDialog_ViewBinding(final ConfirmDialog target, View view) {
        Utils.findRequiredView(view, R.id.confirm, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        Utils.findRequiredView(view, R.id.cancel, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    // No bound fields to release.
    public void unbind() {
    }

}
