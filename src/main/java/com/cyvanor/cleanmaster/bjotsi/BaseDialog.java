/*
 * Base dialog that stores its context and display metrics, then sets its content view with layout
 * params held in a field and binds ButterKnife on that call. Subclasses call adjustWidth before
 * setContentView, so the window's attributes, with a width of screen width minus a margin
 * dimension, become those params. show does nothing unless the context is an Activity that is not
 * finishing.
 */
package com.cyvanor.cleanmaster.bjotsi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.shalala.phone.clean.master.R;

class BaseDialog extends Dialog implements View.OnClickListener {

    public View contentView;
    protected DisplayMetrics displayMetrics;
    protected ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    protected Context context;

    public BaseDialog(Context context) {
        this(context, R.style.Kwtkqii);
    }

    public BaseDialog(Context context, int style) {
        super(context, style);
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
    }

    protected void adjustWidth(Context context) {
        // The field is replaced by the window's attributes object, so the width set below is
        // carried into the params that setContentView passes on.
        layoutParams = getWindow().getAttributes();

        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

        // For example, a 1080-pixel-wide screen and a 64-pixel dimension give a width of 1016
        // pixels.
        layoutParams.width = (displayMetrics.widthPixels - context.getResources().getDimensionPixelSize(R.dimen.tyx_xvrocopj));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view, layoutParams);
        ButterKnife.bind(this);
    }

    @Override
    public void show() {
        // A non-Activity context, or an Activity that is finishing, makes show return silently, so
        // no window is added for an activity that is closing.
        if (context != null && context instanceof Activity) {
            if (((Activity) context).isFinishing()) return;
            super.show();
        }
    }
}
