/*
 * Shows a two-item list dialog of localized labels and forwards the tapped row to the listener set
 * beforehand. The listener is held only in a field, so it must be set before the tap to receive
 * it.
 */
package com.galbenor.module_me.widget

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.galbenor.module_me.R

/**
 * Picks the user's gender from the two choices and reports it to the listener.
 */
class GenderSelectorDialogFragment : DialogFragment() {

    private var listener: OnSelectGenderListener? = null

    fun setOnSelectGenderListener(listener: OnSelectGenderListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = arrayOf(getString(R.string.man), getString(R.string.woman))
        // Row 0 is the man label and calls selectMan, and any other row calls selectWomen. With no
        // listener set, the tap is dropped.
        return AlertDialog.Builder(requireContext())
            .setItems(items) { _, which ->
                if (which == 0) listener?.selectMan() else listener?.selectWomen()
            }
            .create()
    }

    interface OnSelectGenderListener {
        fun selectMan()
        fun selectWomen()
    }
}
