/*
 * Runs account-security flows on top of MeJobs. Each test signs in as customer "1" and opens the
 * security screen by its route, once the masked phone shows. It then follows every screen the
 * previous one starts with next(). Results are checked against the customer record in the fake
 * backend store. Verification codes are read from the store's pins, keyed by phone and type.
 */
package com.galbenor.module_me

import android.app.Activity
import android.widget.Button
import com.galbenor.module_me.R.id
import com.zalvodex.lib_api.manager.UserManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.Support

/** Account security and what it leads to, from the route the settings page follows. */
class AccountJobsTest : MeJobs() {

    /**
     * The security page counts as loaded once the masked phone number appears.
     */
    private fun security(): Activity = route("/me/set/accountsecriy").also { waitFor(it, "138****0001") }

    private fun button(activity: Activity, id: Int) = activity.findViewById<Button>(id)!!

    @Test
    fun securityShowsThePhoneAndWhatIsSet() {
        signedIn()
        val page = security()
        assertTrue(shown(page.window.decorView, "已设置") != null)
        assertTrue(shown(page.window.decorView, "未绑定") != null)
    }

    @Test
    fun phoneMovesToAVerifiedNewNumber() {
        signedIn()
        val page = security()
        tap(page, "手机号")
        val intro = next(page)
        tap(intro, id.btn_next)
        val verify = next(intro)
        tap(verify, id.btn_send)
        // The old number is verified with its type 2 pin; the new number then gets its own type 3
        // pin.
        type(verify, id.editTextCode, pin("13800000001", 2))
        tap(verify, id.btn_next)
        val fresh = next(verify)
        type(fresh, id.editTextPhone, "13900000009")
        tap(fresh, id.btn_send)
        type(fresh, id.editTextCode, pin("13900000009", 3))
        tap(fresh, id.btn_next)
        Support.idleUntil("the phone changed") { field(customer(), "phone") == "13900000009" }
        // A changed phone closes all three screens of the flow, not just the last one.
        Support.idleUntil("the flow closed") { fresh.isFinishing && intro.isFinishing && page.isFinishing }
    }

    @Test
    fun loginPasswordChangesAndSignsOut() {
        signedIn()
        val page = security()
        tap(page, "登录密码")
        val change = next(page)
        type(change, id.editOldPassword, "abc12345")
        type(change, id.editNewPassword, "xyz98765")
        type(change, id.editConfrimPassword, "xyz98765")
        tap(change, id.btn_confirm)
        Support.idleUntil("the new password") { field(customer(), "password") == "xyz98765" }
        // Changing the login password must also end the session.
        Support.idleUntil("signed out") { !UserManager.isLogin(app) }
    }

    @Test
    fun forgottenPasswordIsResetWithAPin() {
        signedIn()
        // The forgotten-password route is followed directly; the stored password is replaced once
        // the type 5 pin passes.
        val forget = route("/me/forgetpassword")
        type(forget, id.editTextPhone, "13800000001")
        tap(forget, id.btn_send)
        type(forget, id.editTextCode, pin("13800000001", 5))
        tap(forget, id.btn_next)
        val reset = next(forget)
        type(reset, id.editNewPassword, "new12345")
        type(reset, id.editConfrimPassword, "new12345")
        tap(reset, id.btn_next)
        Support.idleUntil("the reset password") { field(customer(), "password") == "new12345" }
    }

    @Test
    fun paymentPinIsSetThenChanged() {
        signedIn()
        val page = security()
        tap(page, "安全密码")
        val set = next(page)
        // Confirm starts disabled while both fields are empty.
        assertFalse(button(set, id.btn_confirm).isEnabled)
        type(set, id.editNewPassword, "1234")
        type(set, id.editConfrimPassword, "1234")
        tap(set, id.btn_confirm)
        Support.idleUntil("the pin") { field(customer(), "safePassword") == "1234" }

        // Pausing then resuming the security page lets it refresh on resume before the second tap.
        resume(page)
        // The tap reads the page's own refreshed flag, not the user the set page saved a moment earlier.
        Support.idleUntil("the page showing the pin set") { shown(page.window.decorView, "未设置") == null }
        tap(page, "安全密码")
        val change = next(page)
        type(change, id.editNewPassword, "1234")
        // On the change screen the same ids take the current pin, 1234, and the new one, 5678; the
        // stored pin must become the second.
        type(change, id.editConfrimPassword, "5678")
        tap(change, id.btn_confirm)
        Support.idleUntil("the changed pin") { field(customer(), "safePassword") == "5678" }
    }

    @Test
    fun accountIsCancelledWithAPin() {
        signedIn()
        val page = security()
        tap(page, "注销账号")
        val cancel = next(page)
        tap(cancel, id.btn_send)
        type(cancel, id.editTextCode, pin("13800000001", 6))
        tap(cancel, id.btn_next)
        // Cancelling deletes the customer record, so customer() returns null.
        Support.idleUntil("the account gone") { customer() == null }
        Support.idleUntil("signed out and the pages closed") { !UserManager.isLogin(app) && page.isFinishing }
    }

    @Test
    fun thirdPartyBindingIsRefusedByTheSignInService() {
        signedIn()
        val page = security()
        tap(page, "第三方账号绑定")
        val bind = next(page)
        waitFor(bind, "未绑定")
        tap(bind, "微信")
        // After tapping WeChat, no third-party link exists for customer "1" and the screen still
        // shows the unbound text.
        assertTrue(Support.backend().store.where("customerThirds", "customerId", "1").isEmpty())
        assertTrue(shown(bind.window.decorView, "未绑定") != null)
    }
}
