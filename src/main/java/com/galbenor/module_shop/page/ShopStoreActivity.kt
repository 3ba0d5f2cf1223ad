/*
 * Shows a dealer list that the user can filter by city and dealer type, and lets them pick one
 * dealer. initData asks DealerViewModel for the city and type lists. When the city list arrives,
 * it fills the city picker and starts location. A located position goes through getAmapCode to
 * observerCityCode, which sets the labels and requests dealers. If location fails, dealers are
 * requested without real coordinates. Picker choices call changeDealerList. Each dealer emission
 * rebuilds the adapter. The pickers are lateinit and assigned in initView, so initView must run
 * before any observer touches them.
 */
package com.galbenor.module_shop.page

import android.view.View
import android.widget.Button
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galbenor.module_service.bean.CityBean
import com.galbenor.module_service.bean.shop.DealerBean
import com.galbenor.module_service.state.ShareViewModel
import com.galbenor.module_shop.BR
import com.galbenor.module_shop.R
import com.galbenor.module_shop.api.body.DealerBody
import com.galbenor.module_shop.databinding.ActivityShopStoreBinding
import com.galbenor.module_shop.vm.DealerViewModel
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.OnNotifyListener
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import kotlin.jvm.JvmField

@Route(path = "/shop/store")
class ShopStoreActivity : StateBaseActivity<ActivityShopStoreBinding>() {

    /**
     * Binds a MultipleAdapter to BR.adapter; its payload callback is the only path by which a
     * chosen dealer leaves this screen.
     */
    override fun render(): PageConfig {
        return PageConfig(R.layout.activity_shop_store).addBindingParams(
            BR.adapter,
            MultipleAdapter(this, this).apply {
                this.setNotifyListener(object : OnNotifyListener {
                    override fun notifyClick(
                        type: String,
                        item: DataItem<*, *, *>,
                        position: Int,
                        clickView: View
                    ) {

                    }

                    override fun notifyPayload(
                        type: String,
                        item: DataItem<*, *, *>,
                        position: Int,
                        payload: Any
                    ) {
                        // A DealerBean payload is written to the application-scoped
                        // ShareViewModel, so the value survives after finish closes this activity;
                        // other payload types are ignored.
                        when (payload) {
                            is DealerBean -> {
                                getApplicationScopeViewModel(ShareViewModel::class.java).dealerState.value =
                                    payload
                                finish()
                            }
                        }
                    }

                })
            },
        )
    }

    /**
     * selectId, isSelect and id are filled from intent extras by the ARouter injector; isSelect
     * and selectId are also handed to the dealer item through to.
     */
    @Autowired
    @JvmField
    var selectId: String? = null

    @Autowired
    @JvmField
    var isSelect = false

    @Autowired
    @JvmField
    var id: String = ""

    /**
     * The click listeners refer to cityPicker and serviceTypePicker before they are assigned
     * below; this works only because the lambdas read them on click, after initView has finished.
     */
    override fun initView() {
        val helper = TopBarHelper.create(mBinding.topBar)
        helper.defaultLeft {
                finish()
            }.setTitlePart(PartFactory.title("适用门店")).assemble()
        helper.visibleRight(false)

        mBinding.txtSelecedType.setOnClickListener {
            serviceTypePicker.show()
        }
        mBinding.txtSelecedCity.setOnClickListener {
            cityPicker.show()
        }

        // v1 and v2 are the province and city indexes; the label text comes from getCityPosition,
        // then the dealer list is reloaded for id.
        cityPicker = OptionsPickerBuilder(this) { v1, v2, _, _ ->
            mBinding.txtSelecedCity.text = vm.getCityPosition(v1, v2)
            vm.changeDealerList(id)
        }.setLayoutRes(
            R.layout.custom_pickerview_options

        ) {
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)
            // The custom layout supplies its own buttons; cancel just dismisses, so the select
            // callback above never runs.
            btnCancel.setOnClickListener { _ ->
                cityPicker.dismiss()
            }
            // returnData makes the picker invoke the select callback with the current indexes;
            // dismiss follows so the dialog closes either way.
            btnSubmit.setOnClickListener { _ ->
                cityPicker.returnData()
                cityPicker.dismiss()
            }
        }.build()

        // Single column, so only the first index is used; getTypePosition supplies the label
        // before the list reloads.
        serviceTypePicker = OptionsPickerBuilder(this) { v1, _, _, _ ->
            mBinding.txtSelecedType.text = vm.getTypePosition(v1)
            vm.changeDealerList(id)
        }.setLayoutRes(
            R.layout.custom_pickerview_options

        ) {
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)
            btnCancel.setOnClickListener { _ ->
                serviceTypePicker.dismiss()
            }
            btnSubmit.setOnClickListener { _ ->
                serviceTypePicker.returnData()
                serviceTypePicker.dismiss()
            }
        }.build()
    }

    /**
     * Accessing either picker before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var cityPicker: OptionsPickerView<String>
    private lateinit var serviceTypePicker: OptionsPickerView<String>

    override fun initViewModel() {
        super.initViewModel()
        vm = getActivityScopeViewModel(DealerViewModel::class.java)
    }

    internal lateinit var vm: DealerViewModel

    override fun loadingPage() {
        super.loadingPage()
        // Wraps the list in the holder that the state observers switch between loading, success,
        // error and empty; the block given here calls initData.
        wrapHolder(mBinding.rv) {
            initData()
        }
    }

    override fun initData() {
        super.initData()
        // The type code follows isSelect, for example true sends "1" and false sends "2".
        vm.getDealerCityList(id = id, type = if (isSelect) "1" else "2")
        vm.getDealerTypeList()
    }

    override fun useState() {
        super.useState()
        vm.observeLoadingState(this) {
            if (it) {
                holder?.showLoading()
            } else {
                holder?.showSuccess()
            }
        }

        vm.observeErrorState(this) {
            holder?.showError()
        }

        vm.observeEmptyState(this) {
            holder?.showEmpty()
        }


        vm.observerDealer.observe(this) {
            // Clearing first makes each emission replace the list; if to returns null, no items
            // are added and the list stays empty.
            mBinding.adapter?.clearItems()
            mBinding.adapter?.apply {
                this.to("item/dealer", isSelect, selectId)?.apply {
                    addItems(it.dealerList.map { dealer ->
                        findItemObj(
                            "item/dealer",
                            dealer
                        )
                    })
                }
            }
        }

        // For each province, keeps only cities whose code equals the located cityCode, then drops
        // provinces with no match. For example, if one city matches in one province, result holds
        // a single one-element list and its name becomes the label.
        vm.observerCityCode.observe(this) { cityCodeBean ->
            val result = vm.originalCityData?.map {
                val arr = mutableListOf<CityBean>()
                it.cityList.forEach { city ->
                    if (city.code == cityCodeBean.cityCode) {
                        arr.add(city)
                    }
                }
                arr
            }?.filterIndexed { index, list ->
                list.isNotEmpty()
            }

            // If several provinces matched, the last match wins because each loop pass overwrites
            // selected.
            var selected: CityBean? = null

            result?.forEach {
                if (it.isNotEmpty()) {
                    selected = it[0]
                }
            }

            // result is null when originalCityData is null, and empty when no city matched; both
            // show the nationwide label.
            if (result.isNullOrEmpty()) {
                mBinding.txtSelecedCity.text = "全国"
            } else {
                mBinding.txtSelecedCity.text = selected?.name.toString()
            }
            mBinding.txtSelecedType.text = "经销店"
            // Requests dealers near the located coordinates, with dealerType "1" to match the type
            // label just set.
            vm.getDealerList(
                DealerBody(
                    id = id,
                    type = if (isSelect) "1" else "2",
                    longitude = cityCodeBean.longitude,
                    latitude = cityCodeBean.latitude,
                    dealerType = "1"
                )
            )
        }

        vm.observerCity.observe(this) {
            // Fills the two-level city picker, whose selections come back as v1 and v2 in the
            // callback above.
            cityPicker.setPicker(it.provinceNameList, it.cityNameList)
            // Locate the user; on failure fall back to the nationwide dealer list
            location({
                // Coordinates are passed as strings; the resolved city code arrives through
                // observerCityCode.
                vm.getAmapCode(it.longitude.toString(), it.latitude.toString())
            }) {
                mBinding.txtSelecedCity.text = "全国"
                mBinding.txtSelecedType.text = "经销店"
                // Failure path: the same request as the located branch, but with "0" strings where
                // the coordinates go.
                vm.getDealerList(
                    DealerBody(
                        "$id",
                        if (isSelect) "1" else "2",
                        "0",
                        "0",
                        dealerType = "1"
                    )
                )
            }
        }

        vm.observerType.observe(this) {
            // Fills a single-column picker with type names; the chosen index goes back through
            // getTypePosition.
            serviceTypePicker.setNPicker(it.map { it.name }, null, null)
        }
    }
}
