/*
 * Checks the dealer picker of the test-drive booking. Each test starts with consent given and the
 * phone located in Beijing, and the location is cleared afterwards. The test starts the picker
 * from a bare host and waits for the dealers of the located city. It then switches the city
 * through the wheel dialog and taps a dealer's book button to read the dealer returned as the
 * picker's result.
 */
package com.galbenor.vehicle

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.zalvodex.api.dealer.response.DealerItemInfoEntity
import com.contrarywind.view.WheelView
import com.galbenor.vehicle.appodrive.dealer.DealerListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.startedActivity
import testsupport.rows
import testsupport.consentAndLocationInBeijing
import testsupport.clearLocation

/** The dealer picker of the test-drive booking, on a phone in Beijing. */
@RunWith(RobolectricTestRunner::class)
class TestDriveBookingTest {

    @Before
    fun inBeijingWithConsent() {
        consentAndLocationInBeijing()
    }

    @After
    fun noLocation() {
        // Cleared after each test so the Beijing location does not carry over into other tests.
        clearLocation()
    }

    /**
     * Lists the dealer names of the laid-out rows in order.
     */
    private fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.txt_name).text.toString() }

    @Test
    fun dealerPickerListsSalesDealersOfTheCityAndReturnsTheChosenOne() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // 0 is the request code passed to the picker, and it is checked just below.
        DealerListActivity.startAppoDealerActivity(host, 0)
        val page = startedActivity<DealerListActivity>()
        // Started for a result, under the request code the booking screen reads it by.
        assertEquals(0, shadowOf(host).nextStartedActivityForResult.requestCode)
        val list = page.findViewById<RecyclerView>(R.id.rv_dealer_list)
        val city = page.findViewById<TextView>(R.id.txt_seleced_city)
        Support.idleUntil("the dealers near the phone") { list.adapter!!.itemCount > 0 }
        assertEquals("北京市", city.text.toString())
        // D002 in Beijing only does after-sales service.
        assertEquals(listOf("北京朝阳体验中心"), names(list))

        Support.tap(city)
        val picker = ShadowDialog.getLatestDialog()
        val provinces = picker.findViewById<WheelView>(R.id.options1)
        // The province wheel fills asynchronously; the test waits until it holds the three entries
        // before choosing one.
        Support.idleUntil("the cities with dealers") { provinces.getItemsCount() == 3 }
        // Index 1 is the entry whose dealers are in Shanghai, as the next wait confirms.
        provinces.setCurrentItem(1)
        Support.tap(picker.findViewById(R.id.btnSubmit))
        Support.idleUntil("the dealers of Shanghai") { names(list) == listOf("上海浦东体验中心") }
        assertEquals("上海市", city.text.toString())

        Support.tap(rows(list).single().findViewById(R.id.tv_btn_dealer_oppo))
        // The picker returns the chosen dealer as a Serializable extra under "dealer"; the only
        // Shanghai row listed is D003.
        val chosen = shadowOf(page).resultIntent.getSerializableExtra("dealer") as DealerItemInfoEntity
        assertEquals("D003", chosen.dealerCode)
        // Choosing a dealer also finishes the picker.
        assertEquals(true, page.isFinishing)
    }
}
