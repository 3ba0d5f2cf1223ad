/*
 * Shows a lettered city list, the located city and a name search, and hands the chosen city back.
 * initData loads the list and its letter index, locates the device, and has the view model turn
 * the coordinates into a city; it also observes search results and errors. The search callback
 * switches the view model between the lettered list and the results through isStartSearch. Every
 * choice goes through select, which stores a CityBean on the application-scoped SharedViewModel
 * and closes the page.
 */
package com.galbenor.module_home.page

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivitySelectCityBinding
import com.galbenor.module_home.page.adapter.SearchCityListAdapter
import com.galbenor.module_home.page.adapter.SelectCityAdapter
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.pojo.CityBean
import com.galbenor.module_home.page.pojo.LocationBean
import com.galbenor.module_home.page.state.SelectCityViewModel
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.search.SearchView
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * Picks the city the activity list is filtered by: the located city, the whole country, a city
 * from the lettered list or one found by name. The choice goes to SharedViewModel.cityLiveData.
 */
@Route(path = "/home/selectCity")
class SelectCityActivity : BaseMvvmActivity<ActivitySelectCityBinding, SelectCityViewModel>() {

    /**
     * Set when observeRegeo emits. Until then, tapping the located city does nothing.
     */
    private var locationBean: LocationBean? = null
    /**
     * The list last handed to the adapter. The letter bar searches it, so its indices are the
     * list's row positions.
     */
    private var cities: List<CityBean> = emptyList()

    override fun initView() {
        TopBarHelper.create(mBinding.topBar).apply {
            setTitlePart(PartFactory.title("选择城市"))
            defaultLeft {
                finish()
            }
            assemble()
        }.visibleRight(false)
        mBinding.adapter?.setOnItemClickListener { _, item, _ -> select(item) }
        // A search result supplies its name and adcode and becomes a CityBean with an empty third
        // field.
        mBinding.searchcityadapter?.setOnItemClickListener { _, item, _ ->
            select(CityBean(item.name, item.adcode, ""))
        }
        mBinding.letterView.setOnTouchingLetterChangedListener { letter ->
            val index = cities.indexOfFirst { it.first == letter }
            if (index >= 0) {
                (mBinding.rv.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
            }
        }
    }

    override fun initData() {
        mViewModel.requestCity().observe(this) {
            // Kept for the letter bar before the list is shown.
            cities = it
            mBinding.letterView.initList(mViewModel.letterList.toTypedArray())
            mBinding.adapter?.submitList(it)
        }
        mViewModel.observeRegeo().observe(this) {
            locationBean = it
            mBinding.tvLocationCity.text = it.cityName
        }
        mViewModel.observeSearchCityList().observe(this) {
            mBinding.searchcityadapter?.submitList(it)
        }
        mViewModel.observeError().observe(this) {
            // locationBean is left as it was, so tapping the located city still uses any earlier
            // result.
            mBinding.tvLocationCity.text = "定位失败"
        }
        mViewModel.observeSearchError().observe(this) {
            ToastManager.showDefault(it ?: "搜索失败")
        }
        location({
            // The coordinates are sent as strings; the answer arrives through observeRegeo.
            mViewModel.requestLocation(it.longitude.toString(), it.latitude.toString())
        })
    }

    private fun select(city: CityBean) {
        // The value is application-scoped, so it is still there after finish for whichever page
        // reads it.
        getApplicationScopeViewModel(SharedViewModel::class.java).cityLiveData.value = city
        finish()
    }

    override fun pageConfig(): PageConfig = PageConfig(R.layout.activity_select_city, BR.vm)
        .addBindingParams(BR.adapter, SelectCityAdapter(this, object : DiffUtil.ItemCallback<CityBean>() {
            // Rows keep their identity by cityCode, and a content change is judged by equals.
            override fun areItemsTheSame(oldItem: CityBean, newItem: CityBean) = oldItem.cityCode == newItem.cityCode

            override fun areContentsTheSame(oldItem: CityBean, newItem: CityBean) = oldItem == newItem
        }))
        .addBindingParams(BR.searchcityadapter, SearchCityListAdapter(this))
        .addBindingParams(BR.click, ClickProxy())
        .addBindingParams(BR.callback, object : SearchView.SearchCallback {
            override fun requestSearch(content: String) {
                mViewModel.isStartSearch.set(true)
                mViewModel.requestSearchCity(content)
            }

            override fun cancel() {
                // Cancel returns to the lettered list without clearing the last search results.
                mViewModel.isStartSearch.set(false)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An emptied box goes back to the lettered list.
                if (s.isNullOrEmpty()) mViewModel.isStartSearch.set(false)
            }
        })

    override fun onBindViewModel(): Class<SelectCityViewModel> = SelectCityViewModel::class.java

    inner class ClickProxy {
        fun selectLocationCity() {
            // Uses the located city's name and code. Nothing happens before one is known.
            locationBean?.let { select(CityBean(it.cityName, it.cityCode, "")) }
        }

        fun selectLocationNation() {
            // The whole country has no city code, so it is passed as null.
            select(CityBean("全国", null, ""))
        }
    }
}
