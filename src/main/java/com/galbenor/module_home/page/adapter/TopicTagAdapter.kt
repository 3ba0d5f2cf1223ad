/*
 * Builds each flow-layout tag as a TextView inflated from item_tag_topic that shows the topic's
 * subjectName.
 */
package com.galbenor.module_home.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.galbenor.module_home.R
import com.zalvodex.lib_api.bean.TopicBean
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class TopicTagAdapter(data: List<TopicBean>) : TagAdapter<TopicBean>(data) {

    override fun getView(parent: FlowLayout?, position: Int, t: TopicBean?): View {
        val tag: TextView = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_tag_topic, parent, false) as TextView
        // A null item keeps the inflated text. A null subjectName shows as "null" through the
        // string template.
        if (t != null)
            tag.text = "${t.subjectName}"
        return tag
    }
}
