/*
 * Drives shop screens under Robolectric through ARouter routes and real taps, then checks what the
 * screens show and what the backend's store recorded. Each test builds its own screen. It is
 * either a fragment hosted in a bare activity or an activity started by a route and picked up with
 * startedActivity. The order and contract tests sign in first. They then read the goodsOrders
 * record for order 3001 back from the store to prove the submit or the signature reached it. The
 * shows helper searches every text under an activity's decor view, so the assertions do not depend
 * on which view holds a string.
 */
package com.galbenor.module_shop

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_shop.page.OTAAgreementActivity
import com.galbenor.module_shop.page.OrderSuccessActivity
import com.galbenor.module_shop.page.PointDescriptionActivity
import com.galbenor.module_shop.page.RaffleActivity
import com.galbenor.module_shop.page.SearchActivity
import com.galbenor.module_shop.page.ShopRecognizeMoneyActivity
import testsupport.route
import testsupport.startedActivity
import testsupport.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Support

/** Shop jobs opened the way the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopPagesTest {

    /**
     * contains matches whole elements of what texts returns, so the text must equal one shown
     * string exactly; a substring of a longer label does not count.
     */
    private fun shows(activity: Activity, text: String) = texts(activity.window.decorView).contains(text)


    @Test
    fun theSearchFromTheShopTabFindsGoodsByName() {
        val fragment = ARouter.getInstance().build("/shop/entry").navigation() as Fragment
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so requireView on the next line already has a
        // view to search.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Support.tap(fragment.requireView().findViewById(R.id.rl_search))
        // The tap only records an intent on the host; building SearchActivity from that intent
        // hands its extras to the search screen.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val box = search.findViewById<View>(R.id.search_view).findViewById<EditText>(R.id.tv_search_title)
        box.setText("香薰")
        // IME_ACTION_SEARCH runs the box's editor-action listener, the same path as the keyboard's
        // search key.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Support.idleUntil("the search result") { shows(search, "车载香薰") }
        // The result holds the item whose name contains the typed keyword and leaves out one whose
        // name does not.
        assertTrue(!shows(search, "定制钥匙扣"))
    }

    @Test
    fun theHotListPagesTheHotGoods() {
        // The title and type extras choose which list the classify page loads; the checks expect
        // two goods and rule out one that the search finds by name.
        ARouter.getInstance().build("/shop/classify/shop").withString("title", "热门推荐").withString("type", "2").navigation()
        val page = startedActivity<Activity>()
        Support.idleUntil("the hot goods") { shows(page, "定制钥匙扣") && shows(page, "洗车券") }
        assertTrue(!shows(page, "车载香薰"))
    }

    @Test
    fun theOfflineTransferIsEnteredAndTheOrderSucceeds() {
        Support.signIn("13800000001")
        // The order lists send the count as text.
        ARouter.getInstance().build("/shop/recognize").withString("orderId", "3001").withString("count", "2")
            .withString("goodsName", "车载香氛").withString("goodsType", "4").navigation()
        val recognize = startedActivity<ShopRecognizeMoneyActivity>()
        // The quantity line puts a prefix before the count extra, so "2" shows as "x 2".
        assertTrue(shows(recognize, "x 2"))
        // Both rows are SuperTextView, and the text is typed into their inner editText; the second
        // row gets a 16-digit number.
        val fields = recognize.findViewById<View>(R.id.tv_name) as com.allen.library.SuperTextView
        fields.editText.setText("张三")
        (recognize.findViewById<View>(R.id.tv_person_num) as com.allen.library.SuperTextView).editText.setText("6222000011112222")
        Support.tap(recognize.findViewById(R.id.tv_submit))
        val success = startedActivity<OrderSuccessActivity>()
        // The !! fails the test if order 3001 is missing; after the submit it must hold the
        // entered name as paymentName and offlineEnterStatus 1.
        val order = Support.backend().store.find("goodsOrders", "orderId", "3001")!!
        assertEquals("张三", order.get("paymentName").asString)
        assertEquals(1, order.get("offlineEnterStatus").asInt)
        // The success sentence is built around the goodsName extra, so the name passed to the
        // route must appear inside it, followed by a line break.
        assertTrue(shows(success, "恭喜您成功购买“车载香氛软件升级服务”，\n后续请关注软件升级进度。"))
        Support.tap(labelled(success.window.decorView, "查看订单")!!)
        // The view-order button forwards the same orderId the recognize page was opened with.
        assertEquals("3001", testsupport.nextStarted().getStringExtra("orderId"))
    }

    @Test
    fun theOtaAgreementIsSignedAfterTheConfirmation() {
        Support.signIn("13800000001")
        ARouter.getInstance().build("/shop/ota/agreement").withString("orderId", "3001").withString("goodsId", "101").navigation()
        val agreement = startedActivity<OTAAgreementActivity>()
        Support.tap(agreement.findViewById(R.id.tv_enter))
        // tv_enter only opens a confirmation; the signing starts from its confirm button, found by
        // label in the latest dialog.
        Support.tap(labelled(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!)
        Support.idleUntil("the contract to be signed") {
            // The signature shows in the store as signStatus "1" on order 3001, and only after
            // that does the page finish itself.
            Support.backend().store.find("goodsOrders", "orderId", "3001")!!.get("signStatus").asString == "1"
        }
        Support.idleUntil("the page to close") { agreement.isFinishing }
    }

    @Test
    fun thePointsRulesAndTheRaffleOpenTheirPages() {
        Support.signIn("13800000001")
        val rules = route<PointDescriptionActivity>("/point/description")
        // url is null before loading starts, hence the == true on a nullable result.
        Support.idleUntil("the rules page") { rules.findViewById<com.zalvodex.lib_webview.X5WebView>(R.id.web_view).url?.endsWith("h5/integral-rule") == true }
        // the raffle opens from the points zone's banner
        val zone = route<Activity>("/point/zone")
        // A local function rather than a val, so each call looks the banner up again; it can be
        // null until the zone page has laid it out.
        fun banner() = zone.findViewById<com.youth.banner.Banner<*, *>>(R.id.banner)
        Support.idleUntil("the zone's banner") { banner()?.isShown == true }
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the holder at
        // currentItem is the page on screen.
        val pager = banner().viewPager2.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        val page = pager.findViewHolderForAdapterPosition(banner().viewPager2.currentItem)!!.itemView
        // big enough to tap: at least the 48dp of a touch target
        assertTrue(page.height >= 48 * page.resources.displayMetrics.density)
        Support.tap(page)
        val raffle = startedActivity<RaffleActivity>()
        // The banner's target is the RotaryLuckDraw page with id=2, opened in the raffle's web
        // view.
        assertTrue(raffle.findViewById<com.zalvodex.lib_webview.X5WebView>(R.id.web_view).url!!.endsWith("RotaryLuckDraw?id=2"))
    }
}
