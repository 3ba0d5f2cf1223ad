/*
 * Exercises the serve tab and the pages reached from it with Robolectric: the tab fragment hosted
 * in a plain AppCompatActivity, the charging map and nearby-food pages, the manual web page, the
 * rescue call and the login agreement links. Each test starts with location consent set and
 * CALL_PHONE granted. Every activity built through serveTab or next is kept in shown, so the After
 * method can destroy it before clearing the location. next waits for and also consumes the
 * application's next started intent. Tests therefore call it once for each screen started,
 * permission-check screens included.
 */
package com.galbenor.module_serve

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.text.Spanned
import android.text.TextPaint
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.TextureMapView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galbenor.module_serve.bean.response.NearSpace
import com.galbenor.module_serve.mvvm.view.NearSpaceActivity
import com.galbenor.module_serve.mvvm.view.ServeFragment
import com.galbenor.module_serve.mvvm.view.VehicleManualActivity
import com.galbenor.module_serve.widget.LineClickSpan
import cn.zalvodex.dayun.agreement.AgreementMainActivity
import com.zalvodex.lib_common.widget.MapSelectDialog
import com.zalvodex.lib_common.widget.search.SearchView
import com.zalvodex.lib_webview.X5WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.clearLocation
import testsupport.consentAndLocationInBeijing

/**
 * The serve tab, from the tab's route as the start screen resolves it, on a phone at Chaoyang, Beijing
 * that has agreed to the privacy notice, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ServeJobsTest {

    /**
     * Read on each access, so it is always the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun atChaoyang() {
        consentAndLocationInBeijing()
        // Granted ahead of time, so the rescue call's phone permission check passes through its
        // screen without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
    }

    /**
     * Controllers of the screens this test built, kept so that each can be closed after it.
     */
    private val shown = mutableListOf<ActivityController<out Activity>>()

    /** The screens close, so answers still on their way reach no page of the next test. */
    @After
    fun closeAndNoLocation() {
        // Walks each screen to destroy, so late replies find no live page, then removes the
        // location the Before method set.
        shown.forEach { it.pause().stop().destroy() }
        clearLocation()
    }

    /** The next screen the app starts, shown; the permission check's own screen is passed through on the way. */
    private fun next(): Activity {
        // Screens may start only after an asynchronous answer, hence the wait; peek leaves the
        // intent queued for the read below.
        Support.idleUntil("a screen started") { shadowOf(app).peekNextStartedActivity() != null }
        // Consumes the intent, loads its component class by name and builds that activity with the
        // same intent, so its extras reach the page as sent.
        val intent: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().also { shown += it }.get()
    }

    /** The serve tab as StartViewModel gets it (its route), shown in the start screen's place. */
    private fun serveTab(): ServeFragment {
        // Resolves the tab by its route string. For a fragment route, navigation returns the
        // fragment instance, which is cast here.
        val tab = ARouter.getInstance().build("/serve/ServeMian").navigation() as Fragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().also { shown += it }.get()
        // commitNow attaches the fragment synchronously, so requireView works as soon as serveTab
        // returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        next() // the location permission check, already granted
        return tab as ServeFragment
    }

    private fun RecyclerView.rows(): List<View> {
        // A RecyclerView lays out no children until measured and laid out. 1080 wide and up to
        // 6000 high gives room for the rows tapped, and lays the list out to its end.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 6000)
        return (0 until childCount).map { getChildAt(it) }
    }

    private fun texts(view: View): List<String> = when {
        // Hidden views and all their children add nothing, and empty texts are dropped, so only
        // what a user could see is compared.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Text of the TextView with this id under the receiver; it throws if no such view exists.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun serveTabShowsTheWeatherTheNearestDealerAndAdsAndOpensTheChargingMap() {
        val tab = serveTab()
        val root = tab.requireView()
        // The city appears with the weather reply, so the other weather fields are read only once
        // it reads 北京市.
        Support.idleUntil("the weather") { root.text(R.id.tv_city) == "北京市" }
        assertEquals(listOf("6", "晴", "西北风 ≤3级"), listOf(root.text(R.id.tv_temp_count), root.text(R.id.tv_weather), root.text(R.id.tv_wind)))
        Support.idleUntil("the nearest dealer") { root.findViewById<View>(R.id.tv_address).visibility == View.VISIBLE }
        assertEquals("北京朝阳体验中心（销售）", root.text(R.id.tv_address))
        // The local button stays gone once a nearest dealer is shown.
        assertEquals(View.GONE, root.findViewById<View>(R.id.tv_btn_local).visibility)
        // With a map app on the phone, the distance offers the navigation there.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        // Must come after installPackage; the very next line checks that the tap showed
        // MapSelectDialog.
        Support.tap(root.findViewById(R.id.tv_address_distance))
        assertTrue(ShadowDialog.getLatestDialog() is MapSelectDialog && ShadowDialog.getLatestDialog().isShowing)
        // Two ads in the bottom list's adapter, counted as data items rather than laid-out views.
        Support.idleUntil("the ads") { root.findViewById<RecyclerView>(R.id.rv_bot_ad_list).adapter!!.itemCount == 2 }

        // The second module row, laid out by rows(), is the one that opens the charging map.
        Support.tap(root.findViewById<RecyclerView>(R.id.rv_module_list).rows()[1])
        val map = next() as NearSpaceActivity
        assertEquals("充电地图", map.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun nearbyFoodListsAndMarksThePlacesAroundPagesOnAndSearches() {
        val tab = serveTab()
        // The first bottom-module row leads through a permission screen to the nearby page, hence
        // the two next() calls.
        Support.tap(tab.requireView().findViewById<RecyclerView>(R.id.rv_botmodule_list).rows()[0])
        next() // the location permission check, already granted
        val page = next() as NearSpaceActivity
        assertEquals("附近美食", page.findViewById<TextView>(R.id.tv_title).text.toString())
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Names come from the adapter's data, so places counts loaded items, not views laid out on
        // screen.
        val places = { (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as NearSpace).name } }
        Support.idleUntil("the first page") { places().size == 10 }
        // txt_address puts the distance before " |"; only that part is compared, next to the first
        // place's name.
        assertEquals(listOf("金台夕照茶餐厅", "339m"), listOf(places()[0], list.rows()[0].text(R.id.txt_address).substringBefore(" |")))
        // One marker on the map for each of the ten places loaded.
        assertEquals(10, page.findViewById<TextureMapView>(R.id.amap_view).map.mapScreenMarkers.size)

        list.rows() // scrolled to its end, the list asks for the next page: the last place in reach (Shanghai's is not)
        // Eleven places after paging means the second page held only one.
        Support.idleUntil("the second page") { places().size == 11 }
        assertEquals("双井小吃", places()[10])

        val search = page.findViewById<SearchView>(R.id.search_view)
        search.setText("烤鸭")
        // The search is started by the editor's search action on the field, not by a button.
        search.binding.tvSearchTitle.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search result replaces the list rather than adding to it, so places() equals exactly
        // one name.
        Support.idleUntil("the search") { places() == listOf("银泰烤鸭") }
    }

    @Test
    fun vehicleManualOpensTheManualPageTheToolsAsk() {
        // isManual false must reach both the page's field and the loaded URL's query.
        ARouter.getInstance().build("/serve/vehicle/manual").withBoolean("isManual", false).navigation()
        val page = next() as VehicleManualActivity
        assertEquals(false, page.isManual)
        // The first visible text in the top bar is the page title.
        assertEquals("保养手册", page.findViewById<View>(R.id.tob_bar).let(::texts).first())
        assertEquals("https://api.example/Car/VehicleManual?isManual=false",
            shadowOf(page.findViewById<X5WebView>(R.id.web_view).view).lastLoadedUrl)
    }

    @Test
    fun rescueCallDialsTheRescueLine() {
        val tab = serveTab()
        // Called directly on the fragment, not through a tap; a phone permission screen follows.
        tab.callPhoneRescue()
        next() // the phone permission check
        Support.idleUntil("the rescue line") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping the number starts the call from the tab's activity. The intent is therefore read
        // from that activity's shadow.
        Support.tap(dialog.findViewById<TextView>(com.zalvodex.lib_common.R.id.tv_phone))
        val call = shadowOf(tab.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // ACTION_CALL with a tel: URI dials straight away rather than opening the dialer, which is
        // why CALL_PHONE is granted in the Before method.
        assertEquals("tel:4008001234", call.dataString)
    }

    @Test
    fun loginAgreementLinksAreUnderlinedAndOpenTheirAgreement() {
        ARouter.getInstance().build("/login/login").navigation()
        val login = next()
        val intro = login.findViewById<TextView>(com.zalvodex.module_login.R.id.tv_agreement_intro)
        val links = (intro.text as Spanned).getSpans(0, intro.text.length, LineClickSpan::class.java)
        // A link colour is set on the paint so the check can show that updateDrawState copies it
        // into the paint's colour and turns underlining on.
        val paint = TextPaint().apply { linkColor = 0xFF378D93.toInt() }
        links[0].updateDrawState(paint)
        assertEquals(listOf(true, 0xFF378D93.toInt()), listOf(paint.isUnderlineText, paint.color))
        // The second span's click must start the agreement screen, read from the application's
        // started intents.
        links[1].onClick(intro)
        val agreement = shadowOf(app).nextStartedActivity
        assertEquals(AgreementMainActivity::class.java.name, agreement.component!!.className)
    }
}
