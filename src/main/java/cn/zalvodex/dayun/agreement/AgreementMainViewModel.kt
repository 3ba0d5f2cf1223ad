/*
 * Loads an agreement's name and URL for a type string through AgreementMainRepository inside
 * viewModelScope. It publishes the two values as read-only LiveData for the activity to observe.
 */
package cn.zalvodex.dayun.agreement

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import kotlinx.coroutines.launch

class AgreementMainViewModel(application: Application) : BaseViewModel<AgreementMainRepository>(application) {

    private val agreementNameMutableLiveData = MutableLiveData<String>()
    private val agreementUrlMutableLiveData = MutableLiveData<String>()
    override fun initRepository(): AgreementMainRepository = AgreementMainRepository()

    fun loadingAgreement(agreementType: String) {
        // The coroutine is cancelled with the ViewModel, so a reply that arrives after the screen
        // is cleared is dropped.
        viewModelScope.launch {
            when (val result = repository.getAgreement(agreementType)) {
                is ApiResult.Success -> {
                    // Only a SUCC code updates the values, and any other code leaves the earlier
                    // ones as they were. Null data sets both values to null.
                    if (result.response.code == ApiException.Code.SUCC) {
                        agreementNameMutableLiveData.value = result.response.data?.agreementName
                        agreementUrlMutableLiveData.value = result.response.data?.agreementUrl
                    }
                }
                is ApiResult.Failure -> {
                    // A failure is only printed, so observers get no new value and no error
                    // signal.
                    result.apiException.printStackTrace()
                }
            }
        }
    }

    val agreementNameLiveData: LiveData<String>
        get() = agreementNameMutableLiveData

    val agreementUrlLiveData: LiveData<String>
        get() = agreementUrlMutableLiveData
}
