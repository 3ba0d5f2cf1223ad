/*
 * Fetches the image and link for a module dialog once the device location is known.
 * loadingDialogInfo starts a location manager, and its callback stops it after the first fix and
 * requests the dialog from the repository in viewModelScope. A successful reply carrying the
 * success code is published through two LiveData that the fragment observes.
 */
package cn.zalvodex.dayun.dialog.module

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import com.zalvodex.lib_geofence.LocationManager
import kotlinx.coroutines.launch

class ModuleDialogViewModel(app:Application) : BaseViewModel<ModuleDialogRepository>(app) {

    override fun initRepository(): ModuleDialogRepository {
        return ModuleDialogRepository()
    }

    private var locationManager: LocationManager? = null

    private val imgUrlMutableLiveData = MutableLiveData<String>()

    private val linkUrlMutableLiveData = MutableLiveData<String>()

    val imgUrlLiveData :LiveData<String>
        get() = imgUrlMutableLiveData

    val linkUrlLiveData:LiveData<String>
        get() = linkUrlMutableLiveData

    fun loadingDialogInfo(module:Int) {

        // The manager is built once per ViewModel. Its callback keeps the module given on that
        // first call, and later calls only start location again.
        if (locationManager==null){

            locationManager = LocationManager(
                getApplication()
            ) { aMapLocation ->
                if (aMapLocation != null) {
                    // If locating fails (errorCode is not 0), the request still goes out, with 0.0
                    // for both coordinates.
                    var longitude :Double = 0.0
                    var latitude :Double = 0.0
                    if (aMapLocation.errorCode == 0) {
                        longitude = aMapLocation.longitude //回调成功，获取经纬度信息
                        latitude = aMapLocation.latitude  //回调成功，获取经纬度信息
                    }
                    // Stopping here means that one location fix yields one request.
                    locationManager?.stop()

                    viewModelScope.launch {

                        when(val apiResult = repository.getModuleDialog(longitude,latitude,module)){
                            is ApiResult.Success -> {
                                apiResult.response.apply {

                                    if (code == ApiException.Code.SUCC) {
                                        // If data is null, both LiveData receive null.
                                        imgUrlMutableLiveData.value = data?.imageUrl
                                        linkUrlMutableLiveData.value = data?.linkUrl
                                    }
                                }
                            }
                            is ApiResult.Failure -> {
                                // Failures are only printed, and the LiveData keep their previous
                                // values.
                                apiResult.apiException.printStackTrace()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        locationManager?.start()
    }
}
