/*
 * Shows a list of BotAd items, each row only an image that Glide loads from the item's img field
 * into ivAd. The DiffUtil callback is handed to the base adapter.
 */
package com.galbenor.module_serve.adapter

import android.content.Context

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import cn.zalvodex.base.GlideApp

import com.galbenor.module_serve.R
import com.galbenor.module_serve.bean.response.BotAd
import com.galbenor.module_serve.databinding.ItemBotAdBinding
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter

class BotAdAdapter (
    context: Context,
    diffCallback: DiffUtil.ItemCallback<BotAd>
) : BaseDataBindingAdapter<BotAd, ItemBotAdBinding>(context, diffCallback) {
    override fun getLayoutResId(viewType: Int): Int = R.layout.item_bot_ad

    override fun onBindItem(binding: ItemBotAdBinding, item: BotAd, holder: RecyclerView.ViewHolder?) {
        // The image is the only BotAd field that reaches the row.
        GlideApp.with(context).load(item.img).into(binding.ivAd)
    }
}
