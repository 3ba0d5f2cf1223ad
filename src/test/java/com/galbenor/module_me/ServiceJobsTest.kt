/*
 * Robolectric tests of the Me module's service screens, each opened by route or direct launch with
 * the MeJobs helpers and checked against the fake backend's store. Pages that start other pages
 * are followed with nextStarted and launch, or with next, so one test can walk a flow across
 * screens. Web pages are driven through the X5WebView's inner WebView and its JavaScript bridge.
 */
package com.galbenor.module_me

import android.Manifest
import android.content.Intent
import android.widget.ProgressBar
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.flyco.tablayout.SlidingTabLayout
import com.galbenor.module_me.R.id
import com.galbenor.module_me.mvvm.signin.view.MeSigninActivity
import com.galbenor.module_me.mvvm.view.VipActivity
import com.zalvodex.lib_webview.X5WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import testsupport.Support
import testsupport.nextStarted

/** Coupons, feedback, FAQ, car-screen sign-in, VIP and the daily sign-in, from their routes. */
class ServiceJobsTest : MeJobs() {

    @Test
    fun feedbackIsFiledUnderItsType() {
        signedIn()
        val types = route("/me/feedback")
        tap(types, "功能建议")
        // The type screen starts the detail page, and the test takes that Intent and launches it
        // itself.
        val detail = nextStarted().let { launch(it) }
        type(detail, id.et_content, "希望增加夜间模式")
        tap(detail, "提交")
        Support.idleUntil("the feedback") { Support.backend().store.where("feedbacks", "customerId", "1").size == 1 }
        // single fails unless exactly one feedback was stored.
        val saved = Support.backend().store.where("feedbacks", "customerId", "1").single()
        assertEquals("功能建议", field(saved, "typeName"))
        Support.idleUntil("back") { detail.isFinishing }
        // The history screen must show the new entry from the same store.
        val history = route("/me/feedback/history")
        waitFor(history, "希望增加夜间模式")
    }

    @Test
    fun couponsAreListedByStatus() {
        signedIn()
        val coupons = route("/me/coupon")
        waitFor(coupons, "保养工时抵扣券")
        tap(coupons, "已过期")
        waitFor(coupons, "轮胎检测券")
        // the tab titles are dark on the white bar, the chosen one darker
        val tabs = coupons.findViewById<SlidingTabLayout>(id.slide_tab)
        // Index 2 is the tab just tapped; index 0 is an unselected tab.
        assertEquals(listOf(0xFF999999.toInt(), 0xFF333333.toInt()), listOf(tabs.getTitleView(0), tabs.getTitleView(2)).map { it.currentTextColor })
    }

    @Test
    fun faqPageGetsTheSessionThroughTheBridgeAndCloses() {
        val user = signedIn()
        val faq = route("/me/faq")
        val web = (find(faq.window.decorView) { it is X5WebView } as X5WebView).view
        val native = shadowOf(web).getJavascriptInterface("X5BridgeNative")
        // getMethod finds the public postMessage, and isAccessible lets invoke reach it even if
        // the bridge class itself is not public.
        val page = native.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
        // The message names the getUserInfo handler and the callback id cb1, so the answer is
        // matched by that id in the evaluated script.
        page.invoke(native, """{"handlerName":"getUserInfo","data":"","callbackId":"cb1"}""")
        Support.idleUntil("the answer") { shadowOf(web).lastEvaluatedJavascript?.contains("cb1") == true }
        // The reply carries the signed-in user's token.
        assertTrue(shadowOf(web).lastEvaluatedJavascript.contains(user.token))
        // quitH5 carries no callback id; it closes the page.
        page.invoke(native, """{"handlerName":"quitH5","data":""}""")
        Support.idleUntil("closed") { faq.isFinishing }
    }

    @Test
    fun carScreenSignsInAfterScanAndConfirm() {
        signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scan = route("/me/scan/qr")
        // Decoding a string directly skips the camera, and the scan screen then starts the confirm
        // page.
        scan.findViewById<ZXingView>(id.zxing_view)!!.decodeQRCode("car-qr-1001")
        val confirm = launch(nextStarted())
        tap(confirm, "确认登录")
        // Confirming updates the stored QR record whose id is the scanned value.
        Support.idleUntil("the car signed in") { field(Support.backend().store.find("qrCodes", "id", "car-qr-1001"), "qrCode") == "0000" }
        Support.idleUntil("closed") { confirm.isFinishing }
    }

    @Test
    fun vipEquityGivesACouponAndGrowthIsListed() {
        signedIn()
        val vip = launch(Intent(app, VipActivity::class.java))
        // The text shows 30 of 100 growth points and the 70 still needed: 100 - 30 = 70.
        waitFor(vip, "当前成长值 30 / 100,还需70成长值升级为白银会员")
        tap(vip, "保养礼券")
        val equity = launch(nextStarted())
        waitFor(equity, "每位会员可领取一张保养工时抵扣券")
        tap(equity, "立即领取")
        waitFor(equity, "已领取")
        // After the claim, customer 1 holds four coupons in the store.
        assertEquals(4, Support.backend().store.where("coupons", "customerId", "1").size)
        tap(vip, "成长值明细")
        val growth = next(vip)
        waitFor(growth, "完善个人资料")
    }

    @Test
    fun vipBarShowsGrowthPastAHundred() {
        signedIn()
        customer()!!.addProperty("growth", 300)
        val vip = launch(Intent(app, VipActivity::class.java))
        // At growth 300 the next threshold is 500, and 500 - 300 = 200 is still needed.
        waitFor(vip, "当前成长值 300 / 500,还需200成长值升级为黄金会员")
        val bar = vip.findViewById<ProgressBar>(id.game_pro)
        assertEquals(listOf(300, 500), listOf(bar.progress, bar.max))
    }

    @Test
    fun dailySignInEarnsPointsOnce() {
        signedIn()
        val page = launch(Intent(app, MeSigninActivity::class.java))
        // Just opening the page signs the user in for the day.
        waitFor(page, "已连续签到1天")
        assertEquals("125", field(customer(), "integral"))
        launch(Intent(app, MeSigninActivity::class.java)).also { waitFor(it, "已连续签到1天") }
        // A second opening leaves the points at 125, so the day is not counted twice.
        assertEquals("125", field(customer(), "integral"))
        tap(page, "签到规则")
        val rules = next(page)
        val web = (find(rules.window.decorView) { it is X5WebView } as X5WebView).view
        // The rules page counts as loaded once the web view's last URL ends with the sign-in rule
        // path.
        Support.idleUntil("the rules page") { shadowOf(web).lastLoadedUrl?.endsWith("h5/sign-in-rule") == true }
    }
}
