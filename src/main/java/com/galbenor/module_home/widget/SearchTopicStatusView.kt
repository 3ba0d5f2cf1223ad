/*
 * Overlay for topic search that shows loading, an empty panel with or without an offer to create
 * the searched topic, or an error panel. setStatus first lets each when branch set its children,
 * then assigns the overlay's visibility from the value that branch yields; status 2 hides the
 * overlay. The add button and the error panel both rerun the Runnable given at construction, so
 * one task serves both retry and create.
 */
package com.galbenor.module_home.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.galbenor.module_home.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class SearchTopicStatusView(context: Context, task: Runnable) : RelativeLayout(context) {
    private var ll_empty: LinearLayout? = null
    private var loading: CircularProgressIndicator? = null
    private var tv_create_topic: TextView? = null
    private var btn_add: TextView? = null
    private var tv_desc: TextView? = null
    private var ll_error: LinearLayout? = null
    private var mRetryTask: Runnable? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.status_topic_layout, this, true)
        ll_empty = findViewById(R.id.ll_empty)
        loading = findViewById(R.id.loading)
        tv_create_topic = findViewById(R.id.tv_create_topic)
        btn_add = findViewById(R.id.btn_add)
        tv_desc = findViewById(R.id.tv_desc)
        ll_error = findViewById(R.id.ll_error)
        mRetryTask = task

        btn_add?.setOnClickListener {
            mRetryTask?.run()
        }
        ll_error?.setOnClickListener {
            mRetryTask?.run()
        }
    }

    // Status: 1 loading, 2 success, 3 error, 4 empty, 5 empty without create option
    fun setStatus(status: Int, str: String? = null, desc: String? = null, keywords: String? = "话题") {
        visibility = when (status) {
            1 -> {
                ll_empty?.visibility = View.GONE
                ll_error?.visibility = View.GONE
                loading?.visibility = View.VISIBLE
                View.VISIBLE
            }
            4 -> {
                ll_empty?.visibility = View.VISIBLE
                loading?.visibility = View.GONE
                ll_error?.visibility = View.GONE
                desc?.let {
                    tv_desc?.text = desc
                }
                // With keywords at its default and str "abc", the prompt reads 是否直接创建新话题“abc”. A
                // null str is joined in as the text "null".
                tv_create_topic?.text = "是否直接创建新" + keywords + "“" + str + "”"
                btn_add?.visibility = View.VISIBLE
                tv_create_topic?.visibility = View.VISIBLE
                View.VISIBLE
            }
            // Same empty panel as status 4, but the create prompt and add button are hidden, for
            // results where creating is not offered.
            5 -> {
                ll_empty?.visibility = View.VISIBLE
                loading?.visibility = View.GONE
                ll_error?.visibility = View.GONE
                desc?.let {
                    tv_desc?.text = it
                }
                btn_add?.visibility = View.GONE
                tv_create_topic?.visibility = View.GONE
                View.VISIBLE
            }
            3 -> {
                ll_empty?.visibility = View.GONE
                loading?.visibility = View.GONE
                ll_error?.visibility = View.VISIBLE
                View.VISIBLE
            }
            2 -> View.GONE
            else -> View.VISIBLE
        }
    }

}
