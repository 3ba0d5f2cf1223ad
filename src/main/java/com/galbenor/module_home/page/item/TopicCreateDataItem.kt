/*
 * Shows one topic title with a create button. Tapping the button writes that title into
 * createTopic on the context-scoped TopicListViewModel, so any observer of that value gets the
 * chosen title.
 */
package com.galbenor.module_home.page.item

import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemTopicCreateBinding
import com.galbenor.module_home.page.state.TopicListViewModel
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

class TopicCreateDataItem(data: String) : DataItem<ItemTopicCreateBinding, String, BaseDataBindingViewHolder>(data) {
    override fun onBindData(binding: ItemTopicCreateBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        // The view model is fetched from the context scope, so the click handler below shares one
        // instance with the hosting screen.
        val contextViewModel: TopicListViewModel = getContextScopeViewModel(TopicListViewModel::class.java)

        binding?.run {
            tvTopicTitle.text = data
            tvTopicCreate.setOnClickListener {
                contextViewModel.createTopic.value = data
            }
        }

    }

    override fun getItemLayoutRes(): Int = R.layout.item_topic_create

    /**
     * This is a constant, so every instance of this item reports the same id.
     */
    override fun getItemId(): Long = 9527L
}
