/*
 * Groups the string keys for shop spec events: spec change and selection, vehicle, price, dialog,
 * service store, submit, dealer update, address support and delivery. Several values differ from
 * their constant names, such as the price key "specEvent", so senders and listeners must match on
 * the string value.
 */
package com.galbenor.module_shop.event

object SkuEvent {

    /**
     * 选择规格（规格修改）
     */
    const val Event_Sku_Change = "skuChange"

    /**
     * 规格选择（selectSku）
     */
    const val Event_Sku_Select_Spec = "selectSku"

    /**
     * 车型选择（skuSelectCar）
     */
    const val Event_Sku_Select_Car = "skuSelectCar"

    /**
     * price
     */
    const val Event_Sku_Price = "specEvent"

    /**
     * 规格弹窗
     */
    const val Event_Sku_Dialog_Pop = "skuDialogPop"

    /**
     * 服务站选择
     */
    const val Event_Sku_Select_Store = "skuSelectStoreService"

    /**
     * 规格提交
     */
    const val Event_Sku_Submit = "specSubmit"

    /**
     * 经销商数据更新
     */
    const val Event_Dealer_Update = "dealerUpdate"

    /**
     * sku address support
     */
    const val Event_Sku_Address_Support = "skuSupportAddress"

    /**
     * select delivery
     */
    const val Event_Sku_Select_Delivery = "selectDelivery"

}
