/*
 * Shows one topic row with its name and participant count. A tap either hands the topic back to a
 * picking screen or opens the topic's detail page, depending on isSelectTopic.
 */
package com.galbenor.module_home.page.item

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemTopicChildBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

@ItemAuto(type = "topic_child")
class TopicChildDataItem(data: TopicBean, val isSelectTopic:Boolean? = null) : DataItem<ItemTopicChildBinding, TopicBean, BaseDataBindingViewHolder>(data) {
    override fun onBindData(binding: ItemTopicChildBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.also {
            it.tvTopicTitle.text = data?.subjectName
            it.tvTopicNum.text = "${data?.getTotal()}人参与"
        }
    }

    /**
     * If isSelectTopic is null, a tap does nothing beyond super. If true, the topic is posted to
     * the application-scoped SharedViewModel and mContext, which must be an Activity, is finished.
     * If false, the detail screen opens with isTopic true.
     */
    override fun onItemClick() {
        super.onItemClick()
        isSelectTopic?.let {
            if (it){
                getApplicationScopeViewModel(SharedViewModel::class.java).selectTopicBeanLiveData.postValue(data)
                (mContext as Activity).finish()
            }else{
                ARouter.getInstance().build("/home/topicDetailActivity")
                    .withBoolean("isTopic",true)
                    .withString("id", data?.id)
                    .navigation()
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_topic_child
    override fun getItemId(): Long? {
        // The row id is the topic id parsed as a number.
        return data?.id?.toLong()
    }

}
