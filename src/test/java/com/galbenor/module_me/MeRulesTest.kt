/*
 * Robolectric tests of the Me module's account rules, built on the MeJobs base and its helpers for
 * signing in, opening screens, typing, tapping and reading toasts. Each test drives real
 * activities and then checks both the screen and the fake backend's store. A refused action passes
 * only if the stored data is unchanged.
 */
package com.galbenor.module_me

import android.content.Intent
import android.widget.Button
import com.galbenor.module_me.R.id
import com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity
import com.galbenor.module_me.mvvm.view.MeChangePinCodeActivity
import com.galbenor.module_me.mvvm.view.MeSetLoginPasswordActivity
import com.galbenor.vehicle.bind.BindVehicleActivity
import com.zalvodex.lib_api.manager.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.Support
import testsupport.nextStarted

/** Rules the account and feedback jobs rest on: when a submit button wakes, a refused password, the gates. */
class MeRulesTest : MeJobs() {

    /**
     * Builds an explicit Intent for the class and hands it to launch, skipping any route.
     */
    private fun open(type: Class<*>) = launch(Intent(app, type))

    @Test
    fun submitButtonsWaitForValidEntries() {
        signedIn()
        val pin = open(MeChangePinCodeActivity::class.java)
        val confirmPin = pin.findViewById<Button>(id.btn_confirm)
        assertFalse(confirmPin.isEnabled)
        type(pin, id.editNewPassword, "1234")
        type(pin, id.editConfrimPassword, "567")
        // Three characters in the confirm field keep the PIN button off. At four it turns on even
        // though 5678 differs from 1234, so a mismatch alone does not keep it disabled.
        assertFalse(confirmPin.isEnabled)
        type(pin, id.editConfrimPassword, "5678")
        assertTrue(confirmPin.isEnabled)

        val password = open(MeSetLoginPasswordActivity::class.java)
        val confirmPassword = password.findViewById<Button>(id.btn_confirm)
        assertFalse(confirmPassword.isEnabled)
        type(password, id.editNewPassword, "abc12345")
        type(password, id.editConfrimPassword, "abc1234")
        // The password pair behaves like the PIN pair: one character short keeps the button off,
        // and a full entry turns it on.
        assertFalse(confirmPassword.isEnabled)
        type(password, id.editConfrimPassword, "abc12345")
        assertTrue(confirmPassword.isEnabled)
    }

    @Test
    fun aWrongOldPasswordIsRefused() {
        signedIn()
        val change = open(MeChageLoginPasswordActivity::class.java)
        type(change, id.editOldPassword, "wrong123")
        type(change, id.editNewPassword, "xyz98765")
        type(change, id.editConfrimPassword, "xyz98765")
        tap(change, id.btn_confirm)
        // The refusal arrives asynchronously, so the test waits for the toast before reading the
        // store.
        Support.idleUntil("the refusal") { toast() == "原密码错误" }
        // The stored password keeps its old value, the account stays signed in and the change
        // screen stays open.
        assertEquals("abc12345", field(customer(), "password"))
        assertTrue(UserManager.isLogin(app) && !change.isFinishing)
    }

    @Test
    fun theOwnPhoneAndABoundCarGateTheirJobs() {
        Support.signIn("13800000004")
        val forget = route("/me/forgetpassword")
        type(forget, id.editTextPhone, "13800000001")
        tap(forget, id.btn_send)
        // A number other than the signed-in one is refused at once, and the empty pin store shows
        // that no code was issued.
        assertEquals("与当前登录手机号不一致，请重新输入", toast())
        assertTrue(Support.backend().store.pins.isEmpty())

        val types = route("/me/feedback")
        tap(types, "车辆问题")
        // This account is sent to vehicle binding: confirming the dialog starts
        // BindVehicleActivity.
        tap(dialog(), "去认证")
        assertEquals(BindVehicleActivity::class.java.name, nextStarted().component!!.className)
    }
}
