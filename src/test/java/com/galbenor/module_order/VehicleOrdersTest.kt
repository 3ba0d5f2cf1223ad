/*
 * Drives the car-order screens with Robolectric against the test backend. The tests go from my
 * orders into the car order list and its payment, then through the order detail's cancel and
 * refund flows, and last through the list's grouped adapter. Screens are read as rows of texts,
 * while outcomes are read from the stored JSON through carOrder, not from the screen. The two
 * group tests build on carOrderList, which waits for the list, keeps the first order and empties
 * the adapter. A hand-made Rows group can then stand alone in adapter.data while its refresh and
 * removal are checked.
 */
package com.galbenor.module_order

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.order.MyOrderActivity
import com.galbenor.module_order.order.vehicle.view.VehicleOrderDetailActivity
import com.galbenor.module_order.order.vehicle.view.VehicleOrderListActivity
import com.galbenor.module_order.order.vehicle.item.OrderBtnItem
import com.galbenor.module_order.order.vehicle.item.OrderContentItem
import com.galbenor.module_order.order.vehicle.item.OrderDeliveryItem
import com.galbenor.module_order.order.vehicle.viewmodel.Notify
import com.galbenor.module_order.order.vehicle.viewmodel.NotifyViewModel
import com.galbenor.module_order.pay.view.PayActivity
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.state.PayState
import com.galbenor.module_service.timer.OrderInterval
import com.zalvodex.lib_common.recyclerview.GroupDataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import kotlinx.coroutines.awaitCancellation
import testsupport.route
import testsupport.startedActivity
import testsupport.texts
import testsupport.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.nextStarted

/** My orders, the car orders, a car order's detail, paying it. */
@RunWith(RobolectricTestRunner::class)
class VehicleOrdersTest {

    /**
     * Turns each row view that testsupport.rows gives into its texts, so rows(rv).flatten() is
     * every text of the list in row order.
     */
    private fun rows(list: RecyclerView): List<List<String>> = testsupport.rows(list).map { texts(it) }

    /**
     * The stored car order with this id; the !! fails the test at once if the store has no such
     * order.
     */
    private fun carOrder(id: String) = Support.backend().store.find("carBookingOrders", "id", id)!!

    @Test
    fun myOrdersOpenTheCarOrdersWhoseUnpaidOneIsPaidThroughTheChosenChannel() {
        Support.signIn("13800000001")
        val mine = route<MyOrderActivity>("/pvehicle/order/my")
        Support.tap(mine.findViewById(R.id.tv_order_buy_car))
        val list = startedActivity<VehicleOrderListActivity>()
        val rv = list.findViewById<RecyclerView>(R.id.rv_order_list)
        Support.idleUntil("the car orders") { rows(rv).flatten().any { it.startsWith("车辆订金") } }
        val shown = rows(rv).flatten()
        assertTrue(shown.toString(), shown.contains("立即支付"))
        // A count rather than contains: exactly two rows must carry this price line, so a row
        // missing or shown twice fails.
        assertEquals(2, shown.count { it.startsWith("整车价格: ¥ 259,900") })

        // the unpaid order's button opens the payment with the channels the backend offers that can be used
        val payButton = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { texts(it) == listOf("立即支付") }
        // The pay row is the child whose only text is 立即支付, and the tap goes to its tv_enter_order
        // view, which opens PayActivity.
        Support.tap(payButton.findViewById(R.id.tv_enter_order))
        val pay = startedActivity<PayActivity>()
        val channels = pay.findViewById<RecyclerView>(R.id.rv)
        Support.idleUntil("the pay channels") { rows(channels).isNotEmpty() }
        // WeChat is not installed (the share stand-in), so only Alipay is offered
        assertEquals(listOf("支付宝"), rows(channels).flatten().filter { it.isNotEmpty() })
        // Taps the tv_pay view inside the channel row showing 支付宝, not the row itself.
        Support.tap((0 until channels.childCount).map { channels.getChildAt(it) }
            .first { texts(it).contains("支付宝") }.findViewById(R.id.tv_pay))
        // the Alipay stand-in answers unpaid: the request is kept, the order stays unpaid
        Support.idleUntil("the payment to be answered") { pay.isFinishing }
        // The toast is the only screen trace of the unpaid answer, read after the pay page has
        // finished.
        assertEquals("支付已取消", toast())
        // A payment record for 2001 in the store shows that the pay request reached the backend
        // even though nothing was paid.
        assertEquals("2001", Support.backend().store.find("payments", "orderId", "2001")!!.get("orderId").asString)
        // The order's stored status is still "1" after the cancelled payment.
        assertEquals("1", carOrder("2001").get("orderStatus").asString)
    }

    @Test
    fun theDetailOfAnUnpaidCarOrderCancelsIt() {
        Support.signIn("13800000001")
        // Opens the detail by route with orderId 2001, the order the other tests treat as unpaid
        // for customer 1.
        ARouter.getInstance().build("/pvehicle/order/detail").withString("orderId", "2001").navigation()
        val detail = startedActivity<VehicleOrderDetailActivity>()
        // Waiting for 待支付 makes sure the detail has loaded the order before its cancel view is
        // tapped.
        Support.idleUntil("the order detail") { texts(detail.window.decorView).contains("待支付") }
        Support.tap(detail.findViewById<TextView>(R.id.tv_cancel))
        // The cancel asks for confirmation in a dialog. tapText finds 确认取消 and climbs to its
        // nearest clickable parent.
        OrderViews.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确认取消")
        // Success is read from the store, not the screen: status "6", the same value OrderPageTest
        // writes to free the car-order page.
        Support.idleUntil("the order to be cancelled") { carOrder("2001").get("orderStatus").asString == "6" }
    }

    @Test
    fun aClosedCarOrderDetailNoLongerHearsPayments() {
        PayState.getInstance().clear() // the process-wide listeners an earlier test's screens left
        Support.signIn("13800000001")
        ARouter.getInstance().build("/pvehicle/order/detail").withString("orderId", "2001").navigation()
        // Built from the started intent with Robolectric rather than startedActivity, so the test
        // holds the controller and can take the page down to destroy.
        val detail = Robolectric.buildActivity(VehicleOrderDetailActivity::class.java, nextStarted()).setup()
        Support.idleUntil("the order detail") { texts(detail.get().window.decorView).contains("待支付") }
        // After destroy, nothing the detail registered for this order may react to the payment
        // below.
        detail.pause().stop().destroy()
        val stops = mutableListOf<Long>()
        // A new countdown listener on order 2001 records every stop value sent for that id.
        OrderInterval.recordListen("2001") { stops.add(it) }
        PayState.getInstance().initPay("2001")
        // A successful payment for 2001 is announced while the destroyed detail's listeners would
        // still be the only ones to act on it.
        PayState.getInstance().changeState(true)
        // Empty: no stop reached the countdown, so the destroyed page no longer reacted to the
        // payment.
        assertEquals(emptyList<Long>(), stops)
    }

    @Test
    fun aPaidCarOrderIsRefundedOnlyWithAReason() {
        Support.signIn("13800000001")
        ARouter.getInstance().build("/pvehicle/order/detail").withString("orderId", "2002").navigation()
        val detail = startedActivity<VehicleOrderDetailActivity>()
        val rv = detail.findViewById<RecyclerView>(R.id.rv)
        // Order 2002 is the paid one; its detail rows must offer 申请退款 before the refund view is
        // tapped.
        Support.idleUntil("the refund button") { rows(rv).flatten().contains("申请退款") }
        Support.tap(testsupport.rows(rv).first { texts(it).contains("申请退款") }.findViewById(R.id.tv_refund))
        val dialog = ShadowDialog.getLatestDialog()
        // Submitting with no reason chosen only shows a toast; the same dialog is used again for
        // the next taps.
        Support.tap(dialog.findViewById(R.id.tv_submit))
        assertEquals("请选择退款原因", toast())
        // rb_type_2 is the choice that the store later holds as refundReasonType "2".
        Support.tap(dialog.findViewById(R.id.rb_type_2))
        dialog.findViewById<EditText>(R.id.ed_refund).setText("车型选错了")
        Support.tap(dialog.findViewById(R.id.tv_submit))
        // Status "7" in the store marks that the refund request went through with the reason and
        // its text.
        Support.idleUntil("the refund to be asked for") { carOrder("2002").get("orderStatus").asString == "7" }
        assertEquals("2", carOrder("2002").get("refundReasonType").asString)
        assertEquals("车型选错了", carOrder("2002").get("refundReason").asString)
    }

    /** A group over a car order showing the rows of [order] (the car order list's own group picks them by status). */
    private class Rows(var order: Array<String>) : GroupDataItem<VehicleOrder>() {
        /**
         * Keys the group by the car order's id, so the adapter ties the built rows to that order.
         */
        override fun getGroupId() = data.id
        /**
         * The row keys this group knows; onOrderItem decides which of them are shown and in what
         * order.
         */
        override fun getItems() = arrayOf("orderContent", "order/btn", "order/delivery")
        /**
         * Returns the mutable order field, so a new array assigned before refreshGroupItem changes
         * the rows the refresh builds.
         */
        override fun onOrderItem(data: VehicleOrder) = order
    }

    /** The car order list with its orders shown; its groups are cleared for one of [Rows] on the first order. */
    private fun carOrderList(): Pair<MultipleAdapter, VehicleOrder> {
        Support.signIn("13800000001")
        val list = route<VehicleOrderListActivity>("/pvehicle/order/list")
        val rv = list.findViewById<RecyclerView>(R.id.rv_order_list)
        // Waits for the pay button text, so the adapter holds at least one group before
        // getGroupItem(0) is read.
        Support.idleUntil("the car orders") { rows(rv).flatten().contains("立即支付") }
        val adapter = rv.adapter as MultipleAdapter
        // The first group's order is taken before the clear, so it outlives the groups that get
        // removed.
        val order = adapter.getGroupItem(0)!!.getGroupData() as VehicleOrder
        // Empties the adapter, so afterwards adapter.data holds only the rows of the test's own
        // group.
        adapter.clearGroupItem()
        return adapter to order
    }

    /** A group refreshed to rows that share none with its old ones shows the new rows in their place. */
    @Test
    fun aGroupRefreshedToRowsThatShareNoneWithTheOldOnesShowsTheNewRows() {
        val (adapter, order) = carOrderList()
        val group = Rows(arrayOf("order/btn"))
        // onInit places the group in the adapter with its first rows, here only the button row.
        group.onInit(adapter, order)
        group.order = arrayOf("order/delivery")
        // Refreshes to a row set sharing no key with the old one. The assertion expects the button
        // row gone and only the delivery row left.
        group.refreshGroupItem(order)
        assertEquals(listOf(OrderDeliveryItem::class.java), adapter.data.map { it.javaClass })
    }

    /** A group refreshed to the same rows in another order still knows its rows: removing it removes them all. */
    @Test
    fun aGroupWhoseRowsSwapPlacesIsStillRemovedWhole() {
        val (adapter, order) = carOrderList()
        val group = Rows(arrayOf("orderContent", "order/btn"))
        group.onInit(adapter, order)
        // The same two keys reversed; the refresh must show them in the new order, as the next
        // assertion checks.
        group.order = arrayOf("order/btn", "orderContent")
        group.refreshGroupItem(order)
        assertEquals(listOf(OrderBtnItem::class.java, OrderContentItem::class.java), adapter.data.map { it.javaClass })
        // removeItem must take both rows even though their places changed after onInit, leaving
        // adapter.data empty.
        group.removeItem()
        assertEquals(emptyList<Any>(), adapter.data)
    }

    /** An order whose status changes loses its pay button; what the button's row had started stops with it. */
    @Test
    fun aRowDroppedFromTheCarOrderListStopsWhatItStarted() {
        Support.signIn("13800000001")
        val list = route<VehicleOrderListActivity>("/pvehicle/order/list")
        val rv = list.findViewById<RecyclerView>(R.id.rv_order_list)
        Support.idleUntil("the car orders") { rows(rv).flatten().contains("立即支付") }
        val adapter = rv.adapter as MultipleAdapter
        // single() fails unless exactly one OrderBtnItem is in the adapter, so the row under test
        // is unambiguous.
        val button = adapter.data.filterIsInstance<OrderBtnItem>().single()
        // The job never ends by itself, so isCancelled below can only come from the row stopping
        // it.
        val started = button.launch { awaitCancellation() }
        // Sends status "2" for the button's order through the application-scoped NotifyViewModel,
        // which the list reacts to by rebuilding the order's rows.
        list.getApplicationScopeViewModel(NotifyViewModel::class.java).notifyOrderSate(Notify(button.data.id, "2"))
        Support.idleUntil("the pay button to go") { !adapter.data.contains(button) }
        // The dropped row has cancelled the job it launched.
        assertTrue(started.isCancelled)
    }
}
