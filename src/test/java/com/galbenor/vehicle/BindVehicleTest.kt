/*
 * Walks the two bind paths on a signed-in account. In the first, the camera permission is granted
 * and a QR code is fed to the scanner. The scanner's result is handed back to the bind page by
 * hand before the bind is sent, and the store then shows the car bound and defaulted. In the
 * second, the server refuses a car bought under another phone with a dialog whose right button
 * opens the identity audit. The test requests a PIN, reads it from the store, submits the form and
 * checks the stored audit and the screen that follows.
 */
package com.galbenor.vehicle

import android.Manifest
import android.widget.EditText
import com.galbenor.vehicle.bind.BindVehicleActivity
import com.galbenor.vehicle.bind.ScanQRCodeActivity
import com.galbenor.vehicle.bind.auth.VehicleIdentityAuthActivity
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.zalvodex.lib_common.widget.dialog.factory.LDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import testsupport.nextStarted
import testsupport.startedActivity
import testsupport.route

/** Binding a car by VIN or QR code, and the owner identity audit when the car is not the user's yet. */
@RunWith(RobolectricTestRunner::class)
class BindVehicleTest {

    /**
     * The !! fails the test when the store has no vehicle with this VIN.
     */
    private fun vehicle(vin: String) = Support.backend().store.find("vehicles", "vin", vin)!!

    @Test
    fun aScannedVinIsCheckedThenBoundToTheUser() {
        Support.signIn("13800000004")
        val page = route<BindVehicleActivity>("/vehicle/BindVehicleActivity")

        // The permission is granted before the tap, so the scan tap goes on to the scanner screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        Support.tap(page.findViewById(R.id.img_btn_scan_qrcode))
        val scanner = startedActivity<ScanQRCodeActivity>()
        scanner.findViewById<ZXingView>(R.id.zxing_view).decodeQRCode("LGBTEST0000000003")
        Support.idleUntil("the scan") { scanner.isFinishing }
        // Robolectric does not deliver results on its own. The scanner's result code and intent
        // are passed to the bind page for the request it started, and that fills the VIN field.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent,
            shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertEquals("LGBTEST0000000003", page.findViewById<EditText>(R.id.edit_vin).text.toString())

        Support.tap(page.findViewById(R.id.btn_bind_next))
        Support.idleUntil("the bind") { page.isFinishing }
        // After the bind the car sits on customer "4" and is marked defaulted.
        assertEquals("4", vehicle("LGBTEST0000000003").get("customerId").asString)
        assertTrue(vehicle("LGBTEST0000000003").get("defaulted").asBoolean)
    }

    @Test
    fun aCarBoughtWithAnotherPhoneGoesThroughTheIdentityAudit() {
        Support.signIn("13800000004")
        val page = route<BindVehicleActivity>("/vehicle/BindVehicleActivity")
        page.findViewById<EditText>(R.id.edit_vin).setText("LGBTEST0000000004")
        Support.tap(page.findViewById(R.id.btn_bind_next))
        // The refusal arrives as an LDialog, and the car still has no owner in the store.
        Support.idleUntil("the refusal") { ShadowDialog.getLatestDialog() is LDialog }
        assertTrue(vehicle("LGBTEST0000000004").get("customerId").isJsonNull)
        // The dialog's right controller button leads on to the audit screen.
        Support.tap(ShadowDialog.getLatestDialog().findViewById(com.zalvodex.lib_common.R.id.tv_common_ui_dialog_controller_2_right))

        val audit = startedActivity<VehicleIdentityAuthActivity>()
        audit.findViewById<EditText>(R.id.edit_name).setText("车友阿强")
        audit.findViewById<EditText>(R.id.edit_id_number).setText("110105199001010012")
        audit.findViewById<EditText>(R.id.edit_phone).setText("13800000004")
        Support.tap(audit.findViewById(R.id.btn_send_pin))
        // Tapping send-PIN makes the backend store a code under this phone's key, and the test
        // types that code back in.
        Support.idleUntil("the pin") { Support.backend().store.pins.containsKey("13800000004#8") }
        audit.findViewById<EditText>(R.id.edit_pin_code).setText(Support.backend().store.pins["13800000004#8"])
        audit.findViewById<EditText>(R.id.edit_plate_number).setText("沪C24680")
        // The used-car choice is tapped before submit; the stored audit below records auditType
        // "2".
        Support.tap(audit.findViewById(R.id.radio_car_used))
        Support.tap(audit.findViewById(R.id.btn_next))
        Support.idleUntil("the audit") { audit.isFinishing }

        // single() fails if the audit was stored twice or not at all.
        val kept = Support.backend().store.where("bindAudits", "customerId", "4").single()
        assertEquals("LGBTEST0000000004", kept.get("vin").asString)
        assertEquals("2", kept.get("auditType").asString)
        assertEquals("110105199001010012", kept.get("buyerIdNum").asString)
        // The account has no service password yet: the audit leads on to setting it.
        assertEquals("com.galbenor.module_me.mvvm.view.MeSetPinCodeActivity", nextStarted().component!!.className)
    }
}
