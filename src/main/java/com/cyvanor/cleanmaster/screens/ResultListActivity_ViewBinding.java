/*
 * Looks up the recycler view by id for ResultListActivity and routes clicks on previous through a
 * debouncing listener to the activity's onClick, which only calls the superclass.
 */
package com.cyvanor.cleanmaster.screens;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.shalala.phone.clean.master.R;

public class ResultListActivity_ViewBinding implements Unbinder {
    @UiThread
    public ResultListActivity_ViewBinding(ResultListActivity target, View source) {
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        Utils.findRequiredView(source, R.id.previous, "method 'onClick'")
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    // No bound fields to release.
    public void unbind() {
    }
}
