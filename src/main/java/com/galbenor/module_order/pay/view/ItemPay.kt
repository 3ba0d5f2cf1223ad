/*
 * A payment-method row bound to an AvailableBean that shows the channel name and icon and, on tap,
 * reports the bean to its list as a "pay" payload. A tap on the 微信 channel first checks that the
 * client is installed and shows a toast instead when it is not.
 */
package com.galbenor.module_order.pay.view

import android.app.Activity
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemPayTypeLayoutBinding
import com.galbenor.module_service.api.vehicle.AvailableBean
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.sharelib.ShareUtils

const val ItemPayType = "/order/item/pay"

@ItemAuto(type = ItemPayType)
class ItemPay(data: AvailableBean) :
    DataItem<ItemPayTypeLayoutBinding, AvailableBean, BaseDataBindingViewHolder>(data) {

    override fun onBindData(binding: ItemPayTypeLayoutBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.run {
            data?.let {
                tvPay.setLeftString(it.channelName)
                ivCover.loadImage(it.icon)
                tvPay.setOnSuperTextViewClickListener { _ ->
                    if (it.channelName == "微信"){
                        val instances = ShareUtils.getInstances()
                        // With no ShareUtils instance the check is skipped and the payload is
                        // still sent; mContext must be an Activity or this cast throws.
                        if (instances != null && !instances.isInstall(mContext as Activity, SHARE_MEDIA.WEIXIN)){
                            ToastManager.showDefault("未安装微信客户端")
                            return@setOnSuperTextViewClickListener
                        }
                    }
                    // Passes the row position and the bean under the "pay" key.
                    notifyPayload("pay",position,it)
                }
            }
        }
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_pay_type_layout
    }


}
