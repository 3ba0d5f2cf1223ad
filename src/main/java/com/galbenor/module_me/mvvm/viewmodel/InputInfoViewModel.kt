/*
 * Updates a user's nickname or intro, each only after a server check of the text. Each public
 * method launches a coroutine in viewModelScope and calls meRepository.sensitive on the trimmed
 * input. It wraps that result with ApiResponse.create, posting any error message to isSensitive,
 * then wraps the same result again and calls changeUserInfo only when it is a success. That second
 * call's outcome goes to isChangeNicName or isChangeIntro. The view edits input and userIntro
 * through ObservableField and observes the read-only LiveData getters at the end.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galbenor.module_me.bean.SensitiveBean
import com.galbenor.module_me.body.SensitiveBody
import com.galbenor.module_me.repository.MeRepository
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class InputInfoViewModel : BaseViewModel() {

    /**
     * Text both methods check and send, always trimmed, with a null value read as an empty string.
     */
    var input = ObservableField<String>()

    /**
     * Sent only by changeUserNicName, as the third argument of changeUserInfo, and not trimmed.
     */
    var userIntro = ObservableField<String>()

    /**
     * Built on first use, which is inside a launched coroutine.
     */
    private val meRepository by lazy {
        MeRepository()
    }

    private val isChangeNicName = MutableLiveData<Boolean>()

    private val isChangeIntro = MutableLiveData<Boolean>()

    /**
     * Holds the message of a failed check; null can be posted when the error carries no message.
     */
    private val isSensitive = MutableLiveData<String>()

    /**
     * The check result decides whether changeUserInfo runs at all. A failed check posts only to
     * sensitiveStatus, never false to changeNicNameStatus.
     */
    fun changeUserNicName() {
        viewModelScope.launch {

            // An input of "  Tom " is sent as "Tom", and the same trimmed text is saved below.
            val sensitiveBean = meRepository.sensitive(SensitiveBody(input.get().orEmpty().trim()))
            // Only the two error kinds post here; any other kind, success included, posts nothing.
            when (val sensitiveBeanResponse = ApiResponse.create(sensitiveBean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    sensitiveBeanResponse.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler
                            .handlerException(exceptionHandler, it)
                    }
                    // With no throwable, the message posted is null.
                    isSensitive.postValue(sensitiveBeanResponse.throwable?.message)
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler
                        .handlerException(
                            exceptionHandler,
                            sensitiveBeanResponse.throwable
                        )
                    // The handler's result, not the raw throwable, supplies the posted message.
                    exceptionHandler
                        .handleException(sensitiveBeanResponse.throwable)
                        .let {
                            isSensitive.postValue(it?.message)
                        }
                }
                else -> {

                }
            }

            // The same result is wrapped again to choose the next step, and repos stays null
            // unless it is a success.
            val repos = when (ApiResponse.create(sensitiveBean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    sensitiveBean.data as SensitiveBean?
                    meRepository.changeUserInfo(
                        input.get().orEmpty().trim(),
                        null,
                        userIntro.get()
                    )
                }
                else -> {
                    null
                }
            }

            // A null repos ends the coroutine with no status posted.
            repos?.let {

                when (val response = ApiResponse.create(it)) {
                    is ApiResponse.ApiSuccessResponse -> {
                        // A success with null data posts nothing, so observers see no change.
                        if (it.data != null) {
                            isChangeNicName.postValue(true)
                        }
                    }
                    is ApiResponse.ApiAppErrorResponse -> {
                        NetWorkManager.getInstance().exceptionHandler()
                        // App-level errors post false without passing the throwable to the
                        // handler.
                        isChangeNicName.postValue(false)
                    }
                    is ApiResponse.ApiErrorResponse -> {
                        NetWorkManager.getInstance().exceptionHandler()
                            .handleException(response.throwable)
                        // postValue can run off the main thread; if several values are posted
                        // before delivery, observers get only the last one.
                        isChangeNicName.postValue(false)
                    }
                    else -> {
                    }

                }
            }
        }
    }

    /**
     * Same flow as changeUserNicName, but the text is saved as the third argument with the first
     * left null.
     */
    fun changeUserIntro() {
        viewModelScope.launch {

            // The intro text is taken from input, not from userIntro.
            val sensitiveBean = meRepository.sensitive(SensitiveBody(input.get().orEmpty().trim()))
            when (val sensitiveBeanResponse = ApiResponse.create(sensitiveBean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    sensitiveBeanResponse.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler
                            .handlerException(exceptionHandler, it)
                    }
                    isSensitive.postValue(sensitiveBeanResponse.throwable?.message)
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler
                        .handlerException(
                            exceptionHandler,
                            sensitiveBeanResponse.throwable
                        )
                    exceptionHandler
                        .handleException(sensitiveBeanResponse.throwable)
                        .let {
                            isSensitive.postValue(it?.message)
                        }
                }
                else -> {

                }
            }

            // A failed check leaves repos null, so changeIntoreStatus gets nothing.
            val repos = when (ApiResponse.create(sensitiveBean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    sensitiveBean.data as SensitiveBean?
                    meRepository.changeUserInfo(
                        null,
                        null,
                        input.get().orEmpty().trim()
                    )
                }
                else -> {
                    null
                }
            }

            repos?.let {

                when (val response = ApiResponse.create(it)) {
                    is ApiResponse.ApiSuccessResponse -> {
                        if (it.data != null) {
                            isChangeIntro.postValue(true)
                        }
                    }
                    is ApiResponse.ApiAppErrorResponse -> {
                        NetWorkManager.getInstance().exceptionHandler()
                        // App-level errors post false here too, without handling the throwable.
                        isChangeIntro.postValue(false)
                    }
                    is ApiResponse.ApiErrorResponse -> {
                        NetWorkManager.getInstance().exceptionHandler()
                            .handleException(response.throwable)
                        isChangeIntro.postValue(false)
                    }
                    else -> {
                    }

                }
            }
        }
    }

    /**
     * These getters hand out the private mutable holders typed as LiveData, so observers cannot
     * post to them.
     */
    val changeNicNameStatus: LiveData<Boolean>
        get() = isChangeNicName

    val changeIntoreStatus: LiveData<Boolean>
        get() = isChangeIntro

    val sensitiveStatus: LiveData<String>
        get() = isSensitive
}
