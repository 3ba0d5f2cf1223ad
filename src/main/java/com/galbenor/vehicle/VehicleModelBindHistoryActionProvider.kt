/*
 * Supplies a menu action view that shows a vehicle model name and passes taps to a click listener.
 * The name and listener can be stored before the view exists, and onCreateActionView inflates the
 * layout and applies both. setModelName also updates a view that already exists.
 */
package com.galbenor.vehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.view.ActionProvider

/**
 * <h3>右上角菜单的ActionView, 显示车型名称</h3>
 */
class VehicleModelBindHistoryActionProvider(context: Context) : ActionProvider(context) {
    private var txtActionTitle: TextView? = null
    private var showName: String = ""
    private var listener: View.OnClickListener? = null

    override fun onCreateActionView(): View {
        val inflateView = LayoutInflater.from(context).inflate(
            R.layout.vehicle_action_model_bind_history, null, false
        )
        txtActionTitle = inflateView.findViewById(R.id.txt_action_title)
        txtActionTitle?.run {
            text = showName
        }
        // The listener is only attached here, so it must be set before the action view is created.
        // A listener set later is stored but not attached to the current view.
        listener?.let { clickListener ->
            txtActionTitle?.run {
                setOnClickListener(clickListener)
            }
        }
        return inflateView
    }

    fun setModelName(name: String) {
        showName = name
        txtActionTitle?.run {
            text = showName
        }
    }

    fun setActionOnCliekListener(listener: View.OnClickListener) {
        this.listener = listener
    }
}
