/*
 * Builds one tag view per TopicBean for a FlowLayout, showing subjectName and styling selected
 * topics apart from the rest.
 */
package com.galbenor.module_home.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galbenor.module_home.R
import com.zalvodex.lib_api.bean.TopicBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class OfficialTopicTagAdapter(data: List<TopicBean>) : TagAdapter<TopicBean>(data) {
    override fun getView(parent: FlowLayout?, position: Int, t: TopicBean?): View {
        // A new view is inflated on every call; the cast requires item_tag_topic's root to be a
        // TextView.
        val textView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_tag_topic, parent, false) as TextView
        t?.let {
            textView.text = it.subjectName
            // Selected tags get white text on shape_main_2_r, the rest get app_main_color text on
            // shape_f1f1f1_2_r. A null item returns the view with the layout's own text and style.
            if (it.isSelected) {
                textView.setTextColor(textView.context.resources.getColor(R.color.white))
                textView.setBackgroundResource(R.drawable.shape_main_2_r)
            } else {
                textView.setTextColor(textView.context.resources.getColor(R.color.app_main_color))
                textView.setBackgroundResource(R.drawable.shape_f1f1f1_2_r)
            }
        }
        return textView
    }
}
