/*
 * Binds Module entries to item_bot_module rows: the module becomes the binding variable, its name
 * resource goes to tvItem and its imgId fills imgBg. ServeModuleAdapter takes the same Module type
 * but shows the image as an icon above the text instead.
 */
package com.galbenor.module_serve.adapter

import android.content.Context

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galbenor.module_serve.R
import com.galbenor.module_serve.bean.Module
import com.galbenor.module_serve.databinding.ItemBotModuleBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter

class BotModuleAdapter (
    context: Context,
    diffCallback: DiffUtil.ItemCallback<Module>
) : BaseDataBindingAdapter<Module, ItemBotModuleBinding>(context, diffCallback) {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_bot_module

    override fun onBindItem(
        binding: ItemBotModuleBinding,
        item: Module,
        holder: RecyclerView.ViewHolder?
    ) {
        binding.module = item
        // moduleName is a string resource id
        binding.tvItem.setText(item.moduleName)
        // imgId must name a drawable resource, and it is resolved again on every bind.
        binding.imgBg.setImageResource(item.imgId)
    }
}
