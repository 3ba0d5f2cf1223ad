/*
 * Builds the order information card: a title plus two rows added by code into llInfo, one with the
 * order number and one with the creation time. onBindData clears llInfo and then calls the two
 * create methods in order, so the number row sits above the time row. Each create method inflates
 * its own row layout, fills a SuperTextView from data's orderInfo and sets its right text bold.
 * Tapping the number row copies the number to the clipboard and shows a toast.
 */
package com.galbenor.module_order.order.vehicle.item.detail

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.allen.library.SuperTextView
import com.blankj.utilcode.util.ClipboardUtils
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderPriceBinding
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.widget.toast.ToastManager

const val ORDER_DETAIL_INFO = "order/detail/info/1"

@ItemAuto(ORDER_DETAIL_INFO)
class OrderDetailItem(
    data: OrderDetail
) :
    DataItem<ItemOrderPriceBinding, OrderDetail, BaseDataBindingViewHolder>(data) {
    override fun getItemLayoutRes(): Int = R.layout.item_order_price

    override fun getItemId(): Long? = 1008L

    override fun onBindData(
        binding: ItemOrderPriceBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.apply {
            data?.let {
                this.tvTitle.text = "订单信息"
                // Both rows share this one params object, full width and 30dp high. The rows are
                // inflated with no parent, so their layout root params are dropped and these set
                // their size instead.
                var lp = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dpToPx(30)
                )
                this.llInfo.run {
                    // Bound views are reused, so without this clear each rebind would append two
                    // more rows under the old ones.
                    removeAllViews()
                    addView(createOrderNOView(), lp)
                    addView(createOrderTimeView(), lp)
                }
            }
        }
    }

    private fun createOrderNOView(): View {
        val mView =
            LayoutInflater.from(mContext).inflate(R.layout.item_text_size_copy, null, false)
        val customView = mView.findViewById<SuperTextView>(R.id.custom_text)
        customView.run {
            this.setLeftString("订单编号")
            this.setRightString(data?.orderInfo?.orderNo)
            // The listener is on the whole inflated row, not only the text view, and reads the
            // order number at tap time.
            mView.setOnClickListener {
                ClipboardUtils.copyText(data?.orderInfo?.orderNo)
                ToastManager.showDefault("已复制")
            }
            customView.rightTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        return mView
    }

    private fun createOrderTimeView(): View {
        val mView =
            LayoutInflater.from(mContext).inflate(R.layout.item_text_size, null, false)
        val customView = mView.findViewById<SuperTextView>(R.id.custom_text)
        customView.run {
            this.setLeftString("创建时间")
            customView.rightTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            // Dashes become slashes, so a value shaped "yyyy-MM-dd" shows as "yyyy/MM/dd". A null
            // orderInfo or createTime leaves the right text null.
            this.setRightString(data?.orderInfo?.createTime?.replace("-", "/"))
        }
        return mView
    }
}
