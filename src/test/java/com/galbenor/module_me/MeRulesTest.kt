package com.galbenor.module_me

import android.content.Intent
import android.widget.Button
import com.galbenor.module_me.R.id
import com.galbenor.module_me.mvvm.view.MeChageLoginPasswordActivity
import com.galbenor.module_me.mvvm.view.MeChangePinCodeActivity
import com.galbenor.module_me.mvvm.view.MeSetLoginPasswordActivity
import com.google.gson.JsonObject
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.recyclerview.DRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testsupport.Support

/** Rules the account and list jobs rest on: when a submit button wakes, a refused password, paging. */
class MeRulesTest : MeJobs() {

    private fun open(type: Class<*>) = launch(Intent(app, type))

    @Test
    fun submitButtonsWaitForValidEntries() {
        signedIn()
        val pin = open(MeChangePinCodeActivity::class.java)
        val confirmPin = pin.findViewById<Button>(id.btn_confirm)
        assertFalse(confirmPin.isEnabled)
        type(pin, id.editNewPassword, "1234")
        type(pin, id.editConfrimPassword, "567")
        assertFalse(confirmPin.isEnabled)
        type(pin, id.editConfrimPassword, "5678")
        assertTrue(confirmPin.isEnabled)

        val password = open(MeSetLoginPasswordActivity::class.java)
        val confirmPassword = password.findViewById<Button>(id.btn_confirm)
        assertFalse(confirmPassword.isEnabled)
        type(password, id.editNewPassword, "abc12345")
        type(password, id.editConfrimPassword, "abc1234")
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
        Support.idleUntil("the refusal") { toast() == "原密码错误" }
        assertEquals("abc12345", field(customer(), "password"))
        assertTrue(UserManager.isLogin(app) && !change.isFinishing)
    }

    @Test
    fun theCollectionLoadsTheNextPageWhileMoreRemain() {
        signedIn()
        val store = Support.backend().store
        val post = store.find("contents", "contentId", "3")!!
        for (i in 1..21) {
            store.insert("contents", post.deepCopy().apply { addProperty("contentId", "c$i"); addProperty("content", "收藏$i") })
            store.insert("collections", JsonObject().apply { addProperty("customerId", "1"); addProperty("contentId", "c$i") })
        }
        val page = route("/me/collect")
        waitFor(page, "收藏1")
        val list = page.findViewById<DRecyclerView>(id.rv)
        assertEquals(20, list.adapter!!.itemCount)
        list.scrollBy(0, 100_000)
        Support.idleUntil("the second page") { list.adapter!!.itemCount == 21 }
    }
}
