/*
 * Shows a dialog listing vehicles that are already bound, with a button to close it and a button
 * to open the vehicle list screen. newInstance stores the list in the arguments under
 * ARG_PARAM_DATA. onCreate loads it into the adapter, and onViewCreated attaches that adapter to
 * the recycler view and wires both buttons. The confirm button routes to
 * /vehicle/MyVehicleListActivity through ARouter and then dismisses the dialog.
 */
package cn.zalvodex.dayun.dialog.bindvehicle

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import cn.zalvodex.api.vehicle.response.HasBeBindResponse
import cn.zalvodex.dayun.dialog.databinding.DialogFragmentDialogVehicleHasBeBindBinding

import com.alibaba.android.arouter.launcher.ARouter

import kotlin.jvm.JvmStatic

/**
 * 已被人添加的车对话框
 */

class HasBeBindVehicleDialogFragment : DialogFragment() {

    private var binding : DialogFragmentDialogVehicleHasBeBindBinding? = null

    /**
     * Created together with the fragment, so onCreate can fill it before any view exists.
     */
    private val bindAdapter = BindVehicleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the adapter stays empty. Because the list comes from the arguments, a
        // fragment the system re-creates gets the same list back.
        arguments?.let {
            bindAdapter.setList(it.getParcelableArrayList(ARG_PARAM_DATA))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title, makes the window background transparent and zeroes the decor padding,
        // so the inflated layout alone defines the dialog's look.
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val window = it.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                window.decorView.setPadding(0,0,0,0)
            }
        }
        binding = DialogFragmentDialogVehicleHasBeBindBinding.inflate(layoutInflater,container,false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.recyclerBindVehicle?.run {
            adapter = bindAdapter
        }
        binding?.run {
            recyclerBindVehicle.adapter = bindAdapter
            txtBtnDialogCancel.setOnClickListener {
                dismiss()
            }
            // Navigation is started before the dialog is dismissed.
            txtBtnDialogConfirm.setOnClickListener{
                ARouter.getInstance().build("/vehicle/MyVehicleListActivity").navigation()
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         */
        @JvmStatic
        fun newInstance(hasBeBindList: ArrayList<HasBeBindResponse>) =
            HasBeBindVehicleDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_PARAM_DATA, hasBeBindList)
                }
            }
    }
}
/**
 * Top-level key shared by newInstance, which writes the list, and onCreate, which reads it.
 */
private val ARG_PARAM_DATA = "HasBeBindItemList"
