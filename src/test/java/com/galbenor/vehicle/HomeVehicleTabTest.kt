/*
 * Builds the vehicle tab from its route, hosts it in a bare FragmentActivity and checks what it
 * loads from the backend. That covers the models, the atlas, the owner rights, the nearest dealer,
 * a pending order card, the test-drive booking and the atlas preview. Every test runs with consent
 * and a Beijing location set in @Before and cleared in @After, so the dealer card and the booking
 * city see the same place. Screens the tab opens are picked up with startedActivity or
 * nextStarted, and store changes are read through Support.backend().store.
 */
package com.galbenor.vehicle

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.vehicle.appodrive.AppoDriveActivity
import com.galbenor.vehicle.atlas.CarVideoPictureActivity
import com.galbenor.vehicle.atlas.PictureVideoActivity
import com.google.android.material.tabs.TabLayout
import com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity
import com.zalvodex.lib_common.utils.security.AesUtil
import org.json.JSONObject
import org.robolectric.shadows.ShadowDialog
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.Support
import testsupport.nextStarted
import testsupport.startedActivity
import testsupport.rows
import testsupport.consentAndLocationInBeijing
import testsupport.clearLocation

/** The vehicle tab as the start screen builds it (StartViewModel), in Beijing with consent given. */
@RunWith(RobolectricTestRunner::class)
class HomeVehicleTabTest {

    @Before
    fun inBeijingWithConsent() {
        consentAndLocationInBeijing()
    }

    @After
    fun noLocation() {
        clearLocation()
    }

    /** The tab the way StartViewModel makes it: the route's Fragment, shown in the start screen. */
    private fun tab(): View {
        val fragment = ARouter.getInstance().build("/vehicle/HomeVehicleFragment").navigation() as Fragment
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its views are already in the decor view that
        // every test searches.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host.window.decorView
    }

    /**
     * Reads a TextView's shown text by id; the View overload below does the same for the tab's
     * decor view.
     */
    private fun android.app.Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theTabShowsTheReleasedModelsItsAtlasTheOwnerRightsAndTheNearestDealer() {
        val tab = tab()
        val models = tab.findViewById<TabLayout>(R.id.tab_vehicle_model)
        Support.idleUntil("the models") { models.tabCount > 0 }
        assertEquals("星河 E5", models.getTabAt(0)!!.text)
        // Exactly one model tab; the count is checked after its first title.
        assertEquals(1, models.tabCount)
        val atlas = tab.findViewById<RecyclerView>(R.id.rv_atlas)
        Support.idleUntil("the atlas") { atlas.adapter!!.itemCount > 0 }
        assertEquals("E5 车主专享：终身免费充电", tab.text(R.id.txt_userserver_title))
        // layout_have_data becomes visible only once a nearest dealer arrives for the Beijing
        // location from @Before.
        Support.idleUntil("the nearest dealer") { tab.findViewById<View>(R.id.layout_have_data).visibility == View.VISIBLE }
        assertEquals("北京朝阳体验中心", tab.text(R.id.tv_dealer_name))

        // The floating window opens its page in the app's web screen.
        Support.tap(tab.findViewById(R.id.img_floating_window))
        // The link is the backend's base URL with h5/new-car appended, passed in the linkUrl
        // extra.
        assertEquals(Support.backend().url() + "h5/new-car", nextStarted().getStringExtra("linkUrl"))
    }

    @Test
    fun withNoDealerAroundTheDealerCardOffersToLoadAgain() {
        // The predicate accepts every record, so all dealers are deleted before the tab loads.
        Support.backend().store.delete("dealers") { true }
        val tab = tab()
        val again = tab.findViewById<View>(R.id.tv_btn_neardealer_refresh)
        Support.idleUntil("the load-again button") { again.visibility == View.VISIBLE }
    }

    @Test
    fun aPendingCarOrderShowsItsCardUntilItIsDeleted() {
        Support.signIn("13800000004")
        val tab = tab()
        val card = tab.findViewById<View>(R.id.include_order)
        Support.idleUntil("the order card") { card.visibility == View.VISIBLE }
        // The card reads the type, the status tag and the deposit, and the deposit is shown with a
        // thousands separator.
        assertEquals(listOf("E5 长续航版", "预订信息待填写", "车辆订金: ¥ 5,000"),
            listOf(R.id.tv_type, R.id.tv_tag, R.id.tv_deposit).map { tab.text(it) })

        // Cancelling deletes the selection order from the store, and the tab falls back to the
        // cl_vehicle layout.
        Support.tap(tab.findViewById(R.id.tv_cancel_order))
        Support.idleUntil("the vehicle layout") { card.visibility == View.GONE }
        assertEquals(emptyList<Any>(), Support.backend().store.where("selectionOrders", "customerId", "4"))
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.cl_vehicle).visibility)
    }

    @Test
    fun theBookingButtonBooksATestDriveOfTheModelInTheCityOfThePhone() {
        Support.signIn("13800000001")
        val weChat = PackageInfo().apply { packageName = "com.tencent.mm" }
        // Installing this package gives the share dialog's ll_share_wx entry an app to send to.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(weChat)
        val tab = tab()
        Support.tap(tab.findViewById(R.id.tv_btn_appo))
        val booking = startedActivity<AppoDriveActivity>()
        // The location asks for its permission through this screen first.
        startedActivity<PermissionEmptyActivity>()
        Support.idleUntil("the model and the city") {
            // The car name comes from the tab's model; the dealer name fills only once the
            // location resolves.
            booking.text(R.id.tv_car_name) == "星河 E5" && booking.text(R.id.tv_dealer_name).isNotEmpty()
        }
        assertEquals("13800000001", booking.text(R.id.tv_phone_num))
        booking.findViewById<EditText>(R.id.tv_name).setText("车友小明")

        // The share link carries the form, AES-encrypted and Base64-encoded.
        Support.tap(booking.findViewById(R.id.img_share))
        Support.tap(ShadowDialog.getLatestDialog().findViewById(com.zalvodex.lib_common.R.id.ll_share_wx))
        // The share intent's EXTRA_TEXT is a link, and the encoded form is everything after
        // ?params=.
        val link = shadowOf(booking).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfter("?params=")
        // Base64 is undone first and then AesUtil.decrypt, which yields the JSON form read on the
        // next line.
        val form = AesUtil.decrypt(String(Base64.getDecoder().decode(link)), "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_")
        assertEquals("车友小明", JSONObject(form).getString("driverName"))

        Support.tap(booking.findViewById(R.id.tv_btn_oppo))
        Support.idleUntil("the booking") { booking.isFinishing }
        // The one booking for customer 1 carries the typed name, the account's phone, model id "1"
        // and the city from the Beijing location.
        val kept = Support.backend().store.where("testDriveOrders", "customerId", "1").single()
        assertEquals(listOf("车友小明", "13800000001", "1", "北京市"),
            listOf("driverName", "driverPhone", "vehicleModelId", "cityName").map { kept.get(it).asString })
    }

    @Test
    fun theAtlasOpensAtTheModelAndThePreviewAtTheTappedItem() {
        val tab = tab()
        val strip = tab.findViewById<RecyclerView>(R.id.rv_atlas)
        Support.idleUntil("the atlas strip") { strip.adapter!!.itemCount > 0 }
        // The more button opens the full atlas page, whose list is filled from the backend.
        Support.tap(tab.findViewById(R.id.tv_btn_atlas_more))
        val atlas = startedActivity<CarVideoPictureActivity>()
        val list = atlas.findViewById<RecyclerView>(R.id.rv)
        Support.idleUntil("the picture atlases") { list.adapter!!.itemCount > 0 }
        // rows yields the list's row views, and each row's tv_name holds an atlas name.
        val names = rows(list).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(listOf("外观", "内饰"), names)

        // The second row opens its own atlas at its first picture, not the first one's.
        Support.tap(rows(list)[1])
        val preview = startedActivity<PictureVideoActivity>()
        // The second row's atlas opens at picture 1 of its 2.
        assertEquals(listOf("内饰", "1", "2"), listOf(R.id.tv_title, R.id.tv_current, R.id.tv_total)
            .map { preview.findViewById<TextView>(it).text.toString() })
        // A picture of a row opens the preview at that picture.
        Support.tap(rows(list)[0].findViewById(R.id.iv_two))
        val second = startedActivity<PictureVideoActivity>()
        // iv_two is the row's second picture, so the first atlas opens at 2 of its 3.
        assertEquals(listOf("外观", "2", "3"), listOf(R.id.tv_title, R.id.tv_current, R.id.tv_total)
            .map { second.findViewById<TextView>(it).text.toString() })
    }
}
