/*
 * Robolectric tests that drive the login pages with the base class's tap and type helpers and
 * check each outcome twice: in the app's UserManager session, and in the backend store or the next
 * started activity. Private helpers build each flow in steps: pinEntered feeds signInByPin, and
 * signInByPin feeds signedUp, which stops on the password page. Replies arrive on other threads,
 * so every check of a result polls with Support.idleUntil.
 */
package com.zalvodex.module_login

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.ViewGroup
import android.widget.Button
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.android.page.StartActivity
import com.galbenor.module_me.MeJobs
import com.galbenor.module_me.mvvm.view.MeCollectActivity
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.module_login.R.id
import com.zalvodex.module_login.mvvm.view.BindPonenumActivity
import com.zalvodex.module_login.mvvm.view.LoginActivity
import com.zalvodex.module_login.mvvm.view.SetLoginPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.nextStarted

/** The login jobs and a session the server ended: sign-in by pin or password, a new phone setting its password, binding a phone after a third-party sign-in. */
class LoginJobsTest : MeJobs() {

    /**
     * Reads the record the backend saved for a phone, so tests see what reached the server rather
     * than what the page shows.
     */
    private fun customerByPhone(phone: String) = Support.backend().store.find("customers", "phone", phone)

    /** Types the phone, has the pin sent (of the type the page asks for) and types it. */
    private fun pinEntered(page: Activity, phone: String, type: Int) {
        type(page, id.editTextPhone, phone)
        // The pin's type must match what the page requests: 1 on the login page and 4 on the bind
        // page.
        tap(page, id.btn_send)
        type(page, id.editTextCode, pin(phone, type))
    }

    private fun agree(login: Activity) = tap(login, id.cb_agreement_ok)

    private fun signInByPin(login: Activity, phone: String) {
        pinEntered(login, phone, 1)
        agree(login)
        tap(login, id.btn_login)
    }

    private fun login(): Activity = route("/login/login").also { assertTrue(it is LoginActivity) }

    private fun passwordSignIn(phone: String, password: String) = login().also {
        tap(it, id.tv_bt_login_switch)
        type(it, id.editTextPhone, phone)
        type(it, id.editPassword, password)
        agree(it)
        tap(it, id.btn_login)
    }

    @Test
    fun pinSignInFromTheMeTabGoesOnToTheHeldPage() {
        tap(meTab(), "收藏")
        val login = launch(nextStarted())
        assertTrue(login is LoginActivity)
        assertFalse(login.findViewById<Button>(id.btn_login).isEnabled)
        signInByPin(login, "13800000001")
        // Polls until the session holds customer 1 and the login page is finishing; both must hold
        // before the next start is read.
        Support.idleUntil("signed in") { UserManager.getUser(app)?.customer?.id == "1" && login.isFinishing }
        // The Me tab's entry opened login first; once signed in, the app starts MeCollectActivity,
        // the page it held.
        assertEquals(MeCollectActivity::class.java.name, nextStarted().component!!.className)
    }

    /** A new phone signs up by pin; the app then asks it for a sign-in password. */
    private fun signedUp(phone: String): Activity {
        val login = login().also { signInByPin(it, phone) }
        return next(login).also { assertTrue(it is SetLoginPasswordActivity) }
    }

    @Test
    fun aRejectedTokenSignsOutAndTheNextGatedPageAsksForSignIn() {
        signedIn()
        launch(Intent(app, StartActivity::class.java))
        // Emptying the backend's tokens leaves the app holding a token the server no longer knows,
        // so the account page's next call is refused.
        Support.backend().store.tokens.clear()
        route("/me/set/accountsecriy")
        Support.idleUntil("signed out") { !UserManager.isLogin(app) }
        // Goes to a page that needs sign-in straight through ARouter; nextStarted polls because
        // route interceptors run off the main thread first.
        ARouter.getInstance().build("/me/collect").navigation()
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aNewPhoneSignsUpAndSetsItsPassword() {
        val set = signedUp("13900000123")
        type(set, id.editNewPassword, "pass1234")
        type(set, id.editConfrimPassword, "pass1234")
        tap(set, id.btn_confirm)
        Support.idleUntil("the password") { field(customerByPhone("13900000123"), "password") == "pass1234" }
        Support.idleUntil("closed") { set.isFinishing }
    }

    @Test
    fun signInWaitsForTheAgreementAndRefusesAWrongPin() {
        val login = login()
        pinEntered(login, "13800000001", 1)
        tap(login, id.btn_login)
        // Read with no idling: the agreement check answers before any request is made.
        assertEquals(app.getString(R.string.agreement_invalid), toast())
        // A pin sure to be wrong: 000000, or 999999 when 000000 is the real one.
        type(login, id.editTextCode, "000000".takeIf { it != pin("13800000001", 1) } ?: "999999")
        agree(login)
        tap(login, id.btn_login)
        Support.idleUntil("the refusal") { toast() == "验证码错误" }
        assertFalse(UserManager.isLogin(app) || login.isFinishing)
    }

    @Test
    fun theNewPasswordMayBeSkippedAndIsNotAskedAgain() {
        val set = signedUp("13900000124")
        tap(set, "跳过")
        // The skip is kept on the backend record as hasSkipPassword and read back as the string
        // true.
        Support.idleUntil("skipped") { field(customerByPhone("13900000124"), "hasSkipPassword") == "true" && set.isFinishing }
        UserManager.logout(app)
        val login = login().also { signInByPin(it, "13900000124") }
        Support.idleUntil("signed in") { UserManager.isLogin(app) && login.isFinishing }
        // No page follows this sign-in, so the password page is not asked for again.
        assertNull(shadowOf(login).peekNextStartedActivity())
    }

    @Test
    fun signInWithThePassword() {
        val login = passwordSignIn("13800000004", "abc12345")
        Support.idleUntil("signed in") { UserManager.getUser(app)?.customer?.id == "4" && login.isFinishing }
    }

    @Test
    fun aBlacklistedAccountIsToldAndStaysOut() {
        val login = passwordSignIn("13800000002", "abc12345")
        Support.idleUntil("the blacklist notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        waitFor(dialog(), "您的账号已被列入黑名单，如有疑问请联系客服")
        assertFalse(UserManager.isLogin(app) || login.isFinishing)
    }

    @Test
    fun weChatSignInIsRefusedByTheSignInService() {
        // Registers a package named com.tencent.mm so the app treats WeChat as installed and shows
        // its row.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val login = login()
        agree(login)
        val weChat = login.findViewById<ViewGroup>(id.ll_wx)
        assertTrue(weChat.isShown)
        Support.tap(weChat.getChildAt(0))
        // An always-true condition makes this a single pass of the main looper, which runs what
        // the tap posted.
        Support.idleUntil("the answer") { true }
        assertFalse(UserManager.isLogin(app) || login.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun aPhoneIsBoundAfterAThirdPartySignIn() {
        // What the login screen opens when the platform account has no phone yet (the platform itself refuses here).
        val login = login()
        // Starts the bind page with the third-party ids, openId wx-open-9 and unionId wx-union-9,
        // which the last check reads back.
        BindPonenumActivity.startBindPonenumActivity(login, "1", "wx-open-9", "微信车友", "", "wx-union-9")
        val bind = next(login)
        pinEntered(bind, "13800000003", 4)
        tap(bind, id.btn_next)
        Support.idleUntil("signed in") { UserManager.getUser(app)?.customer?.id == "3" && bind.isFinishing }
        val third = Support.backend().store.find("customerThirds", "openId", "wx-open-9")
        // The stored link must name customer 3 and carry the unionId given to the bind page.
        assertEquals("3" to "wx-union-9", field(third, "customerId") to field(third, "unionId"))
    }
}
