/*
 * Backs a user profile screen by loading a user through UserRepository on viewModelScope and
 * copying the result into data-binding ObservableFields and LiveData that the view observes.
 * requestUserInfo stores the id it loads, and a later requestUpdateUser reloads that same user
 * after a successful update. If requestUserInfo has not run first, that reload uses an empty id.
 * Block and unblock results reach the view through observerIsBlock, and failed profile loads send
 * a message to errorLiveData. Each request wraps the repository reply with ApiResponse.create and
 * branches on the resulting subtype.
 */
package com.galbenor.module_home.page.state

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.PersonBean
import com.galbenor.module_home.page.request.body.UserBody
import com.galbenor.module_home.page.request.repository.UserRepository
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch

class PersonViewModel  : BaseViewModel(){

    /**
     * The repository is built lazily on first use, and one instance serves all requests of this
     * ViewModel.
     */
    private val repository:UserRepository by lazy {
        UserRepository()
    }
    var isOperation=false

    val nickName = ObservableField<String>()
    val followNums = ObservableField<String>()
    val fansNums = ObservableField<String>()
    val introduce = MutableLiveData<String>()
    val hall = ObservableField<Boolean>()

    val carType=ObservableField<String>()
    val isShowCar=ObservableField<Boolean>()

    val attentionTx=ObservableField<String>()

    val userLiveData=MutableLiveData<PersonBean>()

    val errorLiveData=MutableLiveData<String>()
    val attentionLiveData=MutableLiveData<PersonBean>()
    /**
     * Only requestUserInfo writes this field and only requestUpdateUser reads it. It starts empty.
     */
    private var userId=""

    /**
     * Kept private and exposed read-only through observerIsBlock, so only addUserBlock and
     * cancelUserBlock change it. It becomes true after a successful block and false after a
     * successful cancel, and a failed call emits nothing.
     */
    private val isBlockData=MutableLiveData<Boolean>()
    val observerIsBlock:LiveData<Boolean> get() = isBlockData

    /**
     * Sends url inside a UserBody. On success it reloads the last requested user, which refreshes
     * every bound field. Any non-success reply is ignored.
     */
    fun requestUpdateUser(url:String){
        viewModelScope.launch {
         val it=   repository.updateUserInfo(UserBody(url))
            when(ApiResponse.create(it)){
                is ApiResponse.ApiSuccessResponse -> {requestUserInfo(userId)}
                else -> {}
            }

        }
    }

    /**
     * Fetches the same user info as requestUserInfo but publishes it only to attentionLiveData. It
     * leaves userId and the bound fields unchanged and ignores non-success replies.
     */
    fun requestFocusState(id:String){
        viewModelScope.launch {
            val personBean=repository.getUserInfo(id)
            when(ApiResponse.create(personBean)){
                is ApiResponse.ApiSuccessResponse -> {
                    attentionLiveData.value=personBean.data
                }
                else -> {}
            }
        }
    }

    fun requestUserInfo(id:String) {
        // The id is recorded before launching, so it is kept even when the request later fails.
        userId=id
        viewModelScope.launch {
            val personBean = repository.getUserInfo(id)
            when (ApiResponse.create(personBean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // A successful reply with null data is treated as a closed account. Only
                    // nickName changes and a toast is shown, so userLiveData and the other fields
                    // keep whatever an earlier load set.
                    if(personBean.data==null){
                        nickName.set("账号已注销")
                        ToastManager.showDefault("此账号已注销")
                    }else{
                        // userLiveData receives the bean even when deleted is true. Only the bound
                        // fields are skipped in that case.
                        userLiveData.value=personBean.data
                        personBean.data?.let {
                            if (it.deleted) {
                                nickName.set("账号已注销")
                                ToastManager.showDefault("此账号已注销")
                            } else {
                                hall.set(it.stared)
                                nickName.set(it.nickName)
                                followNums.set(it.focusCount)
                                fansNums.set(it.fansCount)
                                // postValue queues the update, so observers see introduce on a
                                // later main-thread pass than the ObservableField changes made
                                // alongside it.
                                introduce.postValue(it.introduce)
                                // For example, a version of null or "" hides the car row and
                                // leaves carType holding any earlier value. A version of "X" sets
                                // carType to "X" and shows the row.
                                if(it.version.isNullOrEmpty()){
                                    isShowCar.set(false)
                                }else{
                                    carType.set(it.version)
                                    isShowCar.set(true)
                                }
                            }
                        }
                    }

                }
                else -> {}
            }
            // The same reply is classified a second time here to handle failures, and success
            // falls through to else. An app error passes its throwable's message, which may be
            // null, to errorLiveData. Other errors are first mapped through handleException.
            when (val apiResponse = ApiResponse.create(personBean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                    }
                    errorLiveData.value=apiResponse.throwable?.message
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler, apiResponse.throwable)
                    errorLiveData.value=exceptionHandler.handleException(apiResponse.throwable)?.message
                }
                else -> {}
            }
        }
    }

    /**
     * On success this marks the user as blocked through isBlockData.
     */
    fun addUserBlock(userId: String){
        viewModelScope.launch {
            val it=   repository.requestUserBlock(userId)
            when(ApiResponse.create(it)){
                is ApiResponse.ApiSuccessResponse -> {
                    it.data
                    isBlockData.value=true
                }
                else -> {}
            }
            // Failures go to the network exception handler, but nothing is posted to errorLiveData
            // or isBlockData.
            when (val apiResponse = ApiResponse.create(it)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    apiResponse.throwable?.let { throwable ->
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                                exceptionHandler, throwable)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler,
                            apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                }
                else -> {}
            }
        }
    }

    /**
     * Mirrors addUserBlock, except that success sets isBlockData to false. Failures are routed to
     * the same exception handlers without updating any observable state.
     */
    fun cancelUserBlock(userId: String){
        viewModelScope.launch {
            val it=   repository.requestCancelUserBlock(userId)
            when(ApiResponse.create(it)){
                is ApiResponse.ApiSuccessResponse -> {
                    it.data
                    isBlockData.value=false
                }
                else -> {}
            }
            when (val apiResponse = ApiResponse.create(it)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    apiResponse.throwable?.let { throwable ->
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                                exceptionHandler, throwable)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler,
                            apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                }
                else -> {}
            }
        }
    }
}
