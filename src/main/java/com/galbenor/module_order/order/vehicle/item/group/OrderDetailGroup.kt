/*
 * Picks which detail item keys an order detail group returns, based on the order's state code.
 * onOrderItem switches on the string from data.orderState() and returns a fixed, ordered array of
 * keys for each known code. Several codes share a branch, such as "2" and "4", or "14" and "15".
 * For example, "7" returns six keys ending in "order/detail/refund/btn", while "2" and "4" end in
 * "order/detail/refund" instead, and "6" is the only branch that puts "order/detail/unpaid" first.
 * Any code not listed falls to getItems, which returns the full ten-key set.
 */
package com.galbenor.module_order.order.vehicle.item.group

import com.galbenor.apt_item_create.GroupAuto
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.zalvodex.lib_common.recyclerview.GroupDataItem

/**
 * Registers this group under the ORDER_DETAIL key declared at the bottom of this file.
 */
@GroupAuto(ORDER_DETAIL)
class OrderDetailGroup : GroupDataItem<OrderDetail>() {
    /**
     * Holds every key any branch can return, so an unrecognised state code shows all ten items.
     */
    override fun getItems() = arrayOf(
        "order/detail/info", "order/detail/contact", "order/detail/unique",
        "order/detail/price", "order/detail/store", "order/detail/info/1",
        "order/detail/pay", "order/detail/refund", "order/detail/unpaid",
        "order/detail/refund/btn"
    )

    // Item layout depends on the order state
    override fun onOrderItem(data: OrderDetail) = when (data.orderState()) {
        "1" ->
            arrayOf(
                "order/detail/info", "order/detail/contact", "order/detail/unique",
                "order/detail/price",
                "order/detail/store", "order/detail/info/1",
                "order/detail/pay"
            )
        "11" ->
            arrayOf(
                "order/detail/info", "order/detail/price", "order/detail/store",
                "order/detail/info/1"
            )
        "10", "13" ->
            arrayOf(
                "order/detail/info", "order/detail/price", "order/detail/store",
                "order/detail/info/1", "order/detail/pay"
            )
        "2", "4" ->
            arrayOf(
                "order/detail/info", "order/detail/price", "order/detail/store",
                "order/detail/info/1", "order/detail/pay", "order/detail/refund"
            )
        "7" ->
            arrayOf(
                "order/detail/info", "order/detail/price", "order/detail/store",
                "order/detail/info/1", "order/detail/pay", "order/detail/refund/btn"
            )
        "3", "5" ->
            arrayOf(
                "order/detail/info", "order/detail/contact", "order/detail/price",
                "order/detail/store", "order/detail/info/1", "order/detail/pay",
                "order/detail/refund"
            )
        "8" ->
            arrayOf(
                "order/detail/info", "order/detail/contact", "order/detail/price",
                "order/detail/store", "order/detail/info/1", "order/detail/pay",
                "order/detail/refund/btn"
            )
        "6" ->
            arrayOf(
                "order/detail/unpaid", "order/detail/info", "order/detail/price",
                "order/detail/store", "order/detail/info/1"
            )
        "12" ->
            arrayOf(
                "order/detail/info", "order/detail/contact", "order/detail/price",
                "order/detail/store", "order/detail/info/1", "order/detail/pay"
            )
        "9" ->
            arrayOf(
                "order/detail/info", "order/detail/contact", "order/detail/price",
                "order/detail/store", "order/detail/info/1", "order/detail/pay"
            )
        "14","15" ->
            arrayOf(
                "order/detail/info", "order/detail/unique", "order/detail/price",
                "order/detail/store", "order/detail/info/1", "order/detail/pay"
            )
        "16" ->
            arrayOf(
                "order/detail/info", "order/detail/contact", "order/detail/unique",
                "order/detail/price", "order/detail/store", "order/detail/info/1",
                "order/detail/pay"
            )
        else -> getItems()
    }

    /**
     * The id is a fixed literal, so every instance reports the same group id whatever its data
     * holds.
     */
    override fun getGroupId() = "1234"

}

/**
 * Must match the GroupAuto argument on OrderDetailGroup above.
 */
const val ORDER_DETAIL = "order-detail-group"
