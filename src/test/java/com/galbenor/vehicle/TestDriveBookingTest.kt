package com.galbenor.vehicle

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.zalvodex.api.dealer.response.DealerItemInfoEntity
import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.SPUtils
import com.contrarywind.view.WheelView
import com.galbenor.vehicle.appodrive.dealer.DealerListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.Support

/** Job 4 (and 3 once its screen compiles): the dealer picker of the test-drive booking, on a phone in Beijing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VehicleApp::class)
class TestDriveBookingTest {

    @Before
    fun inBeijingWithConsent() {
        // What the start-up privacy dialog stores once the user agrees, and a granted location.
        SPUtils.getInstance().put("isAgreePrivacy", true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION)
        System.setProperty(AMapLocationClient.LOCATION_PROPERTY, "39.915,116.455,北京市,110105")
    }

    @After
    fun noLocation() {
        System.clearProperty(AMapLocationClient.LOCATION_PROPERTY)
    }

    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun names(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.txt_name).text.toString() }

    @Test
    fun dealerPickerListsSalesDealersOfTheCityAndReturnsTheChosenOne() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DealerListActivity.startAppoDealerActivity(host)
        val page = startedActivity<DealerListActivity>()
        val list = page.findViewById<RecyclerView>(R.id.rv_dealer_list)
        val city = page.findViewById<TextView>(R.id.txt_seleced_city)
        Support.idleUntil("the dealers near the phone") { list.adapter!!.itemCount > 0 }
        assertEquals("北京市", city.text.toString())
        // D002 in Beijing only does after-sales service.
        assertEquals(listOf("北京朝阳体验中心"), names(list))

        Support.tap(city)
        val picker = ShadowDialog.getLatestDialog()
        val provinces = picker.findViewById<WheelView>(R.id.options1)
        Support.idleUntil("the cities with dealers") { provinces.getItemsCount() == 3 }
        provinces.setCurrentItem(1)
        Support.tap(picker.findViewById(R.id.btnSubmit))
        Support.idleUntil("the dealers of Shanghai") { names(list) == listOf("上海浦东体验中心") }
        assertEquals("上海市", city.text.toString())

        Support.tap(rows(list).single().findViewById(R.id.tv_btn_dealer_oppo))
        val chosen = shadowOf(page).resultIntent.getSerializableExtra("dealer") as DealerItemInfoEntity
        assertEquals("D003", chosen.dealerCode)
        assertEquals(true, page.isFinishing)
    }
}
