/*
 * Binds a Special bean to its layout and keeps tvNumber in step with the newsTotal LiveData of
 * TopicDetailViewModel, observed with the binding's lifecycleOwner.
 */
package com.galbenor.module_home.page.item

import androidx.lifecycle.Observer
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemArticleChildBinding
import com.galbenor.module_home.page.pojo.Special
import com.galbenor.module_home.page.state.TopicDetailViewModel
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

@ItemAuto(type = "article_child")
class ArticleChildDataItem(data: Special)
    : DataItem<ItemArticleChildBinding, Special, BaseDataBindingViewHolder>(data) {

    /**
     * Holds the observer added on the last bind so the next bind can remove it; it stays null
     * until a bind happens with a lifecycleOwner.
     */
    private var newsTotalObserver: Observer<Any?>? = null

    override fun onBindData(
        binding: ItemArticleChildBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.special = data

        val contextScopeViewModel = getContextScopeViewModel(TopicDetailViewModel::class.java)
        if (binding != null) {
            // Without a lifecycleOwner the count is never shown; each bind replaces the previous
            // observer, and tvNumber reads e.g. 共12篇内容 for 12.
            binding.lifecycleOwner?.let { owner ->
                newsTotalObserver?.let { contextScopeViewModel.newsTotal.removeObserver(it) }
                val observer = Observer<Any?> { binding.tvNumber.text = "共${it}篇内容" }
                newsTotalObserver = observer
                contextScopeViewModel.newsTotal.observe(owner, observer)
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_article_child

    /**
     * Every instance returns this same fixed id, whatever its data.
     */
    override fun getItemId(): Long = 9528L
}
