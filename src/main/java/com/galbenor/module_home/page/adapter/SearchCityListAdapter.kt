/*
 * Binds each SearchCityBean in a data-binding list to an adapter_set_search_city row, using that
 * one layout for every view type.
 */
package com.galbenor.module_home.page.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.AdapterSetSearchCityBinding
import com.galbenor.module_home.page.pojo.SearchCityBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter

class SearchCityListAdapter(
    context: Context
) : BaseDataBindingAdapter<SearchCityBean, AdapterSetSearchCityBinding>(context) {

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.adapter_set_search_city
    }

    override fun onBindItem(
        binding: AdapterSetSearchCityBinding,
        item: SearchCityBean,
        holder: RecyclerView.ViewHolder?
    ) {
        // The pname and name fields go to their own TextViews, and the holder is not used.
        binding.tvPname.text = item.pname
        binding.tvName.text = item.name
    }
}
