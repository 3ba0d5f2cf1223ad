/*
 * Shows a list of CustomerThird entries in which every row, whatever its view type, uses the
 * item_me_bindthird layout and only assigns the item to the binding's customrThird variable, so
 * the layout's binding expressions do all the display work, while the caller's DiffUtil callback
 * goes to the base adapter unchanged.
 */
package com.galbenor.module_me.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ItemMeBindthirdBinding
import com.zalvodex.lib_api.moudel.comm.entity.CustomerThird
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter

class BindThirdsAdapter(context: Context, diffCallback: DiffUtil.ItemCallback<CustomerThird>) : BaseDataBindingAdapter<CustomerThird, ItemMeBindthirdBinding>(context, diffCallback) {

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_me_bindthird

    override fun onBindItem(binding: ItemMeBindthirdBinding, item: CustomerThird, holder: RecyclerView.ViewHolder?) {
        binding.customrThird = item
    }
}
