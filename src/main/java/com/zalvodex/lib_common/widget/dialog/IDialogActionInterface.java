/*
 * Callback types that LayerDialog fires once each, after a successful show or dismiss.
 */
package com.zalvodex.lib_common.widget.dialog;

import android.app.Dialog;

public interface IDialogActionInterface {
    interface OnDismissListener {
        void onDismiss(Dialog dialog);
    }

    interface OnShowListener {
        void onShow(Dialog dialog);
    }
}
