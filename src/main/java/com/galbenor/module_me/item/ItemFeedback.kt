/*
 * Shows one feedback category row and decides where a tap leads. onBindData writes the category
 * name, plus a fixed label when ownerCertification is set. onItemClick checks the same flag, and
 * for such categories it reads the vehicle version of the stored user through UserManager. If a
 * version is present, or the category has no flag, it opens the feedback detail route with the
 * bean's id. Otherwise showDialog offers a way to the vehicle binding screen. getItemId gives the
 * adapter a numeric id for each row.
 */
package com.galbenor.module_me.item

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_me.R
import com.galbenor.module_me.bean.FeedbackBean
import com.galbenor.module_me.databinding.ItemFeedbackBinding
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.ktx.isNull
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import kotlin.random.Random

const val ItemFeedbackList = "/me/feedback"

@ItemAuto(type = ItemFeedbackList)
class ItemFeedback(data: FeedbackBean) :
    DataItem<ItemFeedbackBinding, FeedbackBean, BaseDataBindingViewHolder>(data) {

    override fun onBindData(binding: ItemFeedbackBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.let {
            data?.run {
                it.tvName.text = name
                if (ownerCertification) {
                    it.tvEnter.text = "认证车主反馈"
                } else {
                    // The label is cleared on purpose so that a reused row does not keep the text
                    // from an item that was bound earlier.
                    it.tvEnter.text = ""
                }
            }
        }
    }

    override fun onItemClick() {
        super.onItemClick()
        data?.run {
            if (ownerCertification) {
                val user = UserManager.getUser(mContext)
                val version = user?.vehicle?.version
                // The safe calls make version null when the user, its vehicle or the version
                // itself is missing, and isNull then decides whether the dialog appears.
                if (version.isNull()) {
                    showDialog()
                } else {
                    ARouter.getInstance().build("/me/feedback/detail").withString("id", id).navigation()
                }
            } else {
                ARouter.getInstance().build("/me/feedback/detail").withString("id", id).navigation()
            }
        }
    }

    /**
     * 弹出对话框去验证车辆
     */
    private fun showDialog() {
        // The dialog has a cancel button with no action and a second button that opens the vehicle
        // binding screen.
        DialogFactory.create(mContext)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("您还未认证为车主，请前往认证后再进行意见反馈")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(ControllerConfig("去认证") {
                ARouter.getInstance().build("/vehicle/BindVehicleActivity").navigation()
            })
            .readyAndNext()
            .build(true, true)
            .show()
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_feedback
    }

    /**
     * This is drawn once per item, so an item whose bean has no id keeps the same id on every
     * getItemId call.
     */
    private val fallbackId = Random.nextLong()

    override fun getItemId(): Long {
        // The id string is parsed as a number, so "42" gives 42L, and a non-numeric id makes
        // toLong throw.
        return data?.id?.toLong() ?: fallbackId
    }
}
