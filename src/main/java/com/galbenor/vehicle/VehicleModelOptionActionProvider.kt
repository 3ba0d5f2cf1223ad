/*
 * Supplies a menu action view for the model option entry, showing stored text and sending taps to
 * a listener. onCreateActionView inflates the layout and applies the cached name and listener.
 * Later setModelName calls update the existing title.
 */
package com.galbenor.vehicle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.view.ActionProvider

/**
 * <h3>右上角菜单的ActionView, 显示车型配置入口</h3>
 */
class VehicleModelOptionActionProvider(context: Context) : ActionProvider(context) {
    private var txtActionTitle: TextView? = null
    private var showName: String = ""
    private var listener: View.OnClickListener? = null

    override fun onCreateActionView(): View {
        val inflateView = LayoutInflater.from(context).inflate(
            R.layout.vehicle_action_model_option, null, false
        )
        txtActionTitle = inflateView.findViewById(R.id.txt_action_title)
        txtActionTitle?.run {
            text = showName
        }
        // The click listener is only attached at inflation time. Calling setActionOnCliekListener
        // after the view exists just updates the stored field and leaves the shown view unchanged.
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
