package com.galbenor.vehicle

import com.galbenor.vehicle.configtable.VehicleConfigTableActivity
import com.zalvodex.lib_webview.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.Support

/** Job 6 (and 5 once the app-level binding mapper is in): the configuration table, opened by its route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VehicleApp::class)
class MileageAndConfigTest {

    @Test
    fun configTableShowsTheImageOfTheModel() {
        val page = route<VehicleConfigTableActivity>("/vehicle/config")
        val web = page.findViewById<X5WebView>(R.id.webView).view
        Support.idleUntil("the configuration image") { shadowOf(web).lastLoadedUrl != null }
        assertEquals(Support.backend().url() + "files/1", shadowOf(web).lastLoadedUrl)
        assertEquals("1", page.currentId)
    }
}
