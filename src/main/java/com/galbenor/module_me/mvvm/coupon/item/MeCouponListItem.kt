/*
 * Binds one CouponBean to an item_coupon card in a data-bound recycler list. It fills in the
 * validity range, coupon number, type name and rule text, then styles the card by status. Status 0
 * keeps the active colours and hides the stamp. Any other status greys the texts and shows a stamp
 * whose image depends on whether the status is 1 or 2. Every bind also attaches two click
 * listeners: one routes to the store page with couponcolId, and one copies userCouponSn to the
 * clipboard.
 */
package com.galbenor.module_me.mvvm.coupon.item

import android.graphics.Color
import android.util.SparseBooleanArray
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ItemCouponBinding
import com.zalvodex.lib_api.bean.CouponBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.ClipUtils
import com.zalvodex.lib_common.utils.DateUtil
import com.zalvodex.lib_common.widget.toast.ToastManager
import org.devio.hi.library.util.HiRes

/**
 * Type key shared with the list fragment, which passes this same constant to findItemObj to wrap
 * each coupon in this item.
 */
const val ME_COUPON_LIST_ITEM = "me_coupon_list_item"

@ItemAuto(type = ME_COUPON_LIST_ITEM)
class MeCouponListItem(data: CouponBean) : DataItem<ItemCouponBinding, CouponBean, BaseDataBindingViewHolder>(data) {

    override fun getItemLayoutRes(): Int = R.layout.item_coupon

    /**
     * The stable id comes from the coupon's id and is null when either the data or its id is null;
     * the list fragment turns stable ids on for this adapter.
     */
    override fun getItemId(): Long? = data?.id?.toLong()

    override fun onBindData(binding: ItemCouponBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.run {
            // This block runs only when data is present, and inside it bare names such as status
            // and validityStartDate resolve to the CouponBean, while the click listeners further
            // down are set either way.
            data?.run {
                //优惠券时间
                binding.tvTimes.text = HiRes.getString(R.string.counpon_time)
                    .format( DateUtil.formatTimeCoupon(mContext, validityStartDate),  DateUtil.formatTimeCoupon(mContext, validityEndDate))
                //优惠券ID
                binding.tvCouponid.text = HiRes.getString(R.string.counpon_id).format(userCouponSn)
                //优惠券类型
                binding.tvCoupontule.text = couponcolName
                //优惠券规则
                val condition = restrictionsCondition ?: "查看详情"
                // When restrictionsCondition is null the first line falls back to the fixed detail
                // label, and the coupon explanation always follows on a second line.
                binding.expandTextView.setText("$condition\n$couponExplain", SparseBooleanArray(), position)
                //状态
                when(status){
                    0->{//未使用
                        // A recycled card may still look used or expired, so the layout's colours return.
                        binding.llCouponid.setBackgroundColor(Color.parseColor("#FFFFF3E0"))
                        binding.tvCoupontule.setTextColor(Color.parseColor("#FFE53935"))
                        binding.tvCouponname.setTextColor(HiRes.getColor(R.color.text_color))
                        binding.tvTimes.setTextColor(Color.parseColor("#FF999999"))
                        binding.expandableText.setTextColor(Color.parseColor("#FF666666"))
                        binding.tipStatus.visibility = View.GONE
                    }
                    else->{
                        // Each view styled here is also styled in the status 0 branch, so a card
                        // recycled from one state to another gets all of its colours reset.
                        binding.llCouponid.setBackgroundResource(R.drawable.coupon_item_coupon_id_bg_2)
                        binding.tvCoupontule.setTextColor(HiRes.getColor(R.color.text_coupon_used))
                        binding.tvCouponname.setTextColor(HiRes.getColor(R.color.text_coupon_used))
                        binding.tvTimes.setTextColor(HiRes.getColor(R.color.text_coupon_used))
                        binding.expandableText.setTextColor(HiRes.getColor(R.color.text_coupon_used))

                        binding.tipStatus.visibility = View.VISIBLE

                        // A status other than 1 or 2 still makes the stamp visible, but no image
                        // is set for it here.
                        when(status){
                            1->{//已使用
                                binding.tipStatus.setImageResource(R.drawable.coupon_used)
                            }
                            2->{//已过期
                                binding.tipStatus.setImageResource(R.drawable.coupon_exper)
                            }
                        }

                    }
                }
            }
            //门店信息
            binding.llDealar.setOnClickListener {
                // The item's data is read at tap time, so the route receives the couponcolId of
                // the coupon bound when the tap happens, with isSelect fixed to false.
                ARouter.getInstance()
                    .build("/shop/store")
                    .withString("id", data?.couponcolId)
                    .withBoolean("isSelect", false)
                    .navigation()
            }
            //复制
            binding.imgBtClip.setOnClickListener {
                // Copies the same userCouponSn that tvCouponid displays, then confirms with a
                // toast.
                ClipUtils.putTextIntoClip(mContext, data?.userCouponSn)
                ToastManager.showDefault("复制成功！")
            }
        }
    }

    /**
     * Adds nothing beyond the base class's click handling.
     */
    override fun onItemClick() {
        super.onItemClick()
    }

}
