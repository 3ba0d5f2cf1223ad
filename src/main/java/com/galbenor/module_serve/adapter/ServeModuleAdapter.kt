/*
 * Binds Module entries to item_serve_module rows: the module becomes the binding variable, its
 * name resource goes to tvItem, and the imgId drawable is drawn above that text.
 */
package com.galbenor.module_serve.adapter

import android.content.Context

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galbenor.module_serve.R
import com.galbenor.module_serve.bean.Module
import com.galbenor.module_serve.databinding.ItemServeModuleBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter

class ServeModuleAdapter(
    context: Context,
    diffCallback: DiffUtil.ItemCallback<Module>
) : BaseDataBindingAdapter<Module, ItemServeModuleBinding>(context, diffCallback) {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_serve_module

    override fun onBindItem(
        binding: ItemServeModuleBinding,
        item: Module,
        holder: RecyclerView.ViewHolder?
    ) {
        binding.module = item
        // moduleName is a string resource id
        binding.tvItem.setText(item.moduleName)
        // imgId must name a drawable resource, and it is resolved again on every bind.
        val drawable = context.resources.getDrawable(item.imgId)
        try {
            // setCompoundDrawables draws with whatever bounds are already set, so they are given
            // the drawable's intrinsic size first. Without bounds the icon would not show.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            binding.tvItem.setCompoundDrawables(null, drawable, null, null)
        } catch (e: Exception) {
        }
    }
}
