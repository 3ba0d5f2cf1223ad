/*
 * Holds a page's layout id, its optional ViewModel binding variable id, extra data-binding
 * variables and the LoadingHelper the page shows its states through. Each setter returns this, so
 * calls can be chained.
 */
package com.zalvodex.lib_common.mvvm

import android.util.SparseArray
import com.example.lib_loadinghelper.Adapter
import com.example.lib_loadinghelper.LoadingHelper

class PageConfig @JvmOverloads constructor(
    val layout: Int, val vmVariableId: Int? = null
) {
    val bindingParams: SparseArray<Any> = SparseArray()
    /**
     * Reading pageHelper throws NullPointerException if this helper, or the one picked by viewType, is
     * null.
     */
    private var currentHelper:LoadingHelper? = LoadingHelper.getDefault()

    val pageHelper: LoadingHelper
        get() = currentHelper!!

    fun setPageStatus(viewType: String): PageConfig {
        currentHelper = LoadingHelper.get(viewType)
        return this
    }

    fun changePageAdapter(viewType: String, adapter: Adapter): PageConfig {
        LoadingHelper.getDefault()?.register(viewType, adapter)
        currentHelper = LoadingHelper.get(viewType)
        return this
    }

    fun addBindingParams(variableId: Int, value: Any): PageConfig {
        // The first value stored for a variableId wins, so adding id 5 twice keeps the first value
        // and ignores the second.
        if (bindingParams[variableId] == null) {
            bindingParams.put(variableId, value)
        }

        return this
    }
}
