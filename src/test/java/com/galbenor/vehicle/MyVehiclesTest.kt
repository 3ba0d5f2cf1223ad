/*
 * Follows a signed-in customer from the vehicle list into a car's details, edits the plate number
 * there, and reads the bind history. The details screen starts the plate editor for a result, so
 * the test builds the editor by hand from the recorded intent and waits for it to finish. It then
 * checks the store and hands the editor's result back to the details screen, which must then show
 * the new plate.
 */
package com.galbenor.vehicle

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.vehicle.user.MyVehicleBindHistoryListActivity
import com.galbenor.vehicle.user.MyVehicleListActivity
import com.galbenor.vehicle.user.VehicleInfoDetailsActivity
import com.galbenor.vehicle.user.update.UpdatePlateNumberActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.Support
import testsupport.startedActivity
import testsupport.route
import testsupport.rows
import testsupport.texts

/** A bound car's details (from my vehicles) with its plate number changed, and the bind history. */
@RunWith(RobolectricTestRunner::class)
class MyVehiclesTest {

    @Test
    fun theDetailsOfACarTakeANewPlateNumber() {
        Support.signIn("13800000001")
        // The list is opened by its route, and only its RecyclerView is kept.
        val list = route<MyVehicleListActivity>("/vehicle/MyVehicleListActivity").findViewById<RecyclerView>(R.id.recycler_vehicle)
        Support.idleUntil("the cars") { list.adapter!!.itemCount == 2 }
        // The second row is the car whose VIN ends in 0002, whose plate is checked next.
        Support.tap(rows(list)[1])
        val details = startedActivity<VehicleInfoDetailsActivity>()
        assertEquals("京B67890", details.findViewById<TextView>(R.id.txt_plate_number).text.toString())

        Support.tap(details.findViewById(R.id.layout_plate_number))
        // Robolectric only records an activity started for a result, so the editor is built below
        // from the recorded intent.
        val asked = shadowOf(details).nextStartedActivityForResult
        val edit = Robolectric.buildActivity(UpdatePlateNumberActivity::class.java, asked.intent).setup().get()
        edit.findViewById<EditText>(R.id.et_new_plate_number_content).setText("京B00001")
        Support.tap(edit.findViewById(R.id.bt_confirm))
        // The store is read only after the editor finishes, so the saved plate is in place by
        // then.
        Support.idleUntil("the plate number to be saved") { edit.isFinishing }
        assertEquals("京B00001", Support.backend().store.find("vehicles", "vin", "LGBTEST0000000002")!!.get("plateNumber").asString)

        // Robolectric does not pass results between activities by itself; receiveResult hands the
        // editor's code and intent to the details screen.
        shadowOf(details).receiveResult(asked.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        assertEquals("京B00001", details.findViewById<TextView>(R.id.txt_plate_number).text.toString())
    }

    @Test
    fun theBindHistoryListsTheUsersAudits() {
        Support.signIn("13800000001")
        val page = route<MyVehicleBindHistoryListActivity>("/vehicle/MyVehicleBindHistoryListActivity")
        val list = page.findViewById<RecyclerView>(R.id.recycler_vehicle)
        Support.idleUntil("the history") { list.adapter!!.itemCount > 0 }
        // single() asserts that the customer has exactly one bind audit; its row's texts are then
        // compared in order.
        val row = texts(rows(list).single())
        assertEquals(listOf("星河 E7", "京B67890", "VIN:", "LGBTEST0000000002", "二手车认证绑定", "2026-11-01 09:30:00"), row)
    }
}
