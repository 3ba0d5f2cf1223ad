package com.zalvodex.lib_common.widget.dialog

import android.content.Context

/**
 * Holds at most one loading dialog at a time: showLoad closes any earlier dialog before showing a
 * new one, and cancelLoad closes it and clears the reference.
 */
object LoadingDialogUtil {
    private var loadingDialog: LoadingDialog? = null

    fun showLoad(context: Context, msg: String) {
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(context)
        loadingDialog?.setMsg(msg)
        loadingDialog?.show()
    }

    fun cancelLoad() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
