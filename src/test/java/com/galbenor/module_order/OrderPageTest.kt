package com.galbenor.module_order

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.order.MyOrderActivity
import com.galbenor.module_order.order.vehicle.view.OrderImmedActivity
import testsupport.route
import testsupport.startedActivity
import testsupport.texts
import com.zalvodex.lib_webview.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.Support

/** Job O4: the car-order page, kept closed while a car order waits for payment, opened at the model asked for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = OrderApp::class)
class OrderPageTest {

    private fun open() = ARouter.getInstance().build("/Ovehicle/OrderImmedActivity").withString("vehicleModelId", "1").navigation()

    @Test
    fun theOrderPageOpensOnlyWithoutAnUnpaidOrder() {
        Support.signIn("13800000001")
        route<MyOrderActivity>("/pvehicle/order/my")
        open()
        Support.idleUntil("the unpaid order to be pointed out") {
            ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).any { t -> t.startsWith("当前已有待支付的订单") } } == true
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        Support.backend().store.find("carBookingOrders", "id", "2001")!!.addProperty("orderStatus", "6")
        open()
        val page = startedActivity<OrderImmedActivity>()
        val web = page.findViewById<X5WebView>(R.id.webView).view
        assertEquals(OrderImmedActivity.LOAD_URL + "?vehicleModelId=1", web.url)
    }
}
