/*
 * Shows a list of files passed in by another screen, such as JunkCleanActivity's large-file list,
 * through FileDeleteAdapter, and shows a tips view when that list is empty.
 */
package com.cyvanor.cleanmaster.screens;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shalala.phone.clean.master.R;
import com.cyvanor.cleanmaster.StringTable;
import com.cyvanor.cleanmaster.adapter.FileDeleteAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * 大文件列表页面
 */
public class ResultListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    FileDeleteAdapter adapter;

    @Override
    @OnClick({R.id.previous})
    public void onClick(View view) {
        super.onClick(view);
    }


    @Override
    int getLayoutId() {
        return R.layout.zd_xyidljb;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setAdapter(this.adapter = new FileDeleteAdapter(context));
        // Reads back the ArrayList stored under EXTRA_FILES; the cast is unchecked.
        this.adapter.addItems((ArrayList<File>) extras.getSerializable(StringTable.EXTRA_FILES));
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so the tips view follows the adapter's count whenever the
        // screen returns to the front.
        this.findViewById(R.id.tips).setVisibility(this.adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
