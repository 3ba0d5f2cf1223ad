/*
 * Builds the delivery and service section of a goods order detail. It picks rows from goodsType,
 * distributionType and orderStatus: delivery way, pickup shop, bound VIN, consumption mode,
 * address and express number. ClickProxy is attached to the binding on each bind and handles
 * opening the store page, opening the coupon page and copying the express number.
 */
package com.galbenor.module_order.order.goods.item

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemServiceModeBinding
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.toast.ToastManager

const val GOODS_ORDER_SERVICE_MODE = "goods_order_service_mode"

@ItemAuto(type = GOODS_ORDER_SERVICE_MODE)
class ServiceModeItem(data: GoodsOrderDetailBean) :
    DataItem<ItemServiceModeBinding, GoodsOrderDetailBean, BaseDataBindingViewHolder>(data) {

    override fun onBindData(item: ItemServiceModeBinding?, holder: BaseDataBindingViewHolder, position: Int) {

        // Set before the null check on data, so the click object exists even without data.
        item?.click = ClickProxy()
        data?.apply {

            item?.tvDeliveryWay?.text = this.getDistributionType(this.distributionType)
            //配送方式：1-快递，2-到店自提。当goodsType=1，值=2时显示，其余不显示
            //商品套餐，则固定显示门店自提
            if ((this.goodsType == 1 && this.distributionType == 2 || this.goodsType == 3)
                && this.orderStatus != 2
            ) {
                // In the condition above, && binds tighter than ||, so it reads as (goodsType 1
                // with distributionType 2) or goodsType 3, and then excludes orderStatus 2. For
                // example, goodsType 3 at status 1 shows this row with the arrow and no dealer
                // name.
                item?.rlShop?.visibility = View.VISIBLE
                // Pickup for goodsType 1 shows dealerName as text. goodsType 3 shows the arrow
                // instead, which matches showShop navigating only for goodsType 3.
                if (this.goodsType == 1 && this.distributionType == 2) {
                    item?.tvShop?.visibility = View.VISIBLE
                    item?.tvShop?.text = this.dealerName
                    item?.ivArrow?.visibility = View.GONE
                } else {
                    item?.tvShop?.visibility = View.GONE
                    item?.ivArrow?.visibility = View.VISIBLE
                }
            } else {
                item?.rlShop?.visibility = View.GONE
            }


            // The VIN row depends only on bindVin having content, not on goods type or status.
            if (isNotNullNorEmpty(this.bindVin)) {
                item?.rlCarVin?.visibility = View.VISIBLE
                item?.tvVin?.text = this.bindVin
            } else {
                item?.rlCarVin?.visibility = View.GONE
            }


            //套餐以及卡券
            if (this.goodsType == 3 && this.orderStatus != 2) {
                // The consumption row appears for goodsType 3 outside orderStatus 2; its text and
                // card link are changed only when the status is also not 3.
                item?.rlConsumptionPattern?.visibility = View.VISIBLE
                if (this.orderStatus != 3) {
                    item?.tvViewCard?.visibility = View.GONE
                    item?.tvConsumptionPattern?.text = "凭券到店消费"
                }
            } else {
                item?.rlConsumptionPattern?.visibility = View.GONE
            }

            //实物快递方式或者卡券，填写收货地址
            if ((this.goodsType == 1 && this.distributionType == 1 || this.goodsType == 2) && this.orderStatus != 2) {
                item?.rlAddress?.visibility = View.VISIBLE
                item?.tvAddress?.text = "${this.receiveName} ${this.receivePhone}，${this.receiveAddress}"
            } else {
                item?.rlAddress?.visibility = View.GONE
            }

            // The express row uses the same condition as the shipment-time row of the order-time
            // card.
            if ((this.goodsType == 1 || this.goodsType == 2) && this.orderStatus == 3) {
                item?.rlExpressNumber?.visibility = View.VISIBLE
                item?.tvExpressNumber?.text = this.expressNo
            } else {
                item?.rlExpressNumber?.visibility = View.GONE
            }


        }
    }

    override fun getItemLayoutRes() = R.layout.item_service_mode

    inner class ClickProxy {

        fun showShop() {

            // Passes couponId as the id extra of the store route; other goods types do nothing.
            if (data?.goodsType == 3) {
                ARouter.getInstance().build("/shop/store").withString("id", data?.couponId).navigation()
            }
        }

        fun showCard() {

            ARouter.getInstance().build("/me/coupon").navigation()
        }

        fun copyExpressNumber() {

            ClipboardUtils.copyText(data?.expressNo)
            ToastManager.showDefault("已复制")
        }
    }

}
