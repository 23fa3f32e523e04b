/*
 * Lists scanned apps in a RecyclerView, binding each ScanItem's icon, name and install text into
 * one row. Each row's start and delete buttons carry the package name as their view tag. The
 * adapter is the click listener for both buttons: onClick reads the tag back and, by the button's
 * id, asks FileUtils to launch or uninstall that package.
 */
package com.cyvanor.cleanmaster.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.shalala.phone.clean.master.R;
import com.cyvanor.cleanmaster.crypto.FileUtils;
import com.cyvanor.cleanmaster.model.ScanItem;

public class AppListAdapter extends BaseListAdapter<ScanItem, AppListAdapter.AppViewHolder> {

    public AppListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull AppViewHolder holder, int position) {
        // getItem returns null for a position past the list end, so binding relies on the
        // RecyclerView passing an in-range position.
        ScanItem item = getItem(position);
        holder.logo.setImageDrawable(item.getIcon());
        holder.appName.setText(item.getAppName());
        holder.installText.setText(item.getInstallInfo());
        // Rows are reused, so the tag must be reset on every bind; otherwise a button would act on
        // the package of an earlier row.
        holder.startButton.setTag(item.getPackageName());
        holder.startButton.setOnClickListener(this);
        holder.deleteButton.setTag(item.getPackageName());
        holder.deleteButton.setOnClickListener(this);
    }

    @NonNull
    @Override
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AppViewHolder(inflater.inflate(R.layout.ye_djfjcsve, parent, false));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // A tag that is not a String throws ClassCastException, which is swallowed along with any
        // failure from FileUtils. An id other than the two buttons matches no case and does
        // nothing.
        try {
            String packageName = (String) v.getTag();
            switch (v.getId()) {
                case R.id.item_del:
                    FileUtils.uninstallApp(context, packageName);
                    break;
                case R.id.item_start:
                    FileUtils.launchApp(context, packageName);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Looks up the row's five child views once per inflated row, so binding does not search the
     * view tree again.
     */
    static class AppViewHolder extends RecyclerView.ViewHolder {

        ImageView logo;
        TextView appName;
        TextView installText;
        View startButton;
        View deleteButton;

        public AppViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.item_logo);
            appName = itemView.findViewById(R.id.item_app);
            installText = itemView.findViewById(R.id.item_install);
            startButton = itemView.findViewById(R.id.item_start);
            deleteButton = itemView.findViewById(R.id.item_del);
        }
    }
}
