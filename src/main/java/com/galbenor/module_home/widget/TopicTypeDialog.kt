/*
 * Shows a bottom dialog with a wheel of topic type names and, on confirm, dismisses and passes the
 * bean at the wheel's chosen index to the registered listener. setData fills the wheel, so it
 * needs attachView to have run first.
 */
package com.galbenor.module_home.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.galbenor.module_home.R
import com.galbenor.module_home.page.adapter.TopicTypeAdapter
import com.galbenor.module_home.page.pojo.TopicTypeBean
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog

class TopicTypeDialog(context: Context) :
    BaseBottomDialog(context) {
    private lateinit var tv_enter: TextView
    private lateinit var tvCancel: TextView
    private var topicList: List<TopicTypeBean>? = null
    private var listener:OnSelectTopicType?=null
    private lateinit var wheel_option: OptionWheelLayout
    private var adapter: TopicTypeAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_topic_type_layout
    }

    override fun canceledOnTouchOutside(): Boolean {
        return true
    }

    override fun pixelsWidthScale(): Float {
        return 1f
    }

    override fun pixelsHeightScale(): Float {
        return 2.5f
    }

    override fun attachView(view: View?) {
        tv_enter = findViewById(R.id.tv_enter)
        tvCancel = findViewById(R.id.tv_cancel)
        wheel_option = findViewById(R.id.wheel_option)
    }

    override fun attachListener() {
        tvCancel.setOnClickListener {
            dismiss()
        }
        // Wheel positions match list indices because setData maps beans to names in list order, so
        // the position can index topicList directly.
        wheel_option.setOnOptionSelectedListener { position, data ->
            selectPosition = position
        }
        tv_enter.setOnClickListener {
            dismiss()
            // With no data set, confirming only dismisses and the listener is not called.
            topicList?.let {
                listener?.onSelect(it[selectPosition])
            }
        }
    }
    interface OnSelectTopicType{
        fun onSelect(bean:TopicTypeBean)
    }
    fun setOnSelectTopicType(listener: OnSelectTopicType){
        this.listener = listener
    }

    /**
     * Starts at 0, so confirming without scrolling picks the first bean.
     */
    private var selectPosition: Int = 0

    override fun attachData() {

    }
    fun setData(list: List<TopicTypeBean>){
        topicList = list
        wheel_option?.setData(topicList?.map {
            it.name
        })
    }
    override fun detachView() {

    }

}
