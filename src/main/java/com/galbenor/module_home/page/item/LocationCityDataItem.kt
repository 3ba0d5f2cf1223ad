/*
 * Shows the chosen city in a list row and opens /home/selectCity through the ClickProxy set on the
 * binding. On each bind it subscribes to cityLiveData of the SharedViewModel returned by
 * getApplicationScopeViewModel, so a city picked elsewhere updates tvSelectLocation. The observer
 * is kept in a field so the next bind can unregister it first, which keeps one subscription
 * however often the row is bound.
 */
package com.galbenor.module_home.page.item

import android.util.Log
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemLocationCityBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.pojo.CityBean
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem

class LocationCityDataItem(data: String): DataItem<ItemLocationCityBinding, String, BaseDataBindingViewHolder>(data) {

    private var cityObserver: Observer<CityBean>? = null

    override fun onViewDetachedFromWindow(holder: BaseDataBindingViewHolder) {
        Log.e("TAG", "onViewDetachedFromWindow: ", )
    }

    override fun onBindData(
        binding: ItemLocationCityBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        binding?.let {
            it.click = ClickProxy()
            it.apply {
                val sharedViewModel =
                    getApplicationScopeViewModel(SharedViewModel::class.java)
                // Without a lifecycle owner nothing is observed and the label is never updated. Each
                // bind replaces the previous observer.
                lifecycleOwner?.let {
                    cityObserver?.let { old -> sharedViewModel.cityLiveData.removeObserver(old) }
                    val observer = Observer<CityBean> {
                        // A null CityBean sets the label text to null.
                        tvSelectLocation.text = it?.name
                    }
                    cityObserver = observer
                    sharedViewModel.cityLiveData.observe(it, observer)
                }
            }
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.item_location_city

    /**
     * The row's text must parse as a whole number, for example "42" gives id 42; null data gives a
     * null id.
     */
    override fun getItemId(): Long? = data?.toLong()

    inner class ClickProxy {
        fun selectCity() {
            ARouter.getInstance().build("/home/selectCity").navigation()
        }
    }
}
