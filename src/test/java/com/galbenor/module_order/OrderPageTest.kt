/*
 * Checks with Robolectric that the car-order route is held back while customer 1's car order 2001
 * is unpaid, and that it opens once that order's stored status becomes "6". The opened page's web
 * view then gets a bridge message naming order 2002. That message must start order 2002's detail
 * and finish the page.
 */
package com.galbenor.module_order

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.order.MyOrderActivity
import com.galbenor.module_order.order.vehicle.view.OrderImmedActivity
import com.galbenor.module_order.order.vehicle.view.VehicleOrderDetailActivity
import testsupport.nextStarted
import testsupport.route
import testsupport.startedActivity
import testsupport.texts
import com.zalvodex.lib_webview.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Support

/**
 * The car-order page, kept closed while a car order waits for payment, opened at the model asked for;
 * a paid order the page hands over opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPageTest {

    /**
     * Navigates with vehicleModelId "1"; the URL assertion later expects this same value as the
     * query parameter.
     */
    private fun open() = ARouter.getInstance().build("/Ovehicle/OrderImmedActivity").withString("vehicleModelId", "1").navigation()

    @Test
    fun theOrderPageOpensOnlyWithoutAnUnpaidOrder() {
        Support.signIn("13800000001")
        route<MyOrderActivity>("/pvehicle/order/my")
        open()
        Support.idleUntil("the unpaid order to be pointed out") {
            ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).any { t -> t.startsWith("当前已有待支付的订单") } } == true
        }
        // peekNextStartedActivity leaves the queue as it is, so null means the held route started
        // no screen at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // The stored JSON object is changed in place, so the second navigation's unpaid check
        // reads status "6".
        Support.backend().store.find("carBookingOrders", "id", "2001")!!.addProperty("orderStatus", "6")
        open()
        val page = startedActivity<OrderImmedActivity>()
        val web = page.findViewById<X5WebView>(R.id.webView).view
        assertEquals(OrderImmedActivity.LOAD_URL + "?vehicleModelId=1", web.url)

        // the page hands over its paid order: it is fetched and its detail opened
        val bridge = shadowOf(web).getJavascriptInterface("X5BridgeNative")
        // postMessage is made accessible and called by reflection on the object registered as
        // X5BridgeNative. Its data field is itself JSON text, hence the escaped quotes.
        bridge.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"handlerName":"getVehiclePayOrders","data":"{\"orderId\":\"2002\"}"}""")
        val detail = nextStarted()
        assertEquals(VehicleOrderDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("2002", detail.getStringExtra("orderId"))
        assertTrue(page.isFinishing)
    }
}
