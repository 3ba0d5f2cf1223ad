/*
 * Drives the mileage calculator and the configuration table through their routes and checks what
 * their views show. The calculator test waits for the first range to load, then changes the air
 * conditioning and the temperature with taps and checks the range after each change. The table
 * test waits until the web view records a loaded URL and compares it with the backend's file
 * address.
 */
package com.galbenor.vehicle

import android.widget.TextView
import com.galbenor.vehicle.calculator.MileageCalculatorActivity
import com.galbenor.vehicle.configtable.VehicleConfigTableActivity
import com.zalvodex.lib_webview.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Support
import testsupport.route

/** The mileage calculator and the configuration table, opened by their routes (the tab's entries stay hidden). */
@RunWith(RobolectricTestRunner::class)
class MileageAndConfigTest {

    @Test
    fun theCalculatorShowsTheRangeOfTheVersionByTemperatureAndAirConditioning() {
        val page = route<MileageCalculatorActivity>("/vehicle/MileageCalculator")
        // Reads a view's text as a plain string by id, so every check below compares strings.
        fun shown(id: Int) = page.findViewById<TextView>(id).text.toString()
        // The range loads asynchronously, so the version and temperature fields are read only
        // after the page has filled in.
        Support.idleUntil("the range") { shown(R.id.tv_km) == "460" }
        assertEquals(listOf("星河 E5", "E5 长续航版", "0"), listOf(R.id.tv_car_type, R.id.tv_car_version, R.id.tv_real_temperature).map(::shown))
        Support.tap(page.findViewById(R.id.tv_air_open))
        assertEquals("420", shown(R.id.tv_km))
        // One step up from 0 gives 10; with the A/C still on, the expected range rises from 420 to
        // 470.
        Support.tap(page.findViewById(R.id.iv_add))
        assertEquals(listOf("10", "470"), listOf(shown(R.id.tv_real_temperature), shown(R.id.tv_km)))
        // 20, 25, 30, 40: the top of the scale, where the A/C-off figure is 0, which shows as unknown.
        repeat(4) { Support.tap(page.findViewById(R.id.iv_add)) }
        Support.tap(page.findViewById(R.id.tv_air_close))
        assertEquals(listOf("40", "未知"), listOf(shown(R.id.tv_real_temperature), shown(R.id.tv_km)))
    }

    @Test
    fun configTableShowsTheImageOfTheModel() {
        val page = route<VehicleConfigTableActivity>("/vehicle/config")
        val web = page.findViewById<X5WebView>(R.id.webView).view
        // The web view loads asynchronously, so the URL is compared only once one has been
        // recorded.
        Support.idleUntil("the configuration image") { shadowOf(web).lastLoadedUrl != null }
        assertEquals(Support.backend().url() + "files/1", shadowOf(web).lastLoadedUrl)
        // The page's current id is expected to be "1", the same number that ends the loaded URL.
        assertEquals("1", page.currentId)
    }
}
