/*
 * Shows a status icon and caption like GlobalStatusView, but with its own background and no
 * default captions. setStatus maps the code to an icon, a click handler and visibility, and shows
 * str as given. Only the error state gets a click listener, which runs the constructor's retry
 * task.
 */
package com.galbenor.android.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galbenor.android.R

class OtherStatusView(context: Context, task: Runnable) : LinearLayout(context), View.OnClickListener {

    private var mImageView: ImageView? = null
    private var mTextView: TextView? = null
    private var mRetryTask: Runnable? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val view = LayoutInflater.from(context).inflate(R.layout.global_status_layout, this, true)
        mImageView = view.findViewById(R.id.image)
        mTextView = view.findViewById(R.id.text)
        mRetryTask = task
        setBackgroundColor(-0x5ea601)
    }

    fun setStatus(status: Int, str: String? = null) {
        // These defaults also apply to codes outside 1 to 4: loading icon, visible, not clickable.
        var imageRes = R.drawable.loading
        var listener: OnClickListener? = null
        var visible = true
        // 1 loading, 2 hidden, 3 error (click to retry), 4 empty
        when (status) {
            1 -> imageRes = R.drawable.loading
            2 -> visible = false
            3 -> {
                imageRes = R.drawable.picture_icon_data_error
                listener = this
            }
            4 -> imageRes = R.drawable.picture_image_placeholder
        }

        mImageView!!.setImageResource(imageRes)
        // Passing null here clears a retry listener set by an earlier error state on a reused
        // view.
        setOnClickListener(listener)
        // str goes in unchanged, so a null str (the default) leaves the caption empty.
        mTextView!!.text = str
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        if (mRetryTask != null) {
            mRetryTask!!.run()
        }
    }
}
