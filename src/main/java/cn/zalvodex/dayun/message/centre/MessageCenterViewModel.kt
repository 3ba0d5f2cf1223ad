/*
 * Loads the message-type list through the repository and publishes it as LiveData, and handles a
 * mark-all-read request that reloads that list when it succeeds. Each request runs in
 * viewModelScope and is cancelled with the view model. Results are published only for a SUCC
 * response code. Failures are printed and nothing is published, so observers keep the last value
 * they had.
 */
package cn.zalvodex.dayun.message.centre

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.api.message.response.MessageReadResponse
import cn.zalvodex.api.message.response.MessageTypeListResponse
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult

import kotlinx.coroutines.launch

class MessageCenterViewModel(application: Application) :
    BaseViewModel<MessageCenterRepository>(application) {

    private val messageCenterListMutableLiveData: MutableLiveData<List<MessageTypeListResponse>> =
        MutableLiveData()
    private val messageCenterKeyReadMutableLiveData: MutableLiveData<Boolean> =
        MutableLiveData()

    /**
     * Set only from outside through setReadNum. No request in this class changes it.
     */
    private val readNum = MutableLiveData<Int>()

    override fun initRepository(): MessageCenterRepository {
        return MessageCenterRepository()
    }

    fun setReadNum(num: Int) {
        readNum.value = num
    }

    fun getReadNumState(): LiveData<Int> = readNum

    fun loadingMessageCenterList() {
        viewModelScope.launch {
            when (val result = repository.getMessageCenterList()) {
                is ApiResult.Failure -> {
                    result.apiException.printStackTrace()
                }
                is ApiResult.Success -> {
                    // A Success with any other code publishes nothing. On SUCC the data must be
                    // present, because the non-null assertion throws otherwise.
                    if (result.response.code == ApiException.Code.SUCC) {
                        messageCenterListMutableLiveData.value = result.response.data!!
                    }
                }
            }
        }
    }

    fun loadingMessageKeyRead() {
        viewModelScope.launch {
            when (val result = repository.onMessageKeyRead()) {
                is ApiResult.Failure -> {
                    result.apiException.printStackTrace()
                }
                is ApiResult.Success -> {
                    // The flag is published only when the response says the read succeeded. A
                    // false result or missing data sends nothing, so observers of the key-read
                    // LiveData only ever receive true.
                    if (result.response.code == ApiException.Code.SUCC && result.response.data != null) {

                        result.response.data!!.apply {
                            if (this.result) {
                                // Starts a separate coroutine, so the true flag below is set
                                // before the reloaded list arrives.
                                loadingMessageCenterList()
                                messageCenterKeyReadMutableLiveData.value =
                                    (result.response.data!! as MessageReadResponse).result
                            }
                        }
                    }
                }
            }
        }

    }

    fun getMessageCenterListLiveData(): LiveData<List<MessageTypeListResponse>> {
        return messageCenterListMutableLiveData
    }

    fun getMessageCenterKeyReadLiveData(): LiveData<Boolean> {
        return messageCenterKeyReadMutableLiveData
    }

}
