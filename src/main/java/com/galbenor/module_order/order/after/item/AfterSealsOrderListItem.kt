/*
 * Declares the list item for one after-sale order and the type key it is registered under. The
 * full bind fills the texts and the rounded cover image from the bean. It then shows or hides the
 * cancel button, the courier-number button and the refund line based on afterSaleStatus and
 * processStatus. Both buttons call notifyPayload with an action name, the position and the bean.
 * The payload bind replaces data with the first payload bean before calling the base payload bind.
 */
package com.galbenor.module_order.order.after.item

import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemMeOrderAfterSealsDetailsBinding
import com.galbenor.module_service.bean.shop.AfterOrderItemBean
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.box.ktx.loadRoundImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import org.devio.hi.library.util.HiRes

/**
 *  描述：售后单 Item 类型
 **/
const val AFTER_SEALS_ORDER_LIST = "after_seals_order_list"

/**
 *  描述：售后单 Item
 **/
@ItemAuto(type = AFTER_SEALS_ORDER_LIST)
class AfterSealsOrderListItem(data: AfterOrderItemBean) :
    DataItem<ItemMeOrderAfterSealsDetailsBinding, AfterOrderItemBean, BaseDataBindingViewHolder>(
        data
    ) {
    override fun getItemLayoutRes(): Int = R.layout.item_me_order_after_seals_details
    override fun getItemId(): Long? = data?.id?.toLong()
    /**
     * Read-only getter for the current bean, which the payload bind can replace.
     */
    val dataItem get() = data
    override fun onBindData(
        binding: ItemMeOrderAfterSealsDetailsBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.run {

            data?.let {bean->
                tvAfterSaleSn.text = String.format(HiRes.getString(R.string.afterSaleSn_id),bean.afterSaleSn)    //售后编号
                tvAfterSaleType.text = bean.getAfterSaleType()  //售后类型
                tvPrice.text = bean.getPrice() //价格
                tvGoodsTotal.text = String.format(HiRes.getString(R.string.goodsTotal),bean.goodsTotal) //商品总数
                tvGoodsName.text = bean.goodsName //商品名
                tvProcessStatus.text = bean.getProcessStatus() //进度状态
                tvProcessExplain.text = bean.processExplain //进度说明
                ivGoodsSrc.loadRoundImage(bean.coverImgUrl)   //商品图片

                //判断是否可以取消订单
                if (bean.afterSaleStatus == 1) {
                    tvCancelOrder.visibility = View.VISIBLE
                } else tvCancelOrder.visibility = View.GONE

                //判断是否需要填写快递单号
                if (bean.processStatus == 2) {
                    tvOrderNum.visibility = View.VISIBLE
                } else tvOrderNum.visibility = View.GONE

                //已退款
                if(bean.processStatus == 4){
                    tvRefund.visibility = View.VISIBLE
                    //金额和积分都有
                    if(bean.amount.isNotNullNorEmpty() && bean.amount.toDouble()>0
                        && bean.integral.isNotNullNorEmpty() && bean.integral.toInt() > 0 ){
                        tvRefund.text = "已退款：￥${bean.amount} + ${bean.integral}积分"
                    }
                    //只要金额
                    else if (bean.amount.isNotNullNorEmpty() && bean.amount.toDouble()>0){
                        tvRefund.text = "已退款: ￥${bean.amount}"
                    }
                    //只要积分
                    else if (bean.integral.isNotNullNorEmpty() && bean.integral.toInt()> 0){
                        tvRefund.text = "已退款: ${bean.integral}积分"
                    }
                    else tvRefund.text = ""
                }
                //不显示
                else tvRefund.visibility = View.GONE



                //取消订单事件
                tvCancelOrder.setOnClickListener {
                    // data is read when the button is tapped, so a bean set by a later payload
                    // bind is sent, while position stays the value captured at this bind.
                    notifyPayload("delete",position, data!!)
                }


                //填写单号的点击事件
                tvOrderNum.setOnClickListener {
                    notifyPayload("inputOrderNum",position, data!!)
                }

            }



        }
    }


    override fun onBindData(
        binding: ItemMeOrderAfterSealsDetailsBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (payloads[0] as AfterOrderItemBean).let {
            data = it
        }
        // data is replaced first so that the base payload bind works with the new bean.
        super.onBindData(binding, holder, position, payloads)

    }
}
