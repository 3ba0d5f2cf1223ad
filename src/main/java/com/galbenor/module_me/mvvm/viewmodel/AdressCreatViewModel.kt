/*
 * Holds the create-or-edit delivery address form as LiveData fields, checks it, and sends it
 * through the repository. setAddressInfo fills the form from an existing address. The four
 * is*Standard flags feed one combined LiveData that is true only when all four are true.
 * saveAddress runs checkInput first, then builds a DeliveryAddress and reports the result on
 * stateAdd or stateChange. requestGetAreas loads region data into observerAreas and passes errors
 * to the network library's handlers.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.mvvm.view.MeAdressManagerActivity
import com.galbenor.module_me.request.repository.DeliveryAddressManagerRepository
import com.galbenor.module_service.bean.AreasBean
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils
import com.zalvodex.lib_common.utils.livedate.CombineLatestMediatorLiveDataOfFour
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch

class AdressCreatViewModel : BaseViewModel() {

    /**
     * Created lazily on the first call to saveAddress or requestGetAreas.
     */
    private val repository by lazy { DeliveryAddressManagerRepository() }

    //地址id
    val id = MutableLiveData<String>()

    val customerId = MutableLiveData<String>()

    val address = MutableLiveData<String>()

    /**
     * Starts false, so the combined button state stays false until the view sets it; this class
     * never writes the flag.
     */
    val isAddressStandard = MutableLiveData<Boolean>(false)

    //省份code
    val provinceCode = MutableLiveData<String>()
    val provinceName = MutableLiveData<String>()
    val cityCode = MutableLiveData<String>()
    val cityName = MutableLiveData<String>()
    val areaCode = MutableLiveData<String>()
    val areaName = MutableLiveData<String>()

    //收货人
    val consignee = MutableLiveData<String>()

    //收货人是否规范
    val isConsigneeStandard = MutableLiveData<Boolean>(false)


    val phoneNum = MutableLiveData<String>()
    //手机号是否规范
    val isPhoneNumStandard = MutableLiveData<Boolean>(false)

    //详细地址
    val detailedAddress = MutableLiveData<String>()

    //详细地址是否规范
    val isDetailedAddressStandard = MutableLiveData<Boolean>(false)

    //是否是默认地址
    val isDefault = MutableLiveData<Boolean>(false)

    /**
     * Every read of this getter builds a new combiner. Only the read made when isButtonEnable is
     * set up is kept. Example: address, phone and consignee true with detailed address false gives
     * false.
     */
    val buttonLiveData: LiveData<Boolean>
        get() {
            return CombineLatestMediatorLiveDataOfFour(
                isAddressStandard,
                isPhoneNumStandard,
                isConsigneeStandard,
                isDetailedAddressStandard
            ) { addressStandard: Boolean, phoneNumStandard: Boolean, consigneeStandard: Boolean, detailedAddressStandard: Boolean ->

                addressStandard && phoneNumStandard && consigneeStandard && detailedAddressStandard
            }
        }

    /**
     * Uses postValue, so the values reach the fields later on the main thread. Reading .value
     * right after this call still returns the old values.
     */
    fun setAddressInfo(addr : DeliveryAddress){
        id.postValue(addr.id)
        customerId.postValue(addr.customerId)
        // Builds the region text. With province "A", city "B" and an empty area it gives "A-B". An
        // empty city gives province alone, even when an area is set.
        if(addr.cityName.isNullOrEmpty()){
            address.postValue(addr.provinceName)
        }else{
            if(addr.areaName.isNullOrEmpty()){
                address.postValue(addr.provinceName+"-"+addr.cityName)
            }else{
                address.postValue(addr.provinceName+"-"+addr.cityName+"-"+addr.areaName)
            }

        }

        provinceCode.postValue(addr.provinceCode)
        provinceName.postValue(addr.provinceName)
        cityCode.postValue(addr.cityCode)
        cityName.postValue(addr.cityName)
        areaCode.postValue(addr.areaCode)
        areaName.postValue(addr.areaName)
        consignee.postValue(addr.name)
        phoneNum.postValue(addr.phone)
        detailedAddress.postValue(addr.detailedAddress)
        isDefault.postValue(addr.defaultAddress)
    }

    //状态
    val stateAdd = MutableLiveData<Boolean>()
    val stateChange = MutableLiveData<Boolean>()

    /**
     * Must stay below the four flag declarations. Properties are set up in declaration order, so
     * moving it higher would hand unset sources to the combiner.
     */
    val isButtonEnable : LiveData<Boolean> = buttonLiveData;

    /**
     * Does nothing if checkInput fails. A type other than ADD or CHANGE also does nothing.
     */
    fun  saveAddress(type : Int){
        if(!checkInput()){
            return;
        }
        if(type == MeAdressManagerActivity.ADD){
            // checkInput has already required non-empty consignee, phone and detailed address.
            // Region fields fall back to empty strings and isDefault falls back to false.
            val deliveryAddress = DeliveryAddress(
                phone = phoneNum.value.toString().trim(),
                name = consignee.value.toString().trim(),
                provinceCode = provinceCode.value?:"",
                provinceName = provinceName.value?:"",
                cityCode = cityCode.value?:"",
                cityName = cityName.value?:"",
                areaCode = areaCode.value?:"",
                areaName = areaName.value?:"",
                detailedAddress = detailedAddress.value.toString().trim(),
                defaultAddress = isDefault.value?:false

            )
            // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                val bean = repository.addDeliveryAddress(this, deliveryAddress)
                // SUCCESS posts true only when the response carries data. SUCCESS with null data
                // posts nothing, ERROR posts false, and other statuses are ignored.
                when (bean?.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        if(bean?.responseBean?.data!=null){
                            stateAdd.postValue(true)
                        }
                    }
                    RequestStatus.ERROR -> {
                        stateAdd.postValue(false)
                    }
                    else ->{}
                }
            }

        }else if(type == MeAdressManagerActivity.CHANGE){
            // Same shape as the add request, plus the stored id, which falls back to an empty
            // string when unset.
            val deliveryAddress = DeliveryAddress(
                id = id.value?:"",
                phone = phoneNum.value?.trim()?:"",
                name = consignee.value.toString().trim(),
                provinceCode = provinceCode.value?:"",
                provinceName = provinceName.value?:"",
                cityCode = cityCode.value?:"",
                cityName = cityName.value?:"",
                areaCode = areaCode.value?:"",
                areaName = areaName.value?:"",
                detailedAddress = detailedAddress.value?.trim()?:"",
                defaultAddress = isDefault.value?:false
            )

            viewModelScope.launch {
                val bean = repository.changeDeliveryAddress(this, deliveryAddress)
                when (bean?.requestStatus) {
                    RequestStatus.SUCCESS -> {
                        if(bean?.responseBean?.data!=null){
                            stateChange.postValue(true)
                        }
                    }
                    RequestStatus.ERROR -> {
                        stateChange.postValue(false)
                    }
                    else ->{}
                }
            }
        }



    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows:
     * consignee, phone present, phone format, region, then detailed address. Text made only of
     * spaces fails the trim checks. The region check looks at the combined address text, not the
     * codes.
     */
    fun checkInput():Boolean{
        if (consignee.value.isNullOrEmpty() || (consignee.value?.trim()?.isEmpty() == true)) {
            ToastManager.showDefault("请输入姓名");
            return false;
        } else if (StringUtils.isEmpty(phoneNum.value)) {
            ToastManager.showDefault("请输入手机号");
            return false;
        } else if (!RegexUtils.checkMobile(phoneNum.value)) {
            ToastManager.showDefault("手机号格式不正确");
            return false;
        } else if (address.value.isNullOrEmpty()) {
            ToastManager.showDefault("请选择所在地区");
            return false;
        } else if (detailedAddress.value.isNullOrEmpty() || (detailedAddress.value?.trim()?.isEmpty() == true)) {
            ToastManager.showDefault("请输入详细地址");
            return false;
        } else{
            return true;
        }
    }

    /**
     * Writable here, exposed read-only through observerAreas.
     */
    private val areasState = MutableLiveData<MutableList<AreasBean>>()
    val observerAreas: LiveData<MutableList<AreasBean>>
        get() = areasState

    fun requestGetAreas(){
        viewModelScope.launch {

            val bean = repository.getAreas()
            // Assigns value directly because viewModelScope runs on the main dispatcher. The list
            // is replaced only when data is non-null, so an empty or failed load leaves the
            // earlier list in place.
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                val beMap = bean.data
                if (beMap != null) {

                        areasState.value = beMap.toMutableList()
                }
            }
            //错误交由网络库统一处理
            when (val network = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    network.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, network.throwable)
                    exceptionHandler.handleException(network.throwable)
                }
                else -> {}
            }

        }
    }
}
