/*
 * Callback for a yes/no dialog; it receives the dialog, and true for confirm or false for cancel.
 */
package com.cyvanor.cleanmaster.dialog.listener;

import android.app.Dialog;

public interface ConfirmListener {
    void onResult(Dialog dialog, boolean confirm);
}
