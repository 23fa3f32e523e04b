package com.cyvanor.cleanmaster.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.shalala.phone.clean.master.R;
import com.cyvanor.cleanmaster.StringTable;
import com.cyvanor.cleanmaster.adapter.FileAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * 专清文件列表页面
 */
public class FileListActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    FileAdapter adapter;

    @Override
    @OnClick({R.id.previous})
    public void onClick(View view) {
        super.onClick(view);
    }

    @Override
    int getLayoutId() {
        return R.layout.file_list;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title.setText(extras.getString(StringTable.EXTRA_TITLE));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setAdapter(this.adapter = new FileAdapter(context));
        // JunkCleanActivity.openFileList sends an ArrayList of files under EXTRA_FILES.
        this.adapter.addItems((ArrayList<File>) extras.getSerializable(StringTable.EXTRA_FILES));
        this.adapter.notifyDataSetChanged();
    }
}
