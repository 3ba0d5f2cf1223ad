/*
 * Function object that, when invoked, starts BindVehicleActivity from the given fragment using the
 * fragment's context.
 */
package com.galbenor.vehicle.home.main

import android.content.Intent
import com.galbenor.vehicle.bind.BindVehicleActivity

class OpenBindVehicle(private val fragment: MainContentFragment): () -> Unit{
    override fun invoke() {
        // 绑定车辆
        fragment.startActivity(Intent(fragment.context, BindVehicleActivity::class.java))
    }
}
