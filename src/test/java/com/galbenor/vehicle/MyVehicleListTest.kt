/*
 * Exercises a signed-in customer's vehicle list and the bound-cars dialog shown by the ARouter
 * vehicle provider. The first test gives the customer a service password in the backend store and
 * makes the second car the default. It then unbinds the first car through a confirm dialog and a
 * password dialog, checking both the list and the store after each step. The second test shows the
 * dialog on a bare FragmentActivity host and follows its confirm button to the list screen.
 */
package com.galbenor.vehicle

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.zalvodex.arouter.provider.IVehicleProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.vehicle.user.MyVehicleBindAdapter
import com.galbenor.vehicle.user.MyVehicleListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.Support
import cn.zalvodex.dayun.dialog.R as DialogR
import testsupport.nextStarted
import testsupport.route
import testsupport.rows

/** My vehicles (default, unbind with the service password) and the "already bound" dialog that leads there. */
@RunWith(RobolectricTestRunner::class)
class MyVehicleListTest {

    /**
     * Lists the VINs of the laid-out rows from top to bottom, so a change in order shows up in the
     * assertions.
     */
    private fun vins(list: RecyclerView) = rows(list).map { it.findViewById<TextView>(R.id.txt_vin_value).text.toString() }

    /**
     * Looks up a vehicle record in the backend store by VIN; the !! fails the test at once if the
     * seeded car is missing.
     */
    private fun vehicle(vin: String) = Support.backend().store.find("vehicles", "vin", vin)!!

    @Test
    fun theUserSetsADefaultCarAndUnbindsOneWithTheServicePassword() {
        // The password is stored before signing in and opening the list. Without one, the unbind
        // is refused with a toast and no dialog appears, as VehicleRulesTest shows.
        Support.backend().store.find("customers", "phone", "13800000001")!!.addProperty("safePassword", "2580")
        Support.signIn("13800000001")
        val page = route<MyVehicleListActivity>("/vehicle/MyVehicleListActivity")
        val list = page.findViewById<RecyclerView>(R.id.recycler_vehicle)
        // Rows are tapped right after a change; without change animations no old row stands beside its new one.
        list.itemAnimator = null
        // The two seeded cars load asynchronously, and both must be present before the rows are
        // indexed.
        Support.idleUntil("the cars") { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("LGBTEST0000000001", "LGBTEST0000000002"), vins(list))

        Support.tap(rows(list)[1].findViewById(R.id.layout_default_vehicel))
        // Waits until both the store and the adapter's item show the new default, so the next tap
        // works on the refreshed list.
        Support.idleUntil("the new default") { vehicle("LGBTEST0000000002").get("defaulted").asBoolean
            && (list.adapter as MyVehicleBindAdapter).getItem(1).defaulted }
        // Making one car the default clears the flag on the customer's other car.
        assertEquals(false, vehicle("LGBTEST0000000001").get("defaulted").asBoolean)

        Support.tap(rows(list)[0].findViewById(R.id.txt_btn_unbind))
        // The confirm dialog is found by its class's simple name; single() also asserts that
        // exactly one is showing.
        val confirm = page.supportFragmentManager.fragments.single { it.javaClass.simpleName == "ConfirmDialogFragment" }
        Support.tap(confirm.requireView().findViewById(DialogR.id.txt_btn_dialog_confirm))
        // No submit tap follows: entering the full password is enough for the unbind to go
        // through.
        ShadowDialog.getLatestDialog().findViewById<EditText>(com.example.module_service.R.id.squareField).setText("2580")
        Support.idleUntil("the unbind") { vins(list) == listOf("LGBTEST0000000002") }
        // Unbinding sets the owner to JSON null in the store; the vehicle record itself stays.
        assertTrue(vehicle("LGBTEST0000000001").get("customerId").isJsonNull)
    }

    @Test
    fun carsBoundToThePhoneAreShownAndLeadToMyVehicles() {
        Support.signIn("13800000001")
        // A bare FragmentActivity serves as the host, because the provider is given only its
        // FragmentManager.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The provider shows its dialog on the given manager asynchronously, hence the wait that
        // follows.
        ARouter.getInstance().navigation(IVehicleProvider::class.java).hasBeBind("13800000001", host.supportFragmentManager)
        Support.idleUntil("the dialog") { host.supportFragmentManager.fragments.isNotEmpty() }
        // single() asserts that the provider added exactly one fragment, and the cast asserts that
        // it is a dialog.
        val dialog = host.supportFragmentManager.fragments.single() as DialogFragment
        val cars = dialog.requireView().findViewById<RecyclerView>(DialogR.id.recycler_bind_vehicle)
        assertEquals(listOf("E5 长续航版", "E7 四驱版"), rows(cars).map {
            it.findViewById<TextView>(DialogR.id.txt_bind_vehicle_edition_name).text.toString() })

        Support.tap(dialog.requireView().findViewById(DialogR.id.txt_btn_dialog_confirm))
        // Confirming starts the vehicle list screen and dismisses the dialog, so the dialog is no
        // longer added.
        assertEquals(MyVehicleListActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(!dialog.isAdded)
    }
}
