/*
 * Checks where binding a car stops. The VIN field's format check refuses a short VIN, the server
 * refuses an unknown one, and the bind is refused for a car already on customer 1. The identity
 * audit refuses a malformed ID number and a wrong PIN. Each refusal is read from the toast and
 * paired with a look at the store to show nothing changed, and the page must stay open.
 */
package com.galbenor.vehicle

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.galbenor.vehicle.bind.BindVehicleActivity
import com.galbenor.vehicle.bind.auth.VehicleIdentityAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.startedActivity
import testsupport.route
import testsupport.toast

/** The rules binding rests on: what the VIN check and the audit form let through, and what the server refuses. */
@RunWith(RobolectricTestRunner::class)
class BindRulesTest {

    /**
     * The !! fails the test when the store has no vehicle with this VIN.
     */
    private fun boundTo(vin: String) = Support.backend().store.find("vehicles", "vin", vin)!!.get("customerId")

    @Test
    fun onlyAKnownVinNotYetTheUsersIsBound() {
        Support.signIn("13800000001")
        val page = route<BindVehicleActivity>("/vehicle/BindVehicleActivity")
        val vin = page.findViewById<EditText>(R.id.edit_vin)
        // 16 characters, one short of a 17-character VIN, so the page refuses it with a toast at
        // once, with no wait.
        vin.setText("LGBTEST000000000")
        Support.tap(page.findViewById(R.id.btn_bind_next))
        assertEquals("车辆识别代码（VIN）格式错误", toast())

        // 17 characters passes the format check, but the store has no such vehicle, so the
        // server's check refuses it.
        vin.setText("LGBTEST0000000099")
        Support.tap(page.findViewById(R.id.btn_bind_next))
        Support.idleUntil("the check to refuse") { toast() == "车辆识别代码（VIN）不存在" }

        // This VIN exists and is already on customerId "1". The bind fails, the owner stays
        // unchanged, the page stays open, and no dialog offers the audit.
        vin.setText("LGBTEST0000000001")
        Support.tap(page.findViewById(R.id.btn_bind_next))
        Support.idleUntil("the bind to answer") { toast() == "绑定失败" }
        assertEquals("1", boundTo("LGBTEST0000000001").asString)
        assertFalse(page.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun theAuditNeedsAValidIdentityAndThePinSentToTheBuyersPhone() {
        Support.signIn("13800000004")
        val bind = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        VehicleIdentityAuthActivity.startVehicleIdentityAuthActivity(bind, "LGBTEST0000000004")
        val audit = startedActivity<VehicleIdentityAuthActivity>()
        audit.findViewById<EditText>(R.id.edit_name).setText("车友阿强")
        // 14 digits, against the 18 used later, so the ID number is refused before the PIN is
        // checked.
        audit.findViewById<EditText>(R.id.edit_id_number).setText("11010519900101")
        audit.findViewById<EditText>(R.id.edit_phone).setText("13800000004")
        audit.findViewById<EditText>(R.id.edit_pin_code).setText("123456")
        Support.tap(audit.findViewById(R.id.btn_next))
        assertEquals("身份证号码格式不正确", toast())

        audit.findViewById<EditText>(R.id.edit_id_number).setText("110105199001010012")
        // The store holds a PIN for this phone's key that differs from the typed 123456, so the
        // server rejects the code.
        Support.backend().store.pins["13800000004#8"] = "654321"
        Support.tap(audit.findViewById(R.id.btn_next))
        Support.idleUntil("the audit to be refused") { toast() == "验证码错误" }
        // A refused audit leaves no bindAudits record for customer 4 and keeps the form open for
        // another try.
        assertTrue(Support.backend().store.where("bindAudits", "customerId", "4").isEmpty())
        assertFalse(audit.isFinishing)
    }
}
