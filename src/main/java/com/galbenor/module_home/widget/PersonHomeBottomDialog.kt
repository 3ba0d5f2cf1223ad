/*
 * Bottom sheet on another user's profile with three actions: close, toggle follow and toggle
 * blacklist. The two flags fixed at construction decide which label and icon attachData shows, and
 * which value is passed to the listener. attachView binds the three text views and attachListener
 * wires their clicks. The follow and blacklist actions run inside UserModel's loginOperation
 * block, and every path that reaches the listener then dismisses the sheet.
 */
package com.galbenor.module_home.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.galbenor.module_home.R
import com.zalvodex.lib_common.box.ktx.drawableTop
import com.zalvodex.lib_common.usermodel.UserModel
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig

class PersonHomeBottomDialog(context: Context, val isAttention: Boolean, val isBlack: Boolean, val listener: OnPersonHomeListener) : BaseBottomDialog(context) {
    private var tvDis: TextView? = null
    private var tvAttention: TextView? = null
    private var tvBlackTable: TextView? = null

    /**
     * attachData runs here, after BaseBottomDialog's constructor has finished. Its null-safe lets
     * skip any label whose view is still null.
     */
    init {
        attachData()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_person_home_dialog

    override fun attachView(view: View?) {
        tvDis = view?.findViewById(R.id.tv_dis)
        tvAttention = view?.findViewById(R.id.tv_attention)
        tvBlackTable = view?.findViewById(R.id.tv_black_table)
    }

    override fun attachListener() {
        tvDis?.setOnClickListener {
            dismiss()
        }
        tvAttention?.setOnClickListener {
            // The listener gets the current follow state, not the wanted one. So true means the
            // user is already followed and asked to unfollow, and both branches dismiss afterward.
            UserModel.getInstance().loginOperation(mContext) {
                if (isAttention) {
                    listener.onAttention(true)
                    dismiss()
                } else {
                    listener.onAttention(false)
                    dismiss()
                }
            }
        }
        tvBlackTable?.setOnClickListener {
            // Neither branch reports anything until the confirm button of the nested dialog is
            // pressed. The cancel button has no click listener.
            UserModel.getInstance().loginOperation(mContext) {
                // Confirmation dialog before adding to or removing from the blacklist
                if (!isBlack) {
                    DialogFactory.create(context).contentType(DialogFactory.CONTENT_TYPE_3)
                        .setContent("加入黑名单后你将不再收到对方发布 的任何内容")
                        .readyAndNext().controllerType(DialogFactory.CONTROLLER_TYPE_2)
                        .addConfig(ControllerConfig("取消")).addConfig(ControllerConfig("确定", View.OnClickListener {
                            // Passes the current blacklist state, so false here means the user is
                            // to be added.
                            listener.onBlack(false)
                            dismiss()
                        })).readyAndNext().build().show()
                } else {
                    DialogFactory.create(context).contentType(DialogFactory.CONTENT_TYPE_3)
                        .setContent("确定把该用户从黑名单中移出吗？")
                        .readyAndNext().controllerType(DialogFactory.CONTROLLER_TYPE_2)
                        .addConfig(ControllerConfig("取消")).addConfig(ControllerConfig("确定", View.OnClickListener {
                            // True here means the user is now blacklisted and is to be removed.
                            listener.onBlack(true)
                            dismiss()
                        })).readyAndNext().build().show()
                }
            }
        }
    }

    /**
     * Labels show the current state: isAttention true gives the unfollow text with the delete
     * icon, and false gives the follow text with the add icon. isBlack drives the blacklist button
     * the same way.
     */
    override fun attachData() {
        if (isAttention) {
            tvAttention?.let {
                it.text = "取消关注"
                it.drawableTop(R.mipmap.res_del_attention, 10)
            }
        } else {
            tvAttention?.let {
                it.text = "关注"
                it.drawableTop(R.mipmap.res_add_attention, 10)
            }
        }
        if (isBlack) {
            tvBlackTable?.let {
                it.text = "移出黑名单"
                it.drawableTop(R.mipmap.res_del_black_table, 10)
            }
        } else {
            tvBlackTable?.let {
                it.text = "加入黑名单"
                it.drawableTop(R.mipmap.res_add_black_table, 10)
            }
        }
    }

    override fun detachView() {
    }

}
