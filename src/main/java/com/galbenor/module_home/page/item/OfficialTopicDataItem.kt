/*
 * Shows official topics as selectable tags in a flow layout and turns tag taps into a topic filter
 * on ChildViewModel. Each bind wraps the same topic list in a new OfficialTopicTagAdapter. The
 * select listener changes the isSelected flags of that list directly and then asks the adapter to
 * redraw.
 */
package com.galbenor.module_home.page.item

import android.util.Log
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemOfficialTopicBinding
import com.galbenor.module_home.page.adapter.OfficialTopicTagAdapter
import com.galbenor.module_home.page.state.ChildViewModel
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

@ItemAuto(type = "official_topic")
class OfficialTopicDataItem(data: List<TopicBean>) : DataItem<ItemOfficialTopicBinding, List<TopicBean>, BaseDataBindingViewHolder>(data) {

    override fun getItemId(): Long = 9528L
    override fun getItemLayoutRes(): Int = R.layout.item_official_topic
    override fun onBindData(
        binding: ItemOfficialTopicBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        val vm = getContextScopeViewModel(ChildViewModel::class.java)
        binding?.let {
            // With null data, the flow layout gets no adapter.
            it.flowLayout.adapter = data?.let { topics -> OfficialTopicTagAdapter(topics) }
            it.flowLayout.setOnSelectListener {
                Log.e("TAG", "onBindData:setOnSelectListener ${it}", )
                // Tapping the already selected topic clears the filter, otherwise filter by the tapped topic
                var inSelected = false
                if (it.toList().isNotEmpty()) {
                    // Only the last index in the selected set is used, so for the set {0, 3} topic
                    // 3 decides the outcome.
                    data?.get(it.toList()[it.size - 1])?.let { inSelected = it.isSelected }
                    if (inSelected) {
                        vm.changeTopicState("") //全部
                    } else {
                        vm.changeTopicState(data?.get(it.toList()[it.size - 1])?.id ?: "")
                    }
                } else {
                    vm.changeTopicState("") //全部
                }
                data?.forEach {
                    it.isSelected = false
                }
                // All flags were cleared just above, so at most one topic stays selected: for the
                // set {3} with topic 3 unselected, topic 3 is marked; if it was already selected,
                // none is marked.
                if (!inSelected && it.isNotEmpty()) data?.get(it.toList()[it.toList().size - 1])?.isSelected = true
                binding?.flowLayout?.adapter?.notifyDataChanged()
            }
        }
    }
}
