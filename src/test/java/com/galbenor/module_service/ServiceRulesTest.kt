/*
 * Checks module_service rules at their entry points. One test navigates to the car-order page for
 * a customer with and without an unpaid order. Others cover OrderInterval countdowns keyed by
 * order id, PayState's relay of a payment result to its listeners, and PasswordDialog's PIN field.
 * OrderInterval keeps its timers between tests, so the After method clears them. PayState is
 * reached through getInstance and is cleared inside its own test.
 */
package com.galbenor.module_service

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.order.vehicle.view.OrderImmedActivity
import com.example.module_service.R
import com.galbenor.module_service.dialog.PasswordDialog
import com.galbenor.module_service.state.OnPayStateListener
import com.galbenor.module_service.state.PayState
import com.galbenor.module_service.timer.OrderInterval
import com.galbenor.module_service.timer.TimeBean
import com.poovam.pinedittextfield.PinField
import com.poovam.pinedittextfield.SquarePinField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * module_service's rules the order and shop screens rest on: the unpaid-order check before a new car order, the
 * 48-hour payment countdown, the pay result relayed
 * to the page that paid, the payment-PIN dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceRulesTest {

    /**
     * Clears every OrderInterval timer after each test, so no countdown started here ticks into
     * the next test.
     */
    @After
    fun noTimers() = OrderInterval.clear()

    @Test
    fun aNewCarOrderWaitsUntilTheUnpaidOneIsPaidOrCancelled() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // Customer 1's order 2001 is unpaid: the order page is held and the customer is told why.
        Support.signIn("13800000001")
        ARouter.getInstance().build("/Ovehicle/OrderImmedActivity").navigation()
        Support.idleUntil("the unpaid-order notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("当前已有待支付的订单") })
        // Null: the held navigation started no screen for customer 1.
        assertNull(shadowOf(app).nextStartedActivity)

        // Customer 2 has none: the page opens.
        Support.signIn("13800000002")
        ARouter.getInstance().build("/Ovehicle/OrderImmedActivity").navigation()
        // Customer 2's check must finish before the page is started, hence the wait on the started
        // queue.
        Support.idleUntil("the order page") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(OrderImmedActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /**
     * Unlike ServeJobsTest's helper, this one keeps hidden views and empty texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun unpaidOrdersCountDownTheRestOfTheirFortyEightHoursAndStopOnPayment() {
        val ticks = mutableListOf<Long>()
        // An hour after the order was made, 47 hours (169 200 s) are left.
        OrderInterval.init("o1", TimeBean("2026-12-16 11:00:00", "2026-12-16 10:00:00")).listen("o1") { ticks += it }
        OrderInterval.start("o1")
        // Worked number: 48 h is 172 800 s, less the 3 600 s already gone, gives 169 200. start
        // emits this first tick synchronously.
        assertEquals(169_200L, ticks.first())
        // Paid: the page stops the countdown with its own mark, and the id is free for new times.
        OrderInterval.stop("o1", -3L)
        // The stop value reaches the listener as its last tick.
        assertEquals(-3L, ticks.last())

        // Made 49 hours ago: its time is up, no countdown starts.
        val late = mutableListOf<Long>()
        OrderInterval.init("o2", TimeBean("2026-12-18 11:00:00", "2026-12-16 10:00:00")).listen("o2") { late += it }
        OrderInterval.start("o2")
        // 49 hours exceed the 48, so start emits no tick at all.
        assertEquals(emptyList<Long>(), late)
    }

    @Test
    fun payResultsReachThePayingPageOnceForItsOrderUntilCleared() {
        val results = mutableListOf<Pair<Boolean, String?>>()
        val page = object : OnPayStateListener {
            override fun onState(isPay: Boolean, orderId: String?) {
                results += isPay to orderId
            }
        }
        PayState.getInstance().initPay("G100")
        PayState.getInstance().addPayStateListener(page)
        // Added twice, yet results gets a single entry, so the same listener is kept only once.
        PayState.getInstance().addPayStateListener(page)
        PayState.getInstance().changeState(true)
        // The result carries the order id given to initPay.
        assertEquals(listOf(true to "G100"), results)

        // After clear, the later false result reaches no listener, and results keeps its size of
        // one.
        PayState.getInstance().clear()
        PayState.getInstance().changeState(false)
        assertEquals(1, results.size)
    }

    @Test
    fun paymentPinDialogHandsOnTheFourDigitsAndCloses() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var entered: String? = null
        PasswordDialog(host, object : PinField.OnTextCompleteListener {
            override fun onTextComplete(enteredText: String): Boolean {
                entered = enteredText
                return true
            }
        }).show()
        val dialog = ShadowDialog.getLatestDialog()
        val pin = dialog.findViewById<SquarePinField>(R.id.squareField)
        // Three digits do not complete the four-digit field, so no callback has run yet.
        pin.setText("123")
        assertEquals(null, entered)
        // The fourth digit completes the field. The callback gets 1234, returns true and the
        // dialog is dismissed.
        pin.append("4")
        Support.idleUntil("the PIN handed on") { entered != null }
        assertEquals("1234", entered)
        assertFalse(dialog.isShowing)
    }
}
