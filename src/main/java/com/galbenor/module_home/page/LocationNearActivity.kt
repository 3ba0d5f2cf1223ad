/*
 * Lists locations near a given position or the device's own, and lets the user search. A tapped
 * item is posted to the application-scoped SharedViewModel.selectLocation, and then the page
 * closes. Nearby and search results share one locationList LiveData, and isStartSearch decides
 * whether adapter or searchAdapter receives each list. Text changes enter or leave search mode and
 * call searchLocation. Back press leaves search mode before leaving the page. holder wraps
 * flSearchContent to show loading, empty and success states for searches.
 */
package com.galbenor.module_home.page

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityLocationNearBinding
import com.galbenor.module_home.page.adapter.LoadingAdapter
import com.galbenor.module_home.page.adapter.LocationAdapter
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.pojo.LocationInfo
import com.galbenor.module_home.page.state.LocationViewModel
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter
import com.zalvodex.lib_common.widget.search.SearchView
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import kotlin.jvm.JvmField

@Route(path = "/location/near")
class LocationNearActivity: BaseMvvmActivity<ActivityLocationNearBinding, LocationViewModel>() {
    /**
     * Filled from intent extras by the ARouter injector. When an extra is absent, the defaults
     * shown here remain.
     */
    @Autowired
    @JvmField
    var latitude: Double = 0.toDouble()
    @Autowired
    @JvmField
    var longitude: Double = 0.toDouble()
    @Autowired
    @JvmField
    var city: String = "北京"

    override fun initData() {
        mViewModel.locationList.observe(this){
            // Routing is decided when a result arrives, not when it was requested. A search result
            // that arrives after the text was cleared therefore lands in the nearby list.
            if(mViewModel.isStartSearch.get() == true){
                if(it.isEmpty()){
                    // An empty search result shows the empty state, using the current city, or ""
                    // if it is null, as its data.
                    holder?.withData(mViewModel.city?:"")?.showEmpty()
                }else{
                    holder?.showSuccess()
                    mBinding.searchAdapter?.submitList(it)
                }
            }else{
                mBinding.adapter?.submitList(it)
            }

        }
        // A position is usable when a city is present and the coordinates are not both 0.0. With
        // no extras, the defaults (0.0, 0.0) fail this, so the device is located.
        if(city.isNotEmpty() && (latitude != 0.toDouble() || longitude != 0.toDouble())){
            mViewModel.getNearLocation(this, latitude, longitude, city)
        }else{
            // no usable position passed in: locate the device first
            location({
                // Overwrites the fields with the located values before the request, so the fields
                // and the request agree.
                latitude = it.latitude
                longitude = it.longitude
                city = it.city
                mViewModel.getNearLocation(this, latitude, longitude, city)
            })
        }

    }

    override fun initView() {
        val helper = TopBarHelper.create(mBinding.topBar)
            .setTitlePart(PartFactory.title("位置"))
            .defaultLeft {
                finish()
            }
        helper.visibleRight(false)
        helper.assemble()
        // Both adapters share the same click behaviour: publish the item app-wide and close.
        mBinding.searchAdapter?.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<LocationInfo>{
            override fun onItemClick(view: View, item: LocationInfo, position: Int) {
                getApplicationScopeViewModel(SharedViewModel::class.java).selectLocation.value = item
                finish()
            }
        })

        mBinding.adapter?.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<LocationInfo>{
            override fun onItemClick(view: View, item: LocationInfo, position: Int) {
                getApplicationScopeViewModel(SharedViewModel::class.java).selectLocation.value = item
                finish()
            }
        })
        mBinding.searchView.setHintText("搜索或创建位置")
        mBinding.searchView.goneCancelBtn()
        // The retry action builds a LocationInfo from its argument's string form, with an empty
        // second field and coordinates 0.0, 0.0. It publishes that location and closes the page.
        holder = pageHelper.wrap(mBinding.flSearchContent)
            .withRetry {
                getApplicationScopeViewModel(SharedViewModel::class.java).selectLocation.value = LocationInfo(it.toString(),"", 0.toDouble(), 0.toDouble())
                finish()
            }
        // Starts in the success state, not the loading state, because no search is running yet.
        holder?.showSuccess()
    }

    override fun pageConfig() = PageConfig(R.layout.activity_location_near, BR.vm)
        .addBindingParams(BR.adapter, LocationAdapter(this))
        .addBindingParams(BR.searchAdapter , LocationAdapter(this))
        .changePageAdapter("TopicStatus", LoadingAdapter("没有找到你的位置", "位置"))
        .addBindingParams(BR.callback,object : SearchView.SearchCallback{
            // Left empty because searching runs from onTextChanged on every text change, not on
            // submit.
            override fun requestSearch(content: String) {
            }

            override fun cancel() {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Clearing the text leaves search mode, so later lists go to the nearby adapter.
                if(s.isNullOrEmpty()){
                    holder?.showSuccess()
                    mViewModel.isStartSearch.set(false)
                }else{
                    if(mViewModel.isStartSearch.get() != true){
                        mViewModel.isStartSearch.set(true)
                    }
                    // Typing "ab" one letter at a time sends two searches, "a" then "ab", each
                    // showing loading until a list arrives.
                    holder?.showLoading()
                    mViewModel.searchLocation(this@LocationNearActivity, s.toString())
                }
            }
        })

    override fun onBindViewModel(): Class<LocationViewModel> {
        return LocationViewModel::class.java
    }

    override fun onBackPressed() {
        // While searching, back clears the text and returns to the nearby list without closing the
        // page.
        if(mViewModel.isStartSearch.get()!!){
            mViewModel.isStartSearch.set(false)
            mBinding.searchView.setText("")
            holder?.showSuccess()
        }else{
            super.onBackPressed()
        }
    }
}
