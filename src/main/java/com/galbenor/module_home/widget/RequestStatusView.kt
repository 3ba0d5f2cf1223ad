/*
 * Full-screen overlay for a page request that switches between loading, empty, error and
 * deleted-content states. It has its own top bar, whose back action closes the host Activity. Each
 * setStatus branch shows one of the loading indicator, empty panel or error panel and hides the
 * others, and the overlay itself is hidden only for status 2. Taps on the error panel or the add
 * button rerun the Runnable given at construction.
 */
package com.galbenor.module_home.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.galbenor.module_home.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zalvodex.lib_common.widget.titlebar.TopBar
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper

/**
 * Status for deleted content: it shows the empty panel and forces the top bar visible.
 */
const val STATUS_DEL_CONTENT = 901

class RequestStatusView(context: Context, task: Runnable) : RelativeLayout(context) {

    private var topBar: TopBar? = null
    private var ll_empty: LinearLayout? = null
    private var ll_error: LinearLayout? = null
    private var loading: CircularProgressIndicator? = null
    private var btn_add: TextView? = null
    private var tv_desc: TextView? = null
    private var tv_empty: TextView? = null
    private var mRetryTask: Runnable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.status_layout, this, true)
        topBar = findViewById(R.id.top_bar)
        ll_empty = findViewById(R.id.ll_empty)
        ll_error = findViewById(R.id.ll_error)
        loading = findViewById(R.id.loading)
        btn_add = findViewById(R.id.btn_add)
        tv_desc = findViewById(R.id.tv_desc)
        tv_empty = findViewById(R.id.tv_empty)
        mRetryTask = task
        // The back action casts context to Activity, so this view must be built with an Activity
        // context or the click throws ClassCastException.
        TopBarHelper.create(topBar).defaultLeft {
            (context as Activity).finish()
        }.assemble()
        ll_error?.setOnClickListener {
            mRetryTask?.run()
        }
        btn_add?.setOnClickListener {
            mRetryTask?.run()
        }
    }

    // Status: 1 loading, 2 success, 3 error, 4 empty
    fun setStatus(status: Int, str: String? = null, desc: String? = null, keywords: String? = "话题") {
        when (status) {
            1 -> {
                ll_empty?.visibility = View.GONE
                ll_error?.visibility = View.GONE
                loading?.visibility = View.VISIBLE
            }
            // Example: setStatus(STATUS_DEL_CONTENT, desc = "gone") shows the empty panel reading
            // "gone", hides loading and error, and makes the top bar visible. Status 4 differs
            // only in leaving the top bar's visibility as it was.
            STATUS_DEL_CONTENT -> {
                ll_empty?.visibility = View.VISIBLE
                ll_error?.visibility = View.GONE
                loading?.visibility = View.GONE
                topBar?.visibility = View.VISIBLE
                desc?.let {
                    tv_empty?.text = it
                }
            }
            4 -> {
                ll_empty?.visibility = View.VISIBLE
                ll_error?.visibility = View.GONE
                loading?.visibility = View.GONE
                desc?.let {
                    tv_empty?.text = it
                }
            }
            3 -> {
                handleError(desc)

            }
            // Success changes no child; the assignment below hides the whole overlay.
            2 -> {

            }
        }
        // Any status other than 2, including codes with no branch such as 5, leaves the overlay
        // visible with its children unchanged.
        visibility = when (status != 2) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    private fun handleError(desc: String?) {
        ll_error?.visibility = View.VISIBLE
        ll_empty?.visibility = View.GONE
        loading?.visibility = View.GONE
        desc?.let {
            tv_desc?.text = it
        }
    }

}
