/*
 * Submits a feedback entry, optionally with images, and reports progress through two LiveData
 * flags. The caller fills mediaItems, from a picker or camera callbacks, then calls submit. Submit
 * raises the dialog flag and either uploads the images first or publishes straight away. A
 * background thread uploads the images, and the result is handed back to the main thread. A
 * successful upload stores the joined file URLs in uploadString, which the publish step then
 * reads. Publishing runs a sensitive-content check before adding the feedback, and every failure
 * path clears the dialog flag.
 */
package com.galbenor.module_me.mvvm.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.oblemex.core.primpicker_core.entity.MediaItem
import com.galbenor.module_me.body.AddFeedbackBody
import com.galbenor.module_me.body.SensitiveBody
import com.galbenor.module_me.repository.MeRepository
import com.galbenor.module_service.bean.CameraBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_api.network.upload.UploadHelper
import com.zalvodex.lib_common.box.ktx.uri2File
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.util.concurrent.Executors

class FeedbackDetailViewModel : BaseViewModel() {

    private val meRepository: MeRepository by lazy { MeRepository() }

    /**
     * Holds each uploaded file URL followed by "、", trailing separator included; while it is
     * non-empty, uploadFile skips uploading.
     */
    var uploadImages = StringBuilder()

    /**
     * Stays empty until an upload succeeds, and is the image field that getAddFeedbackBody places
     * in the request body.
     */
    var uploadString: String = ""

    //选中的图片
    var mediaItems = arrayListOf<MediaItem>()

    /**
     * Only ever set to true, once the feedback has been added; the dialog flag is not reset on
     * that path.
     */
    val submitLiveData = MutableLiveData<Boolean>()

    /**
     * True from the start of submit; set to false on each upload or request failure.
     */
    val dialogLiveData = MutableLiveData<Boolean>()

    fun setImages(mediaItems: ArrayList<MediaItem>) {
        this.mediaItems = mediaItems
    }

    /**
     * 清空选中的图片
     */
    fun clearMediaItems() {
        mediaItems.clear()
    }

    fun updateMediaItems(mediaItems: ArrayList<MediaItem>) {
        this.mediaItems = mediaItems
    }

    /**
     * 拍照回调
     * @param bean 选中图片返回值
     * @return 始终返回 true
     */
    fun cameraCallbackHandle(bean: CameraBean): Boolean {
        if (mediaItems == null) {
            mediaItems = arrayListOf()
        }
        // The last argument is passed as 0 for every camera item.
        mediaItems.add(MediaItem(bean.id, bean.mimeType, bean.size, 0))
        return true
    }

    /**
     * 提交
     *
     * 判断是否有图片没  有则直接请求接口、有则先上传图片
     * @param feedbackTypeId 意见类型id、
     * @param content 提交内容
     */
    fun submit(feedbackTypeId: String, content: String) {
        // Set before branching so the dialog shows on both paths; assigning value requires the
        // main thread.
        dialogLiveData.value = true
        if (mediaItems.isNotEmpty()) {
            uploadFile(feedbackTypeId, content)
        } else {
            realRequestPublish(feedbackTypeId, content)
        }
    }

    private fun uploadFile(feedbackTypeId: String, content: String) {
        // Upload runs only while uploadImages is empty. Once uploadSuccess has filled it, a retry
        // publishes with the files already uploaded.
        if (uploadImages.isNotEmpty()) {
            realRequestPublish(feedbackTypeId, content)
            return
        }

        val uploadHelper = UploadHelper()

        val mediaItems: ArrayList<MediaItem> = mediaItems

        val executor = Executors.newSingleThreadExecutor()
        executor.execute {
            for (item in mediaItems) {
                // Items for which uri2File returns null are skipped, so fewer files than selected
                // may be sent.
                val file = uri2File(context, item.contentUri)
                if (null != file) {
                    // Each file is keyed by its media item id.
                    uploadHelper.addParameter(item.id.toString(), file)
                }
            }
            uploadHelper.bulider().sendRequest("cpsp/v1/files/v1/upload", null, object :
                UploadHelper.OnResultListener {
                override fun result(body: ResponseBody?) {
                    // The result may arrive off the main thread, so uploadSuccess is posted to the
                    // main looper, where LiveData value assignments are allowed.
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        uploadSuccess(body, content, feedbackTypeId)
                    }
                }
            })
        }
        // Shutdown still lets the already submitted upload task run, then lets the worker thread
        // end.
        executor.shutdown()
    }

    /**
     * 上传文件成功
     * @param responseBody
     * @param content 内容
     */
    internal fun uploadSuccess(
        responseBody: ResponseBody?, content: String, feedbackTypeId: String
    ) {
        // A null body counts as a failed upload, so publishing never happens.
        if (responseBody == null) {
            dialogLiveData.value = false
            ToastManager.showDefault("文件上传失败")
            return
        }
        val gson = Gson()
        // Only a JsonParseException is turned into null here; a null or empty data list also ends
        // in the failure toast.
        val fileBean: UserInfoViewModel.UploadBean? = try {
            gson.fromJson(responseBody.string(), UserInfoViewModel.UploadBean::class.java)
        } catch (e: JsonParseException) {
            null
        }
        //回调成功
        if (fileBean?.data != null && fileBean.data!!.isNotEmpty()) {
            // Cleared first so URLs from an earlier attempt are not joined with the new ones.
            uploadImages.clear()
            uploadString = ""
            fileBean.data?.forEach {
                uploadImages.append(it.fileUrl + "、")
            }
            // Drops the trailing separator, e.g. "a、b、" becomes "a、b".
            uploadString =
                uploadImages.substring(0, uploadImages.length - 1)
            realRequestPublish(feedbackTypeId, content)
        } else {
            dialogLiveData.value = false
            ToastManager.showDefault("文件上传失败")
        }
    }

    /**
     * 接口请求
     * @param feedbackTypeId
     * @param content
     */
    private fun realRequestPublish(feedbackTypeId: String, content: String) {
        viewModelScope.launch {
            // The sensitive-content check runs first and suspends inside viewModelScope, so it is
            // cancelled when the ViewModel is cleared.
            val sensitiveResponse = meRepository.sensitive(SensitiveBody(content))
            // Only success is handled here, and only then is the feedback added; errors from the
            // check are handled by the second when below.
            when (ApiResponse.create(sensitiveResponse)) {
                is ApiResponse.ApiSuccessResponse -> {
                    val data = sensitiveResponse.data
                    val sensitive = meRepository.addFeedback(
                        getAddFeedbackBody(
                            feedbackTypeId, content
                        )
                    )
                    when (val response = ApiResponse.create(sensitive)) {
                        is ApiResponse.ApiSuccessResponse -> {
                            val bean = sensitive.data
                            // Success only flips submitLiveData, and the returned data is not used
                            // further.
                            submitLiveData.value = true
                        }

                        is ApiResponse.ApiAppErrorResponse -> {
                            // For an app-level error, the throwable goes to the adapter handler
                            // only when present.
                            NetWorkManager.getInstance().also {
                                val handler = it.exceptionHandler()
                                response.throwable?.let { e ->
                                    it.adapterHandler.handlerException(
                                        handler, e
                                    )
                                }
                                response.throwable
                            }
                            dialogLiveData.value = false
                        }

                        is ApiResponse.ApiErrorResponse -> {
                            //错误异常，进行全局处理
                            NetWorkManager.getInstance().also {
                                val handler = it.exceptionHandler()
                                // A transport error passes the throwable both to the adapter
                                // handler and to the handler itself.
                                it.adapterHandler.handlerException(
                                    handler, response.throwable
                                )
                                handler.handleException(response.throwable)
                            }
                            dialogLiveData.value = false
                        }
                    }
                }

            }
            // Builds a second ApiResponse from the same check result; a success falls through with
            // no branch.
            when (val response = ApiResponse.create(sensitiveResponse)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    NetWorkManager.getInstance().also {
                        val handler = it.exceptionHandler()
                        response.throwable?.let { e -> it.adapterHandler.handlerException(handler, e) }
                        response.throwable
                    }
                    dialogLiveData.value = false
                }

                is ApiResponse.ApiErrorResponse -> {
                    //错误异常，进行全局处理
                    NetWorkManager.getInstance().also {
                        val handler = it.exceptionHandler()
                        it.adapterHandler.handlerException(
                            handler, response.throwable
                        )
                        handler.handleException(response.throwable)
                    }
                    dialogLiveData.value = false
                }
            }
        }
    }

    /**
     * Reads uploadString when called, so uploadSuccess must set it before publishing; with no
     * images it stays empty.
     */
    private fun getAddFeedbackBody(
        feedbackTypeId: String,
        content: String
    ) = AddFeedbackBody(
        feedbackTypeId, content, uploadString
    )
}
