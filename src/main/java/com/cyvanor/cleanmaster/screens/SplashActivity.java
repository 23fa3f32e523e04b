/*
 * Waits delayMillis, 1500 ms, on the inherited handler, then finishes itself and starts
 * MainActivity.
 */
package com.cyvanor.cleanmaster.screens;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.shalala.phone.clean.master.R;

public class SplashActivity extends BaseActivity {
    long delayMillis = 1500;
    Runnable launchRunnable = ()->launchMain();

    /**
     * 启动主页面，关闭当前页面
     */
    private final void launchMain() {
        finish();
        startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    int getLayoutId() {
        return R.layout.d_tjka;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.handler.postDelayed(launchRunnable, delayMillis);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the callback means leaving before the delay ends does not launch MainActivity.
        this.handler.removeCallbacks(launchRunnable);
    }
}
