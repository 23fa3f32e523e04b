package com.cyvanor.cleanmaster.screens;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.shalala.phone.clean.master.R;

/**
 * Every screen sets its layout here and binds its views with its hand-written *_ViewBinding.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;

    protected Handler handler = new Handler(Looper.getMainLooper());

    protected Bundle extras;

    abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.extras = getIntent().getExtras();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    /**
     * previous closes the screen on every page.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.previous) finish();
    }
}
