/*
 * Backs a list of collected dealers. It loads that list with the stored coordinates and toggles a
 * dealer's collect flag, and it publishes each result through its own LiveData. Each call launches
 * a coroutine in viewModelScope. The LiveData is updated only when the result is a success wrapper
 * carrying the success code, and failures are just printed.
 */
package cn.zalvodex.dayun.dealership.collect

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.api.dealer.response.DealerItemInfoEntity
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult

import com.zalvodex.lib_geofence.LocationManager

import kotlinx.coroutines.launch

class DealershipCollectListViewModel(application: Application) :
    BaseViewModel<DealershipCollectListRepository>(application) {

    /**
     * Sent as-is in the list request, so they stay 0.0 unless a caller assigns them before
     * loading.
     */
    var longitude: Double = .0
    var latitude: Double = .0

    private var locationManager: LocationManager? = null

    private val dealerItemInfoEntityMutableLiveData = MutableLiveData<List<DealerItemInfoEntity>>()
    private val dealerItemChangedMutableLiveData = MutableLiveData<Map<Int, DealerItemInfoEntity>>()

    fun loadingDealershipListByCollect() {
        viewModelScope.launch {
            when (val result =
                repository.getDealerListCollect(
                    longitude,
                    latitude,
                )) {
                is ApiResult.Success -> {
                    // 20000 is the server's success code
                    if (result.response.code == ApiException.Code.SUCC) {
                        dealerItemInfoEntityMutableLiveData.value = result.response.data!!
                    }
                }
                is ApiResult.Failure -> {
                    // No LiveData is updated here, so observers keep whatever list they last
                    // received.
                    result.apiException.printStackTrace()
                }
            }
        }
    }

    fun onDealerCollectAndUnCollect(position: Int, item: DealerItemInfoEntity) {
        viewModelScope.launch {
            when (
                val result = repository.onDealerCollect(
                    dealerId = item.id.toString(),
                    // 2 for an already collected dealer, 1 otherwise
                    type = if (item.isCollect) {
                        2
                    } else {
                        1
                    }
                )
            ) {
                is ApiResult.Success -> {
                    if (result.response.code == ApiException.Code.SUCC) {
                        // Emits a one-entry map keyed by the caller's position, holding a copy
                        // with the flag flipped. For example, position 3 with isCollect true sends
                        // type 2, then publishes {3 to item with isCollect false}.
                        dealerItemChangedMutableLiveData.value = hashMapOf(
                            position to item.copy(isCollect = !item.isCollect)
                        )
                    }
                }
                is ApiResult.Failure -> {
                    result.apiException.printStackTrace()
                }
            }
        }
    }

    /**
     * Read-only views of the private streams, so only this class can post values.
     */
    val dealershipInfoListLiveData: LiveData<List<DealerItemInfoEntity>>
        get() = dealerItemInfoEntityMutableLiveData

    val dealerItemChangedLiveData: LiveData<Map<Int, DealerItemInfoEntity>>
        get() = dealerItemChangedMutableLiveData

    override fun initRepository(): DealershipCollectListRepository {
        return DealershipCollectListRepository()
    }
}
