/*
 * Chooses list item keys for one vehicle order from its orderStatus, and uses the order's id as
 * the group id.
 */
package com.galbenor.module_order.order.vehicle.item.group

import com.galbenor.apt_item_create.GroupAuto
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.zalvodex.lib_common.recyclerview.GroupDataItem

@GroupAuto(ORDER)
class OrderItem : GroupDataItem<VehicleOrder>() {
    private var items = arrayOf("orderContent", "order/delivery", "order/btn")

    override fun getItems(): Array<String> = items


    //订单号区分
    override fun getGroupId() = data.id

    /**
     * Statuses "2" to "5" get delivery instead of the button; any other value, including null,
     * gets content plus "order/btn".
     */
    override fun onOrderItem(data: VehicleOrder) =
        if (data.orderStatus == "2" || data.orderStatus == "3" || data.orderStatus == "4" || data.orderStatus == "5")
            arrayOf("orderContent", "order/delivery")
        else arrayOf("orderContent", "order/btn")

}
