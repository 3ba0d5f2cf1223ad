/*
 * Gathers media picked or shot for a comment, uploads it when any is present, then posts a new
 * comment or a follow-up comment through CommentRepository and reports the outcome through
 * submitLiveData. mediaItems is the shared state: it is set, replaced, cleared or appended to by
 * camera callbacks, and submit reads it to choose the path. Every request runs in viewModelScope,
 * and ApiResponse.create sorts each response. Success publishes its data, while app errors and
 * network errors go to NetWorkManager's handlers. Comment details load into a private LiveData
 * that callers can only read.
 */
package com.galbenor.module_shop.vm

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.oblemex.core.primpicker_core.entity.MediaItem
import com.galbenor.module_service.bean.CameraBean
import com.galbenor.module_service.bean.shop.CommentBean
import com.galbenor.module_shop.api.body.AddCommentBody
import com.galbenor.module_shop.api.body.FollowCommentBody
import com.galbenor.module_shop.api.repository.CommentRepository
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.box.ktx.uploadMedia
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class CommentViewModel : BaseViewModel() {

    //提交评论
    val submitLiveData = MutableLiveData<Boolean>()

    /**
     * Only this class writes the detail; observers read it through observerCommentInfo.
     */
    private val commentInfoState = MutableLiveData<CommentBean>()
    val observerCommentInfo: LiveData<CommentBean> get() = commentInfoState

    val repository by lazy { CommentRepository() }

    //图片数据
    var mediaItems: ArrayList<MediaItem>? = null

    /**
     * Stores the caller's list itself, not a copy, so later changes on either side are shared.
     */
    fun setReportImages(mediaItems: ArrayList<MediaItem>) {
        this.mediaItems = mediaItems
    }

    /**
     * Empties the list in place and leaves it non-null; if the list came from setReportImages, the
     * caller's list is emptied too.
     */
    fun clearMediaItems() {
        mediaItems?.clear()
    }

    fun updateMediaItems(mediaItems: ArrayList<MediaItem>) {
        this.mediaItems = mediaItems
    }

    /**
     * The list is created on the first camera result, and each CameraBean adds one MediaItem built
     * from its id, mimeType and size. The method always returns true.
     */
    fun cameraCallbackHandle(bean: CameraBean): Boolean {
        if (this.mediaItems == null) {
            this.mediaItems = ArrayList()
        }

        mediaItems?.add(MediaItem(bean.id, bean.mimeType, bean.size, 0L))
        return true
    }

    fun requestCommentDetail(orderId: String) {
        viewModelScope.launch {
            val response = repository.requestCommentDetail(orderId)
            // Only a success updates the detail; on failure the last value stays.
            if (ApiResponse.create(response) is ApiResponse.ApiSuccessResponse) {
                commentInfoState.value = response.data
            }
            //错误交给网络层统一处理
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    // An app error reaches the adapter handler only when it carries a throwable.
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    // A network error goes to the adapter handler and also straight to the
                    // exception handler.
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                }
                else -> {}
            }
        }
    }

    /**
     * With non-empty mediaItems the bodies are sent only after upload; otherwise they are sent at
     * once. Each non-null body is posted, so passing both sends two requests. If both are null,
     * nothing is sent and submitLiveData never changes.
     */
    fun submit(addCommentBody: AddCommentBody? = null, followCommentBody: FollowCommentBody? = null, context: Context) {
        if (!mediaItems.isNullOrEmpty()) {
            uploadFile(addCommentBody, followCommentBody, context)
        } else {
            addCommentBody?.let {
                requestSubmit(it)
            }

            followCommentBody?.let {
                requestFollowSubmit(it)
            }
        }
    }

    private fun uploadFile(
        addCommentBody: AddCommentBody? = null,
        followCommentBody: FollowCommentBody? = null,
        context: Context
    ) {
        // URLs are kept in the order the upload callback returns them, and both bodies receive
        // this same list.
        val images: MutableList<String> = mutableListOf()
        mediaItems?.let {
            // Nothing is submitted until this callback runs with the uploaded file beans.
            it.uploadMedia(context) { fileBeans ->
                fileBeans.forEach { fileBean ->
                    images.add(fileBean.fileUrl)
                }

                // A new comment takes the URLs as imgList, and a follow-up takes them as
                // againImgList.
                addCommentBody?.let { addBody ->
                    addBody.imgList = images
                    requestSubmit(addBody)
                }

                followCommentBody?.let { followBody ->
                    followBody.againImgList = images
                    requestFollowSubmit(followBody)
                }

            }
        }
    }

    private fun requestFollowSubmit(
        followCommentBody: FollowCommentBody
    ) {
        viewModelScope.launch {
            val response = repository.requestAgainComment(followCommentBody)
            if (ApiResponse.create(response) is ApiResponse.ApiSuccessResponse) {
                // Observers get true once per successful post.
                submitLiveData.value = true
            }
            //错误交给网络层统一处理
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    // False comes only after the error is handled; any other response type leaves
                    // submitLiveData untouched.
                    submitLiveData.value = false
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                    submitLiveData.value = false
                }
                else -> {}
            }
        }
    }

    private fun requestSubmit(
        addCommentBody: AddCommentBody
    ) {
        // Works like requestFollowSubmit but posts through requestAddComment.
        viewModelScope.launch {
            val response = repository.requestAddComment(addCommentBody)
            if (ApiResponse.create(response) is ApiResponse.ApiSuccessResponse) {
                submitLiveData.value = true
            }
            //错误交给网络层统一处理
            when (val apiResponse = ApiResponse.create(response)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                    }
                    submitLiveData.value = false
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                    NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                    exceptionHandler.handleException(apiResponse.throwable)
                    submitLiveData.value = false
                }
                else -> {}
            }
        }
    }
}
