package com.cyvanor.cleanmaster.screens;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.shalala.phone.clean.master.R;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity {

    @Override
    @OnClick({R.id.junk, R.id.scan})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.junk:
                startActivity(new Intent(this.context, JunkCleanActivity.class));
                break;
            case R.id.scan:
                startActivity(new Intent(this.context, ScanActivity.class));
                break;
        }
    }

    @Override
    int getLayoutId() {
        return R.layout.main;
    }
}
