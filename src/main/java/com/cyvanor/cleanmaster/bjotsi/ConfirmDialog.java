/*
 * Yes/no dialog that inflates its own layout and sizes itself through adjustWidth before
 * setContentView. It cannot be cancelled, so only its two buttons close it. Each button reports
 * true or false to the current ConfirmListener, if any, and the dialog then dismisses.
 */
package com.cyvanor.cleanmaster.bjotsi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.shalala.phone.clean.master.R;
import com.cyvanor.cleanmaster.dialog.listener.ConfirmListener;

public class ConfirmDialog extends BaseDialog {

    ConfirmListener listener;


    public ConfirmDialog(Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.f_bsn, null);
        // Must precede setContentView, which reads the layout params this step fills in.
        adjustWidth(context);
        setCancelable(false);
        setContentView(contentView);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.confirm, R.id.cancel})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm:
                if (listener != null) listener.onResult(this, true);
                break;
            case R.id.cancel:
                if (listener != null) listener.onResult(this, false);
                break;
        }
        // Dismisses on either button, even when no listener is set.
        dismiss();
    }
}
