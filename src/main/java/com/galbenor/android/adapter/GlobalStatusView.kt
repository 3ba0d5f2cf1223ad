/*
 * Shows one loading state at a time as an icon over a caption, on a fixed background color.
 * setStatus picks the icon, text, click handler and visibility from a status code. Only the error
 * state installs a click listener, and a click on the whole view runs the retry task passed to the
 * constructor.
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

class GlobalStatusView(context: Context, task: Runnable) : LinearLayout(context), View.OnClickListener {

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
        setBackgroundColor(-0xf0f10)
    }

    fun setStatus(status: Int, str: String? = null) {
        // These defaults cover unknown codes: for example, status 7 with no text shows the loading
        // icon and "none".
        var code: String = str ?: "none"
        var imageRes = R.drawable.loading
        var listener: OnClickListener? = null
        var visible = true
        // 1 loading, 2 hidden, 3 error (click to retry), 4 empty, 10 custom
        when (status) {
            1 -> {
                code = str ?: "loading..."
                imageRes = R.drawable.loading
            }
            2 -> visible = false
            3 -> {
                imageRes = R.drawable.picture_icon_data_error
                code = str ?: "error"
                listener = this
            }
            4 -> {
                imageRes = R.drawable.picture_image_placeholder
                code = str ?: "empty"
            }
            // Status 10 always shows its fixed text and ignores str.
            10 -> code = "我是自定义状态"
        }

        mImageView!!.setImageResource(imageRes)
        // Passing null on non-error states drops a retry listener left over from an earlier error
        // call on a reused view.
        setOnClickListener(listener)
        mTextView!!.text = code
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onClick(v: View?) {
        if (mRetryTask != null) {
            mRetryTask!!.run()
        }
    }
}
