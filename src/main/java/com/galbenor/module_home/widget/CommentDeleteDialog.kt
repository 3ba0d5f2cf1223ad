/*
 * Bottom dialog offering delete and cancel for a comment, built on the layout, sizing and attach
 * hooks of BaseBottomDialog. Both buttons dismiss the dialog; delete then calls the listener's
 * onDelete, so the callback runs after the dialog has closed.
 */
package com.galbenor.module_home.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.galbenor.module_home.R
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog

class CommentDeleteDialog(context: Context, private val listener: OnCommentDeleteListener) : BaseBottomDialog(
    context
) {

    private var tvDelete: TextView? = null
    private var tvCancel: TextView? = null

    override fun getLayoutRes(): Int = R.layout.dialog_comment_delete

    override fun pixelsHeightScale(): Float = 0f

    override fun pixelsWidthScale(): Float = 1f

    override fun canceledOnTouchOutside(): Boolean = true

    override fun attachView(view: View?) {
        tvDelete = view?.findViewById(R.id.tv_delete)
        tvCancel = view?.findViewById(R.id.tv_cancel)
    }

    override fun attachListener() {
        tvCancel?.setOnClickListener { dismiss() }
        tvDelete?.setOnClickListener {
            // Dismissing first means the listener's work never runs with this dialog still on
            // screen.
            dismiss()
            listener.onDelete()
        }
    }

    override fun attachData() {

    }

    override fun detachView() {

    }
}
