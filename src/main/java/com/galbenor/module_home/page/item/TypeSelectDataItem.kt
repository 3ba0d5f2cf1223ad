/*
 * A two-option switch between "now" and "attention". Tapping the option that is not selected
 * recolors both labels and posts true or false to foundList on the context-scoped ChildViewModel.
 * Both the selection state and the binding are kept on the item, so the click handlers can act on
 * them after the bind.
 */
package com.galbenor.module_home.page.item

import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemTypeSelectBinding
import com.galbenor.module_home.page.state.ChildViewModel
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

@ItemAuto(type = "select")
class TypeSelectDataItem(data: String) : DataItem<ItemTypeSelectBinding, String, BaseDataBindingViewHolder>(data) {

    /**
     * True means "now" is selected. It starts that way, so a first tap on "now" does nothing.
     */
    private var isNow = true
    /**
     * Assigned only in onBindData. A click handled before that would throw.
     */
    lateinit var itemScopeViewModel: ChildViewModel
    var binding: ItemTypeSelectBinding? = null

    inner class ClickProxy {
        fun requestNow() {
            // Returning when the option is already selected stops the same value from being posted
            // twice.
            if (isNow) {
                return
            }

            isNow = true
            binding?.let {
                it.tvNow.setTextColor(it.root.context.resources.getColor(R.color.app_main_color))
                it.tvAttention.setTextColor(it.root.context.resources.getColor(R.color.black_333))
            }
            // postValue lets observers receive true for "now". requestAttention posts false.
            itemScopeViewModel.foundList.postValue(true)
        }

        fun requestAttention() {
            if (!isNow) {
                return
            }

            isNow = false
            binding?.let {
                it.tvNow.setTextColor(it.root.context.resources.getColor(R.color.black_333))
                it.tvAttention.setTextColor(it.root.context.resources.getColor(R.color.app_main_color))
            }
            itemScopeViewModel.foundList.postValue(false)
        }
    }

    override fun onBindData(binding: ItemTypeSelectBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        this.binding = binding
        binding?.run {
            click = ClickProxy()
        }

        // This is set after ClickProxy is attached, but the handlers read it only when clicked.
        itemScopeViewModel = getContextScopeViewModel(ChildViewModel::class.java)
    }

    override fun getItemLayoutRes(): Int = R.layout.item_type_select

    /**
     * Multiplying by 31L widens the result to Long, so nothing overflows. For example, a hashCode
     * of 100 gives 3100.
     */
    override fun getItemId(): Long = hashCode() * 31L
}
