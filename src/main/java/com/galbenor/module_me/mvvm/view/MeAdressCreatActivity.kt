/*
 * Screen for creating or editing a delivery address. The launch intent's "type" extra picks add or
 * change mode, and in change mode a serialized DeliveryAddress is passed to the view model.
 * initData turns the area tree from the view model into three index-aligned name lists.
 * modifyAddress shows those lists in a three-level picker and posts the chosen names and codes
 * back to the view model. initView watches each input to post a validity flag, and on a successful
 * save it returns RESULT_OK and closes.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ClickUtils
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeAdressCreatBinding
import com.galbenor.module_me.mvvm.viewmodel.AdressCreatViewModel
import com.galbenor.module_service.bean.AreaBean
import com.galbenor.module_service.bean.AreasBean
import com.galbenor.module_service.bean.CityBean
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.toast.ToastManager

class MeAdressCreatActivity : BaseMvvmActivity<ActivityMeAdressCreatBinding, AdressCreatViewModel>() {
    /**
     * Raw province tree behind the picker; the picker's selected indices are resolved against this
     * list, so it must stay in step with provinceNameList.
     */
    private var mProvinceList: List<AreasBean>? = null

    //选项选择器
    private lateinit var pvOptions: OptionsPickerView<String>

    companion object {
        // Starts the screen with no extras, so type falls back to ADD and address stays null.
        fun startMeAdressCreatActivity(context: Context) {
            val intent = Intent(context, MeAdressCreatActivity::class.java)
            context.startActivity(intent)
        }
    }


    /**
     * Binds the layout's vm and click variables; the layout's handlers reach back into this
     * activity through the ClickProxy instance.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(
            R.layout.activity_me_adress_creat,
            BR.vm
        ).addBindingParams(
            BR.click,
            ClickProxy()
        )
    }

    override fun onBindViewModel(): Class<AdressCreatViewModel> {
        return AdressCreatViewModel::class.java
    }
    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun addAddress() {
            // The mode is passed through so the view model can tell a new address from an edit.
            mViewModel!!.saveAddress(type)
        }
    }


    /**
     * Read lazily from the launch intent, defaulting to ADD when the extra is absent.
     */
    val type: Int by lazy {
        intent.getIntExtra("type", MeAdressManagerActivity.ADD)
    }
    /**
     * Only cast and used when type is CHANGE.
     */
    val address by lazy {
        intent.getSerializableExtra("address")
    }

    //省----市----地区
    val provinceNameList: MutableList<String> = mutableListOf()
    /**
     * cityNameList[i] holds the city names of province i, and countyNameList[i][j] holds the area
     * names of city j in province i; the picker relies on this exact nesting.
     */
    val cityNameList: MutableList<MutableList<String>> = mutableListOf()
    val countyNameList: MutableList<MutableList<MutableList<String>>> = mutableListOf()

    override fun initData() {
        mViewModel.observerAreas.observe(this) {
            mProvinceList = it
            for (i in it?.indices!!) {
                val provinceInfo = mProvinceList!![i]
                provinceNameList.add(provinceInfo.name)
                val cityName: MutableList<String> = ArrayList()
                val countyName: MutableList<MutableList<String>> = ArrayList()

                //添加城市--如果没有城市--默认加一个 “”
                if (provinceInfo.cityList.isNotEmpty()) {

                    for (b in provinceInfo.cityList.indices) {
                        cityName.add(provinceInfo.cityList[b].name)

                        //添加地区--如果没有地区--默认加一个 “”
                        val cityInfo: List<AreaBean>? = provinceInfo.cityList[b].areaList
                        val areaNameList: MutableList<String> = ArrayList()

                        // A city whose areaList is null or empty gets a single blank area, giving
                        // one county list per city.
                        if (cityInfo != null && cityInfo.isNotEmpty()) {
                            for (c in cityInfo.indices) {
                                areaNameList.add(cityInfo[c].name)
                            }
                            countyName.add(areaNameList)
                        } else {
                            areaNameList.add("")
                            countyName.add(areaNameList)
                        }
                    }
                } else {
                    cityName.add("")
                    val areaNameList: MutableList<String> = ArrayList()
                    areaNameList.add("")
                    countyName.add(areaNameList)
                }
                cityNameList.add(cityName)
                countyNameList.add(countyName)
            }
        }
        // The observer is registered first so the loaded areas are handled when they arrive.
        mViewModel.requestGetAreas()
    }

    override fun initView() {
        // A type other than ADD or CHANGE leaves the title as the layout sets it and loads no
        // address.
        if(type== MeAdressManagerActivity.ADD){
            mBinding.tvTitle.text = "新增地址"
        }else if(type== MeAdressManagerActivity.CHANGE){
            mBinding.tvTitle.text = "修改地址"
            mViewModel.setAddressInfo(address as DeliveryAddress)
        }
        // Each field observer maps the current value to a boolean flag; postValue queues the
        // update on the main thread rather than setting it at once.
        mViewModel.address.observe(this){
            if(it.isNullOrEmpty()){
                mViewModel.isAddressStandard.postValue(false)
            }else{
                mViewModel.isAddressStandard.postValue(true)
            }
        }
        mViewModel.consignee.observe(this){
            if(it.isNullOrEmpty()){
                mViewModel.isConsigneeStandard.postValue(false)
            }else{
                mViewModel.isConsigneeStandard.postValue(true)
            }
        }
        mViewModel.phoneNum.observe(this){
            // The phone flag is true only when RegexUtils.checkMobile accepts the number.
            if(!RegexUtils.checkMobile(it)){
                mViewModel.isPhoneNumStandard.postValue(false)
            }else{
                mViewModel.isPhoneNumStandard.postValue(true)
            }
        }
        mViewModel.detailedAddress.observe(this){
            if(it.isNullOrEmpty()){
                mViewModel.isDetailedAddressStandard.postValue(false)
            }else{
                mViewModel.isDetailedAddressStandard.postValue(true)
            }
        }
        // On success the caller gets RESULT_OK with an empty intent; on failure the screen stays
        // open so the user can retry.
        mViewModel.stateAdd.observe(this){
            if(it){
                ToastManager.showSuccess("添加地址成功")
                val intent = Intent()
                setResult(RESULT_OK,intent)
                finish()
            }else{
                ToastManager.showSuccess("添加地址失败")
            }
        }
        mViewModel.stateChange.observe(this){
            if(it){
                ToastManager.showSuccess("修改地址成功")
                val intent = Intent()
                setResult(RESULT_OK,intent)
                finish()
            }else{
                ToastManager.showSuccess("修改地址失败")
            }

        }
        mViewModel.isDefault.observe(this){
            Log.i("xxx","------------isDefault-------------"+it.toString())
        }
        // The save button is enabled while all four fields are filled in correctly.
        mViewModel.isButtonEnable.observe(this) {
            mBinding.btnSave.setBackgroundResource(R.drawable.shape_button_enable)
            // The button's enabled state follows the combined flag each time it changes.
            mBinding.btnSave.isEnabled = it
        }
        // Debounced so a double tap opens one picker; the keyboard is hidden first so it does not
        // cover the picker.
        ClickUtils.applySingleDebouncing(mBinding.tvAddress) {
            //隐藏键盘
            var imm  = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE)
                    as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            modifyAddress()
        }
        // Caps etAddress input at 50 characters.
        mBinding.etAddress.filters = arrayOf(InputFilter.LengthFilter(50))


    }

    private fun modifyAddress() {
            //条件选择器
            if (provinceNameList.size == 0) {
                return
            }
        // The three indices are resolved against mProvinceList. The empty CityBean and AreaBean
        // stand in when a level has no entries, so empty codes and names are posted for it. For
        // example, province P, city C and area A give "P-C-A", and a city without areas gives
        // "P-C".
        pvOptions = OptionsPickerBuilder(this) { options1, options2, options3, v ->
                var area =""
                var province = mProvinceList!![options1]
                var cityInfo = CityBean("","", mutableListOf())
                var countyInfo =   AreaBean("","")
                if(province.cityList.isNotEmpty()){
                    //城市
                    cityInfo = province.cityList[options2]
                    //如果区县不为空
                    if(cityInfo.areaList.isNotEmpty()){
                        //区县
                        countyInfo = cityInfo.areaList[options3]
                        area = province.name+"-"+cityInfo.name+"-"+countyInfo.name
                    }else{
                        area = province.name+"-"+cityInfo.name
                    }
                }else{
                    area = province.name
                }
            mViewModel!!.address.postValue(area)
            mViewModel!!.provinceCode.postValue(province.code)
            mViewModel!!.provinceName.postValue(province.name)
            mViewModel!!.cityCode.postValue(cityInfo.code)
            mViewModel!!.cityName.postValue(cityInfo.name)
            mViewModel!!.areaCode.postValue(countyInfo.code)
            mViewModel!!.areaName.postValue(countyInfo.name)
            }
                .setLayoutRes(R.layout.item_city_cuntom_opions, object : CustomListener {
                    override fun customLayout(v: View?) {
                        val tvSubmit = v?.findViewById<TextView>(R.id.tv_finish)
                        val tvCancel = v?.findViewById<TextView>(R.id.tv_cancel)
                        val tvTitle = v?.findViewById<TextView>(R.id.tv_title)
                        tvTitle?.visibility = android.view.View.GONE
                        tvSubmit?.setOnClickListener {
                            //点击确定按钮后，调用pvOptions.returnData()执行OnOptionsSelectListener的onOptionsSelect方法
                            //并关闭选中器
                            pvOptions.returnData()
                            pvOptions.dismiss()
                        }
                        //点击取消按钮则关闭选中器
                        tvCancel?.setOnClickListener { pvOptions.dismiss() }
                    }
                })

                .setBgColor(Color.WHITE)
                .setContentTextSize(16) //设置滚轮文字大小
                .setCyclic(false, false, false)
                .setSelectOptions(0, 0, 0) //设置默认选中项
                .setOutSideCancelable(true) //点击外部dismiss default true
                .build<String>()

        // The nested lists share indices with mProvinceList, so a selection (i, j, k) names the
        // same entries the callback reads.
        pvOptions.setPicker(
                    provinceNameList,
                    cityNameList,
                    countyNameList
                ) //三级选择器
        // A new picker is built and shown on each tap.
        pvOptions.show()
    }


}
