/*
 * Tests the rules the vehicle screens enforce. Unbinding requires a service password and rejects a
 * wrong one, and the test-drive form checks the name and phone before anything is stored. An
 * unpaid car booking shows on the vehicle tab and reacts to payment through PayState. The booking
 * tests share unpaidBookingOnTheTab, which seeds an order, signs in its owner and hosts the tab.
 * Calling PayState.initPay and then changeState(true) acts out the pay screen's report.
 */
package com.galbenor.vehicle

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.galbenor.module_service.state.PayState
import com.galbenor.vehicle.appodrive.AppoDriveActivity
import com.galbenor.vehicle.home.main.MainContentFragment
import com.galbenor.vehicle.user.MyVehicleListActivity
import com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.Support
import cn.zalvodex.dayun.dialog.R as DialogR
import testsupport.startedActivity
import testsupport.route
import testsupport.nextStarted
import testsupport.rows
import testsupport.consentAndLocationInBeijing
import testsupport.clearLocation
import testsupport.toast

/** The rules the vehicle jobs rest on: the unbind gate and password, the booking form, an unpaid car booking on the tab. */
@RunWith(RobolectricTestRunner::class)
class VehicleRulesTest {

    @After
    fun noLocation() {
        clearLocation()
    }

    /**
     * Returns the owner id stored for a vehicle, which is a JSON null once the car is unbound.
     */
    private fun boundTo(vin: String) = Support.backend().store.find("vehicles", "vin", vin)!!.get("customerId")

    private fun firstRow(list: RecyclerView) = rows(list)[0]

    @Test
    fun unbindingNeedsAServicePasswordAndTheRightOne() {
        Support.signIn("13800000001")
        var page = route<MyVehicleListActivity>("/vehicle/MyVehicleListActivity")
        var list = page.findViewById<RecyclerView>(R.id.recycler_vehicle)
        Support.idleUntil("the cars") { list.adapter!!.itemCount == 2 }
        // With no service password on the customer, tapping unbind only shows a toast.
        Support.tap(firstRow(list).findViewById(R.id.txt_btn_unbind))
        // The toast is the only response, since no confirm dialog is added.
        assertEquals("请设置服务密码", toast())
        assertTrue(page.supportFragmentManager.fragments.none { it.javaClass.simpleName == "ConfirmDialogFragment" })

        Support.backend().store.find("customers", "phone", "13800000001")!!.addProperty("safePassword", "2580")
        // The customer signs in again and the list is reopened after the store gets the password,
        // so the second attempt runs on fresh data.
        Support.signIn("13800000001")
        page = route("/vehicle/MyVehicleListActivity")
        list = page.findViewById(R.id.recycler_vehicle)
        Support.idleUntil("the cars") { list.adapter!!.itemCount == 2 }
        Support.tap(firstRow(list).findViewById(R.id.txt_btn_unbind))
        val confirm = page.supportFragmentManager.fragments.single { it.javaClass.simpleName == "ConfirmDialogFragment" }
        Support.tap(confirm.requireView().findViewById(DialogR.id.txt_btn_dialog_confirm))
        // "1111" differs from the stored "2580", so the backend refuses the unbind and the app
        // toasts the failure.
        ShadowDialog.getLatestDialog().findViewById<EditText>(com.example.module_service.R.id.squareField).setText("1111")
        Support.idleUntil("the refusal") { toast() == "解绑车辆失败" }
        // After the refusal, the first car is still bound to customer 1.
        assertEquals("1", boundTo("LGBTEST0000000001").asString)
    }

    @Test
    fun theBookingFormNeedsAShortNameAndAMobileNumber() {
        consentAndLocationInBeijing()
        Support.signIn("13800000001")
        val booking = route<AppoDriveActivity>("/vehicle/AppoDriveActivity")
        // Opening the booking screen starts the permission activity, and this asserts that it did.
        startedActivity<PermissionEmptyActivity>()
        val city = booking.findViewById<TextView>(R.id.tv_dealer_name)
        // The form is submitted only once the dealer field has text, so each toast below comes
        // from the name or phone checks.
        Support.idleUntil("the city") { city.text.isNotEmpty() }
        // Fills both fields, taps the book button and returns the latest toast, so each call tests
        // one rule.
        fun submit(name: String, phone: String): String? {
            booking.findViewById<EditText>(R.id.tv_name).setText(name)
            booking.findViewById<EditText>(R.id.tv_phone_num).setText(phone)
            Support.tap(booking.findViewById(R.id.tv_btn_oppo))
            return ShadowToast.getTextOfLatestToast()
        }
        assertEquals("请输入姓名", submit("", "13800000009"))
        // Nine characters is one more than the eight-character limit.
        assertEquals("姓名最长为8位", submit("一二三四五六七八九", "13800000009"))
        assertEquals("请输入手机号", submit("车友", ""))
        // The number has eleven digits like the valid ones, but it starts with 12 and is rejected.
        assertEquals("手机号格式不正确", submit("车友", "12800000009"))
        // No rejected submission reaches the backend, so the store holds no test-drive orders.
        assertEquals(emptyList<Any>(), Support.backend().store.list("testDriveOrders").toList())
    }

    /** Customer 2 books a car and leaves it unpaid (a car order as the order store keeps them); the tab shows it. */
    private fun unpaidBookingOnTheTab(): Triple<JsonObject, FragmentActivity, Fragment> {
        // Copies seeded order 2001 so the original stays unchanged. The copy is given the id B1,
        // owner 2 and an amount of 8000, all as JSON strings.
        val order = Support.backend().store.find("carBookingOrders", "id", "2001")!!.deepCopy().apply {
            for ((k, v) in listOf("orderId" to "B1", "id" to "B1", "customerId" to "2", "orderAmount" to "8000")) addProperty(k, v)
        }
        // The tests later edit this object in place and expect the backend to serve the change, so
        // the store keeps this very object.
        Support.backend().store.insert("carBookingOrders", order)
        Support.signIn("13800000002")
        // The tab fragment is obtained by its ARouter route and added to the content view of a
        // bare activity.
        val fragment = ARouter.getInstance().build("/vehicle/HomeVehicleFragment").navigation() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so it starts loading before the wait.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The order card becomes visible once the unpaid order has loaded.
        Support.idleUntil("the order to pay") { host.findViewById<View>(R.id.include_order).visibility == View.VISIBLE }
        return Triple(order, host, fragment)
    }

    @Test
    fun anUnpaidCarBookingOffersItsDetailAndPayAndLeavesTheTabOncePaid() {
        val (order, host) = unpaidBookingOnTheTab()
        val card = host.findViewById<View>(R.id.include_order)
        // The amount 8000 is shown with a thousands separator, as 8,000.
        assertEquals(listOf("待支付", "车辆订金: ¥ 8,000"), listOf(R.id.tv_tag, R.id.tv_deposit).map { host.findViewById<TextView>(it).text.toString() })
        // The card opens the booking's detail, the pay button pays its deposit.
        Support.tap(card)
        // Tapping the card starts the detail screen with the order id B1.
        assertEquals("B1", nextStarted().getStringExtra("orderId"))
        val payButton = host.findViewById<View>(R.id.tv_enter_pay)
        assertEquals(View.VISIBLE, payButton.visibility)
        Support.tap(payButton)
        val pay = nextStarted()
        // The pay screen receives the order id and the raw amount "8000" as string extras.
        assertEquals(listOf("B1", "8000"), listOf("orderId", "orderAmount").map { pay.getStringExtra(it) })

        // The pay screen reports the payment of this order.
        order.addProperty("orderStatus", "2")
        // The order is marked paid in the store first. Then initPay names the order and
        // changeState(true) reports its payment.
        PayState.getInstance().initPay("B1")
        PayState.getInstance().changeState(true)
        // The tab answers the report by hiding the card and toasting success.
        Support.idleUntil("the tab without the order") { card.visibility == View.GONE }
        assertEquals("支付成功", toast())
    }

    @Test
    fun aBookingShownAgainOrOnAClosedTabAnswersItsPaymentOnce() {
        val (order, host, fragment) = unpaidBookingOnTheTab()
        // Pulled to refresh: the booking comes again.
        order.addProperty("orderAmount", "9000")
        (fragment.childFragmentManager.findFragmentByTag("MainContentFragment") as MainContentFragment).initData()
        // The new amount of 9000 shows that the card on screen comes from the reload.
        Support.idleUntil("the booking again") { host.findViewById<TextView>(R.id.tv_deposit).text.toString() == "车辆订金: ¥ 9,000" }
        // Toasts are counted from here on, so only the ones caused by the payment are measured.
        val toasts = ShadowToast.shownToastCount()
        PayState.getInstance().initPay("B1")
        PayState.getInstance().changeState(true)
        // Even though the booking was loaded twice, its payment produces exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount() - toasts)

        // Once the fragment is removed, a second report adds no toast, so the count stays at 1.
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        PayState.getInstance().changeState(true)
        assertEquals(1, ShadowToast.shownToastCount() - toasts)
    }
}
