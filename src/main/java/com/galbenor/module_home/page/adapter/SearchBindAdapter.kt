/*
 * Exposes a data-binding attribute, searchCallback, that hands the bound SearchView.SearchCallback
 * to the SearchView's setSearchCallback.
 */
package com.galbenor.module_home.page.adapter

import androidx.databinding.BindingAdapter
import com.zalvodex.lib_common.widget.search.SearchView

class SearchBindAdapter {

    companion object {
        @BindingAdapter(requireAll = true, value = ["searchCallback"])
        @JvmStatic
        fun searchViewCallback(view: SearchView, callback: SearchView.SearchCallback) {
            view.setSearchCallback(callback)
        }
    }
}
