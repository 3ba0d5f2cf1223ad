/*
 * Robolectric tests of the shop-order list and detail screens and the OTA upgrade progress page.
 * Tests open screens by ARouter path, act on row buttons and dialogs, and poll the fake backend's
 * goodsOrders records for status changes. Two tests send an order to pay from the list or the
 * detail and then destroy that screen. A later payment success reported through the process-wide
 * PayState must then start no activity, so those tests clear PayState first.
 */
package com.galbenor.module_order

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.order.goods.view.GoodsOrderActivity
import com.galbenor.module_order.order.goods.view.GoodsOrderDetailActivity
import com.galbenor.module_order.order.goods.view.OTAUpgradeProgressActivity
import com.galbenor.module_order.pay.view.PayActivity
import com.galbenor.module_service.state.PayState
import testsupport.route
import testsupport.startedActivity
import testsupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.nextStarted
import testsupport.rows
import testsupport.toast

/** The shop orders with their actions, an order's detail, the OTA upgrade progress. */
@RunWith(RobolectricTestRunner::class)
class GoodsOrdersTest {

    /**
     * Looks up the stored order by orderId; the !! makes a missing record fail at once.
     */
    private fun order(id: String) = Support.backend().store.find("goodsOrders", "orderId", id)!!

    /**
     * first throws if no row shows the text, which fails the test.
     */
    private fun row(list: RecyclerView, text: String) = rows(list).first { texts(it).contains(text) }

    @Test
    fun theShopOrdersAreCancelledPaidWithPointsBehindTheSafePasswordAndReviewedOnceReceived() {
        // The safe password is set on the stored customer before sign-in so that paying in points
        // asks for it.
        Support.backend().store.find("customers", "id", "1")!!.addProperty("safePassword", "1234")
        Support.signIn("13800000001")
        val orders = route<GoodsOrderActivity>("/order/goods/list")
        val list = orders.findViewById<RecyclerView>(R.id.recycler_view)
        Support.idleUntil("the shop orders") { rows(list).size == 3 }
        // the rows scroll inside the refresh layout, under dark tab titles
        assertTrue(list.parent is SmartRefreshLayout)
        assertEquals(0xFF333333.toInt(), orders.findViewById<SlidingTabLayout>(R.id.slide_tab).getTitleView(0).currentTextColor)

        // The unpaid order's middle action, once confirmed, cancels it and sets orderStatus 4.
        Support.tap(row(list, "车载香氛").findViewById<TextView>(R.id.tv_state_middle))
        OrderViews.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定取消")
        Support.idleUntil("the order to be cancelled") { order("3001").get("orderStatus").asInt == 4 }

        // the points-only order asks for the safe password; a wrong one pays nothing
        val points = row(list, "OTA 智能驾驶升级包")
        Support.tap(points.findViewById<TextView>(R.id.tv_state_right))
        // Filling the four-digit field submits by itself; the test never taps a confirm button.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.squareField).setText("0000")
        Support.idleUntil("the wrong password to be refused") { toast() == "安全密码错误" }
        // The refused order stays at orderStatus 1.
        assertEquals(1, order("3002").get("orderStatus").asInt)
        Support.tap(points.findViewById<TextView>(R.id.tv_state_right))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.squareField).setText("1234")
        // The right password moves the order to orderStatus 2.
        Support.idleUntil("the points payment") { order("3002").get("orderStatus").asInt == 2 }
        // The customer's integral is 20 after paying in points.
        assertEquals(20, Support.backend().store.find("customers", "id", "1")!!.get("integral").asInt)

        // a shipped order, once received, may be reviewed
        Support.tap(row(list, "脚垫").findViewById<TextView>(R.id.tv_state_right))
        OrderViews.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // Confirming receipt turns the same right-hand button into the review action.
        Support.idleUntil("the review button") { row(list, "脚垫").findViewById<TextView>(R.id.tv_state_right).text.toString() == "评价" }
    }

    @Test
    fun anUnpaidOrdersDetailCountsDownToItsCancellation() {
        Support.signIn("13800000001")
        ARouter.getInstance().build("/order/goods/detail").withString("orderId", "3001").navigation()
        val detail = startedActivity<GoodsOrderDetailActivity>()
        val countDown = detail.findViewById<TextView>(R.id.tv_count_down)
        // Polls until the countdown is visible and its text ends with the auto-cancel wording.
        Support.idleUntil("the countdown") { countDown.isShown && countDown.text.endsWith("自动取消") }
        assertTrue(texts(detail.window.decorView).containsAll(listOf("取消订单", "立即支付")))
    }

    @Test
    fun aClosedOrderDetailOpensNoSuccessPageWhenItsOrderIsPaidLater() {
        PayState.getInstance().clear() // the process-wide listeners an earlier test's screens left
        Support.signIn("13800000001")
        ARouter.getInstance().build("/order/goods/detail").withString("orderId", "3001").navigation()
        // buildActivity with setup returns the ActivityController, so the test can later pause,
        // stop and destroy the detail itself.
        val detail = Robolectric.buildActivity(GoodsOrderDetailActivity::class.java, nextStarted()).setup()
        Support.idleUntil("the pay button") { texts(detail.get().window.decorView).contains("立即支付") }
        OrderViews.tapText(detail.get().window.decorView, "立即支付")
        // Paying only starts PayActivity; the pay screen itself is not run.
        assertEquals(PayActivity::class.java.name, nextStarted().component!!.className)
        // the user leaves the pay page and the detail unpaid, then pays the order elsewhere
        detail.pause().stop().destroy()
        assertPaidLaterOpensNothing("3001")
    }

    @Test
    fun aClosedOrderListOpensNoSuccessPageWhenAnOrderItSentToPayIsPaidLater() {
        PayState.getInstance().clear() // the process-wide listeners an earlier test's screens left
        Support.backend().store.find("customers", "id", "1")!!.addProperty("safePassword", "1234")
        // points and cash: once the points are paid the list sends the rest to pay
        order("3002").addProperty("paymentAmount", 10.0)
        Support.signIn("13800000001")
        ARouter.getInstance().build("/order/goods/list").navigation()
        val orders = Robolectric.buildActivity(GoodsOrderActivity::class.java, nextStarted()).setup()
        val list = orders.get().findViewById<RecyclerView>(R.id.recycler_view)
        Support.idleUntil("the shop orders") { rows(list).size == 3 }
        Support.tap(row(list, "OTA 智能驾驶升级包").findViewById<TextView>(R.id.tv_state_right))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.squareField).setText("1234")
        // The correct password pays the points part, and the list then starts PayActivity for the
        // cash part.
        assertEquals(PayActivity::class.java.name, nextStarted().component!!.className)
        // the user leaves the pay page and the list unpaid, then pays the order elsewhere
        orders.pause().stop().destroy()
        assertPaidLaterOpensNothing("3002")
    }

    /** The order is paid elsewhere later: no page opens for it. */
    private fun assertPaidLaterOpensNothing(orderId: String) {
        // initPay names the order, then changeState(true) reports the payment as successful.
        PayState.getInstance().initPay(orderId)
        PayState.getInstance().changeState(true)
        // routes start from a worker, then on the main looper
        Thread.sleep(1000)
        // The condition is already true, so this call serves only to let the main looper run.
        Support.idleUntil("the main looper") { true }
        // Any activity started in reaction to the payment would be queued on the application's
        // shadow, and none may be.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun theOtaUpgradeProgressShowsTheStagesReached() {
        Support.signIn("13800000001")
        // otaUpdateStatus 2 is stored before the page opens; the page shows it as upgrading.
        order("3002").addProperty("otaUpdateStatus", 2)
        ARouter.getInstance().build("/ota/upgrade/progress").withString("orderId", "3002").navigation()
        val progress = startedActivity<OTAUpgradeProgressActivity>()
        val list = progress.findViewById<RecyclerView>(R.id.rv)
        // Four stage rows are expected for this order.
        Support.idleUntil("the stages") { rows(list).size == 4 }
        // The last four digits of the VIN come from the order record.
        assertEquals("车架号后四位：1234", progress.findViewById<TextView>(R.id.tv_vin_last_number).text.toString())
        assertEquals("升级中", progress.findViewById<TextView>(R.id.tv_update_state).text.toString())
    }
}
