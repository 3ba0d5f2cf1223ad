/*
 * Shows exactly four item_me_attention rows, each inflated through data binding, and it holds no
 * list data of its own.
 */
package com.galbenor.module_me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ItemMeAttentionBinding
import com.zalvodex.lib_common.recyclerview.BindingRecyclerViewAdapter
import com.zalvodex.lib_common.recyclerview.BindingViewHolder

class MeAttentionAdapter: BindingRecyclerViewAdapter<ItemMeAttentionBinding>() {

    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup?, viewType: Int, attachToRoot: Boolean): ItemMeAttentionBinding {
        // Passes false instead of attachToRoot because RecyclerView attaches item views to the
        // parent itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_me_attention, root, false)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ItemMeAttentionBinding>, position: Int) {
        // Adds nothing to the base binding, so the rows carry no data specific to their position.
        super.onBindViewHolder(holder, position)
    }

    override fun getItemCount(): Int {
        // The count is fixed at 4 no matter what data exists.
        return 4
    }
}
