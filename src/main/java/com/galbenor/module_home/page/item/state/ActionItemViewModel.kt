/*
 * Holds a status color resource id and status text as observable fields for a data-bound item
 * view.
 */
package com.galbenor.module_home.page.item.state

import androidx.databinding.ObservableField
import com.galbenor.module_home.R

class ActionItemViewModel {
    val statusColor = ObservableField<Int>(R.color.app_main_color)

    val statusText = ObservableField<String>("报名中")

    fun changeStatusColor(color: Int) {
        statusColor.set(color)
    }


}
