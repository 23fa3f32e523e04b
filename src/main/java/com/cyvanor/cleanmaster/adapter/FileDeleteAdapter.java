/*
 * Adds a delete button to each file row: rows come from a layout with a clear button, whose tag
 * holds the row's File. Tapping it shows a single reused ConfirmDialog, whose callback deletes the
 * file and refreshes the list. Taps anywhere else fall back to FileAdapter's open-in-viewer
 * handling.
 */
package com.cyvanor.cleanmaster.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.shalala.phone.clean.master.R;
import com.cyvanor.cleanmaster.bjotsi.ConfirmDialog;

import java.io.File;

public class FileDeleteAdapter extends FileAdapter {

    ConfirmDialog confirmDialog;

    public FileDeleteAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        File file = getItem(position);
        // The cast holds because onCreateViewHolder here always returns a FileDeleteViewHolder.
        FileDeleteViewHolder fileDeleteViewHolder = (FileDeleteViewHolder) holder;
        fileDeleteViewHolder.clearButton.setTag(file);
        fileDeleteViewHolder.clearButton.setOnClickListener(this);
    }

    @NonNull
    @Override
    public FileDeleteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileDeleteViewHolder(inflater.inflate(R.layout.cbl_nftrwr, parent, false));
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.item_clear:
                    File file = (File) v.getTag();
                    // One dialog is created on the first tap and reused. Setting the listener on
                    // each tap replaces the previous one, so the callback refers to the file just
                    // tapped.
                    if (confirmDialog == null) {
                        confirmDialog = new ConfirmDialog(context);
                    }
                    confirmDialog.setListener((dialog, confirm) -> {
                        // The row is removed only when the file is really deleted.
                        if (confirm && file.delete()) {
                            removeItem(file);
                            // Refreshes every row because removeItem reports only success, not the
                            // removed position.
                            notifyDataSetChanged();
                        }
                    });
                    confirmDialog.show();

                    break;
                default:
                    super.onClick(v);
                    break;
            }

        } catch (Exception e) {
        }
    }

    static class FileDeleteViewHolder extends FileAdapter.FileViewHolder {

        View clearButton;

        public FileDeleteViewHolder(View itemView) {
            super(itemView);
            clearButton = itemView.findViewById(R.id.item_clear);
        }
    }
}
