/*
 * Supplies the home-screen order list fragment, which so far only inflates its layout; newInstance
 * takes no arguments, so every instance starts the same.
 */
package com.galbenor.vehicle.home.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galbenor.vehicle.R

class HomeOrderListFragment : Fragment() {

    companion object {
        fun newInstance(): HomeOrderListFragment {
            return HomeOrderListFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot lets the fragment manager attach the view itself.
        val view = inflater.inflate(R.layout.vehicle_fragment_home_order, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

}
