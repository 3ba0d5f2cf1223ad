/*
 * Holds the logged-in user's editable profile as LiveData fields for the screen, filling them
 * first from the stored user and then from the server, and saving the refreshed user back. Each
 * edit (gender, birthday, address, avatar) sends a UserInfoBody through the repository and adds
 * the returned LiveData as a source of changeToast. changeToast becomes true or false when the
 * request ends, and a success starts another full refresh. An avatar change first uploads the
 * image, reads the returned file URL and then submits it as an edit. Area lists are fetched
 * separately and exposed read-only through getObserverAreas.
 */
package com.galbenor.module_me.mvvm.viewmodel

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.arouter.provider.IPushProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.UriUtils
import com.galbenor.module_me.body.UserInfoBody
import com.galbenor.module_me.request.MeRequest
import com.galbenor.module_me.request.repository.UserInfoRepository
import com.galbenor.module_service.bean.AreasBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvodex.lib_api.bean.FileBean
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.moudel.comm.entity.Customer
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_api.network.upload.UploadHelper
import com.zalvodex.lib_api.progressmanager.ProgressListener
import com.zalvodex.lib_api.progressmanager.body.ProgressInfo
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager

import java.io.IOException

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

//用户资料
class UserInfoViewModel: BaseViewModel() {

    private val repository : UserInfoRepository by lazy { UserInfoRepository() }

    /**
     * Last customer seen, from storage or from the server; stays null until getUserInfo runs for a
     * logged-in user.
     */
    var customer: Customer? = null

    var nickName = MutableLiveData<String>("")              //昵称

    var intorDuce = MutableLiveData<String>("")             //简介

    val genderName: MutableLiveData<String> = MutableLiveData("")    //性别

    val brithday: MutableLiveData<String> = MutableLiveData("")     //生日

    val adress: MutableLiveData<String> = MutableLiveData("")       //地址

    /**
     * Emits true on a successful edit and false on a failed one; as a MediatorLiveData it forwards
     * source changes only while it has an active observer.
     */
    val changeToast = MediatorLiveData<Boolean>()

    val avatar:MutableLiveData<String> = MutableLiveData("")         //头像

    private val areasState = MutableLiveData<List<AreasBean>>()

    val request by lazy { MeRequest(this) }

    /**
     * Does nothing when not logged in. Otherwise it posts the cached values at once so the screen
     * is filled, then asks the server for fresh data; null customer fields become null LiveData
     * values.
     */
    fun getUserInfo(){
        val isLogin = UserManager.isLogin(context)
        if (isLogin) {
            val userInfo = UserManager.getUser(context)
            customer = userInfo?.customer
            nickName.postValue(customer?.nickName)
            intorDuce.postValue(customer?.introduce)
            genderName.postValue(customer?.getGenderName())
            brithday.postValue(customer?.birthday)
            adress.postValue(customer?.getAdress())
            avatar.postValue(customer?.avatar)
            updateUserInfo()
        }
    }

    /**
     * If the request fails or returns no data, the fields keep their current values. On success
     * the stored user is overwritten and the push alias is bound to the customer id before the
     * fields are posted again.
     */
    fun updateUserInfo(){
        viewModelScope.launch {
            val userInfo = repository.getUserInfo(this)
            if (userInfo != null && userInfo.requestStatus == RequestStatus.SUCCESS){
                userInfo.responseBean?.data?.let {
                    UserManager.saveUser(context, it)
                    ARouter.getInstance().navigation(IPushProvider::class.java).bindPushAlias(it.customer.id)
                    customer = it.customer
                    nickName.postValue(customer?.nickName)
                    intorDuce.postValue(customer?.introduce)
                    genderName.postValue(customer?.getGenderName())
                    brithday.postValue(customer?.birthday)
                    adress.postValue(customer?.getAdress())
                    avatar.postValue(customer?.avatar)
                }
            }
        }
    }

    //修改性别
    fun setGender(gender: String,introduce:String){
        // Each edit also sends the introduction passed in, alongside the field being changed.
        val q = repository.changeUserInfo(viewModelScope, UserInfoBody(gender = gender,introduce = introduce))
        // Loading and other statuses are ignored, so changeToast changes only once the request has
        // ended.
        changeToast.addSource(q) {
            when(it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    changeToast.value = true
                    updateUserInfo()
                }
                RequestStatus.ERROR -> {
                    changeToast.value = false
                }
                else -> {}
            }
        }
    }

    //修改生日
    fun setBrithday(birthday: String,introduce:String){
        val q = repository.changeUserInfo(viewModelScope, UserInfoBody(birthday = birthday,introduce = introduce))
        changeToast.addSource(q) {
            when(it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    changeToast.value = true
                    updateUserInfo()
                }
                RequestStatus.ERROR -> {
                    changeToast.value = false
                }
                else -> {}
            }
        }
    }


    //修改地址
    fun setAddress(provinceName:String?,provinceCode:String?,cityName:String?,cityCode:String?,introduce:String,areaName:String?,areaCode:String?){
        // Province, city and area parts may each be null and are passed through as given.
        val qq = repository.changeUserInfo(
            viewModelScope,
            UserInfoBody(
                provinceCode = provinceCode,
                provinceName = provinceName,
                cityCode = cityCode,
                cityName = cityName,
                areaCode = areaCode,
                areaName = areaName,
                introduce= introduce,
            )
        )
        changeToast.addSource(qq) {
            when(it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    changeToast.value = true
                    updateUserInfo()
                }
                RequestStatus.ERROR -> {
                    changeToast.value = false
                }
                else -> {}
            }
        }
    }


    //上传头像
    fun uploadConver(uri: Uri){
        // The URI string is the parameter key, and UriUtils turns the URI into the file that is
        // sent.
        val uploadHelper = UploadHelper()
        uploadHelper.addParameter(uri.toString(), UriUtils.uri2File(uri))
        uploadHelper.bulider()
            .sendRequest("cpsp/v1/files/v1/upload", object : ProgressListener {
                override fun onProgress(progressInfo: ProgressInfo?) {
                    Log.e("TAG", "onProgress: ${progressInfo?.currentbytes}")
                }

                override fun onError(id: Long, e: Exception?) {
                    ToastManager.showDefault("文件上传失败")
                }

            },object : UploadHelper.OnResultListener {
                // A null body is dropped without any message.
                override fun result(body: ResponseBody?) {
                    if (body != null) {
                        // The result is handed to the main thread because uploadSuccess reads
                        // intorDuce.value and updateHeadImage calls addSource, which
                        // MediatorLiveData requires on the main thread.
                        Handler(Looper.getMainLooper()).post(Runnable {
                            uploadSuccess(body)
                        })
                    }
                }
            })
    }

    /**
     * Reading the body can fail with IOException, which is only printed and shows no toast;
     * malformed JSON shows the failure toast instead.
     */
    private fun uploadSuccess(responseBody: ResponseBody) {
        val gson = Gson()
        try {
            val uploadBean: UploadBean? =
                gson.fromJson(responseBody.string(), UploadBean::class.java)
            // Only the first returned file is used. An empty body, or an empty or missing list, is a
            // failed upload and leaves the avatar as it is.
            val fileUrl = uploadBean?.data?.firstOrNull()?.fileUrl
            if (fileUrl == null) {
                ToastManager.showDefault("文件上传失败")
                return
            }
            // The current introduction, or an empty string if there is none, is sent with the new
            // avatar.
            updateHeadImage(fileUrl,intorDuce.value ?: "")
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JsonParseException) {
            ToastManager.showDefault("文件上传失败")
        }
    }

    //更新头像
    private fun updateHeadImage(head:String,introduce: String){
        val q = repository.changeUserInfo(viewModelScope, UserInfoBody(avatar = head,introduce = introduce))
        changeToast.addSource(q) {
            when(it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    // The new URL is shown at once, before the refresh that follows brings back
                    // the server's copy.
                    avatar.postValue(head)
                    changeToast.value = true
                    updateUserInfo()
                }
                RequestStatus.ERROR -> {
                    changeToast.value = false
                }
                else -> {}
            }
        }
    }

    /**
     * Exposes the area list without letting callers set it.
     */
    fun getObserverAreas(): LiveData<List<AreasBean>> = areasState

    fun requestGetAreas(){
        viewModelScope.launch {
            // Only a success response with non-null data updates areasState; every other outcome
            // leaves the last list in place.
            val data = repository.getAreas()
            ApiResponse.create(data).let {
                if (it is ApiResponse.ApiSuccessResponse<*>) {
                    (data.data as List<AreasBean>?)?.let { areas ->
                        areasState.value = areas
                    }
                }
            }
            // Error responses go to the shared network exception handler. An app error is passed
            // on only if it carries a throwable, and a plain error is also given to
            // handleException directly. Other response kinds fall through with no action.
            when (val response = ApiResponse.create(data)) {
                is ApiResponse.ApiAppErrorResponse<*> -> {
                    val exceptionHandler: IExceptionHandler =
                        NetWorkManager.getInstance().exceptionHandler()
                    val t = response.throwable
                    if (t != null) {
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler, t
                        )
                    }
                    response.throwable
                }
                is ApiResponse.ApiErrorResponse<*> -> {
                    val exceptionHandler: IExceptionHandler =
                        NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler, response.throwable
                    )
                    exceptionHandler.handleException(response.throwable)
                }
            }
        }
    }

    //上传成功返回的对象
    class UploadBean{
        /**
         * Shape that Gson fills from the upload response; every field is nullable because a
         * missing JSON key leaves it null.
         */
        var code: Int? = null
        var desc: String? = null
        var data: List<FileBean>? = null
        var msg: String? = null
    }

    /**
     * True only when all six profile fields are non-empty, with a null value counted as empty. It
     * reads the current values, so a change sent with postValue counts only after the main thread
     * has applied it.
     */
    fun isTipCompletUserInfo():Boolean{
        if (nickName.value.isNullOrEmpty())return false

        if (intorDuce.value.isNullOrEmpty())return false

        if (genderName.value.isNullOrEmpty())return false

        if (brithday.value.isNullOrEmpty())return false

        if (adress.value.isNullOrEmpty())return false

        if (avatar.value.isNullOrEmpty())return false

        return true
    }
}
