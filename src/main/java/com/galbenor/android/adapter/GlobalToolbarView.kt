/*
 * Renders the title bar with a back icon and share and collect labels, and routes every tap
 * through one onClick. Back calls backCall. Share and collect call functionCall with a fixed
 * string each, so the receiver tells them apart by that argument.
 */
package com.galbenor.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.galbenor.android.R

class GlobalToolbarView(context: Context, val backCall: () -> Unit, val functionCall: (Any) -> Unit) : RelativeLayout(context), View.OnClickListener {

    private var mTitle: TextView? = null
    private var mShare: TextView? = null
    private var mCollect: TextView? = null
    private var mBack: ImageView? = null
    private var mRetryTask: Runnable? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.toolbar_layout, this, true)
        mTitle = view.findViewById(R.id.tv_title)
        mShare = view.findViewById(R.id.tv_share)
        mCollect = view.findViewById(R.id.tv_collect)
        mBack = view.findViewById(R.id.iv_back)
        // The ?. calls skip any child missing from the layout, and that child gets no listener.
        mBack?.setOnClickListener(this)
        mShare?.setOnClickListener(this)
        mCollect?.setOnClickListener(this)
    }

    fun setTitle(title: String) {
        mTitle?.text = title
    }

    override fun onClick(v: View?) {
        // Clicks from any other view id fall through and do nothing.
        when (v?.id) {
            R.id.iv_back -> {
                backCall.invoke()
            }
            R.id.tv_share -> {
                functionCall.invoke("分享")
            }
            R.id.tv_collect -> {
                functionCall.invoke("收藏")
            }
        }
    }
}
