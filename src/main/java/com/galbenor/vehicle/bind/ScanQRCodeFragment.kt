/*
 * A fragment that inflates the scanner fragment layout. newInstance stores two fixed strings in
 * its arguments bundle, and onCreate copies them into param1 and param2. onCreateView inflates the
 * layout without reading those fields.
 */
package com.galbenor.vehicle.bind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galbenor.vehicle.R

/**
 * These keys are shared by newInstance when writing the arguments and by onCreate when reading
 * them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ScanQRCodeFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are null when the fragment is built with the plain constructor, and then both
        // fields stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.vehicle_fragment_scan_qr_code, container, false)
    }

    companion object {
        /**
         * Creates a new instance of this fragment with fixed arguments.
         *
         * @return A new instance of fragment ScanQRCodeFragment.
         */
        @JvmStatic
        fun newInstance(): ScanQRCodeFragment {
            // Setting arguments before the fragment is attached lets them survive recreation by
            // the fragment manager.
            return ScanQRCodeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, "param1")
                    putString(ARG_PARAM2, "param2")
                }
            }

        }
    }
}
