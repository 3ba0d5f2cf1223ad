/*
 * Holds the state of a publish screen (chosen location, picked media, selected topics) and sends
 * either a dynamic post or an ask. Publish shows the dialog through dialogLiveData. If media is
 * picked, it uploads the files on a background thread and posts the upload response back to the
 * main thread. uploadSuccess fills uploadList with the returned file URLs, then realRequestPublish
 * runs a sensitive-content check in viewModelScope before sending through PublishRequest. The
 * request bodies read the location fields, mediaItems, uploadList and topicList at send time, so
 * those must be set before publish is called.
 */
package com.galbenor.module_home.page.state

import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.oblemex.core.primpicker_core.entity.MediaItem

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.galbenor.module_home.page.PublishActivity
import com.galbenor.module_home.page.pojo.TopicTypeBean
import com.galbenor.module_home.page.request.PublishRequest
import com.galbenor.module_home.page.request.body.AskBody
import com.galbenor.module_home.page.request.body.PublishDynamicBody
import com.galbenor.module_home.page.request.body.SensitiveBody
import com.galbenor.module_home.page.request.repository.SensitiveRepository
import com.galbenor.module_service.bean.CameraBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_api.network.upload.UploadHelper
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.uri2File
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager

import java.io.IOException
import java.util.concurrent.Executors

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class PublishViewModel : BaseViewModel() {
    val request: PublishRequest by lazy { PublishRequest(this) }

    /**
     * Read only by selectLocation; when null, the route gets a null city and 0.0 for both
     * coordinates.
     */
    var locationResult: AMapLocation? = null

    val locationLiveData: MutableLiveData<String> = MutableLiveData()

    var addressName: String = ""
    /**
     * Stays at 1.0 until setLocationData or clearLocationData runs; the value is sent as a string
     * in the dynamic body.
     */
    var longitude: Double = 1.0
    var latitude = 1.0

    /**
     * Setters clear and refill this same list instead of replacing it; the first item decides
     * whether a post counts as video.
     */
    var mediaItems = arrayListOf<MediaItem>()

    var pathList: ArrayList<Uri>? = null

    fun setLocationData(addressName: String, longitude: Double, latitude: Double) {
        this.addressName = addressName
        this.longitude = longitude
        this.latitude = latitude
        // LiveData.setValue must run on the main thread, so callers of this method must be on it
        // too.
        locationLiveData.value = this.addressName
    }

    /**
     * Resets to an empty name and 0.0 coordinates without notifying locationLiveData, so observers
     * keep the last address shown.
     */
    fun clearLocationData() {
        this.addressName = ""
        this.latitude = 0.0
        this.longitude = 0.0
    }

    fun setMediaItems(mediaItems: ArrayList<MediaItem>, pathList: ArrayList<Uri>) {
        this.mediaItems.clear()
        this.mediaItems.addAll(mediaItems)
        this.pathList = pathList
    }

    fun clearMediaItems() {
        mediaItems.clear()
    }

    fun updateMediaItems(mediaItems: ArrayList<MediaItem>) {
        this.mediaItems.clear()
        this.mediaItems.addAll(mediaItems)
    }

    /**
     * Cleared and refilled only in uploadSuccess; getAskData and getPublishData read it as it
     * stands at send time.
     */
    val uploadList = mutableListOf<String>()

    private val topicList = arrayListOf<TopicTypeBean>()

    /**
     * Set true when publish starts; every failure path in this class sets it back to false.
     */
    val dialogLiveData = MutableLiveData<Boolean>()

    /**
     * Returns false only when bean's id matches a topic still selected after pruning, and it never
     * adds anything. Null or empty tags clear all topics and return true. Example: topics A(id 1)
     * and B(id 2) with tags ["A"] drops B; bean id 1 then gives a toast and false, while bean id 2
     * gives true.
     */
    fun checkSelfTopic(bean: TopicBean, tagList: List<String>?): Boolean {
        when {
            tagList.isNullOrEmpty() -> {
                topicList.clear()
            }
            else -> {

                // drop selected topics that are no longer present in the tag list
                val tempList = topicList.iterator()
                while (tempList.hasNext()) {
                    val next = tempList.next()
                    var flag = false
                    tagList.forEach {
                        if (next.name == it) {
                            flag = true
                        }
                    }
                    if (!flag) {
                        tempList.remove()
                    }
                }

                topicList.forEach {
                    if (it.id == bean.id) {
                        ToastManager.showDefault("已有该话题")
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * No duplicate check here, so callers run checkSelfTopic first.
     */
    fun addTopic(bean: TopicTypeBean) {
        topicList.add(bean)
    }

    fun getTopicList(): List<TopicTypeBean> {
        // Returns the backing list itself, so later changes to topicList show through.
        return topicList
    }

    fun getTopicStrList(): List<String> {
        val list = mutableListOf<String>()
        for (bean in topicList) {
            list.add(bean.name)
        }
        return list
    }

    /**
     * Uploads first only when media is picked; otherwise it goes straight to the sensitive check
     * and publish.
     */
    fun publish(content: String, isPublishAsk: Boolean, userId: String) {
        dialogLiveData.value = true
        if (mediaItems.isNotEmpty()) {
            uploadFile(isPublishAsk, content, userId)
        } else {
            realRequestPublish(isPublishAsk, content, userId)
        }
    }

    private fun uploadFile(isPublishAsk: Boolean, content: String, userId: String) {
        // Each publish uploads the current media again, so a retry after a failed check sends
        // the pictures the user has now.
        val uploadHelper = UploadHelper()
        val items = mediaItems
        // Each call makes a new single-thread executor, so file conversion and the upload stay off
        // the main thread.
        val executorService = Executors.newSingleThreadExecutor()
        executorService.execute {
            items.forEach {
                // Items whose uri2File gives null are skipped, and each file is keyed by its media
                // item id.
                uri2File(context, it.contentUri)?.let { file ->
                    uploadHelper.addParameter(it.id.toString(), file)
                }
            }

            uploadHelper.bulider().sendRequest(
                "cpsp/v1/files/v1/upload",
                null,
                object : UploadHelper.OnResultListener {
                    override fun result(body: ResponseBody?) {
                        // The callback is posted to the main looper because uploadSuccess sets
                        // LiveData and shows toasts.
                        Handler(Looper.getMainLooper()).post {
                            uploadSuccess(body, isPublishAsk, content, userId)
                        }
                    }
                })
        }

    }

    fun uploadSuccess(responseBody: ResponseBody?, isPublishAsk: Boolean, content: String, userId: String) {
        if (responseBody == null) {
            dialogLiveData.value = false
            ToastManager.showDefault("文件上传失败")
            return
        }

        val gson = Gson()
        // A body that cannot be read or is not valid JSON counts as a failed upload too.
        val fileBean = try {
            gson.fromJson(responseBody.string(), PublishActivity.UploadBean::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: JsonParseException) {
            e.printStackTrace()
            null
        }
        // Success needs a non-empty data list; a null fileBean or null or empty data takes the
        // failure branch. URLs are stored in the response's order.
        if (!fileBean?.data.isNullOrEmpty()) {
            uploadList.clear()
            fileBean?.data?.forEach {
                uploadList.add(it.fileUrl)
            }
            realRequestPublish(isPublishAsk, content, userId)
        } else {
            dialogLiveData.value = false
            ToastManager.showDefault("文件上传失败")
        }

    }

    private fun realRequestPublish(isPublishAsk: Boolean, content: String, userId: String) {
        // Runs in viewModelScope, so the check and publish are cancelled if the view model is
        // cleared.
        viewModelScope.launch {
            val sensitive = repository.sensitive(SensitiveBody(content))
            val create = ApiResponse.create(sensitive)
            // A publish request is sent only when the check yields ApiSuccessResponse; that branch
            // does not reset the dialog here.
            if (create is ApiResponse.ApiSuccessResponse) {
                val sensitiveBean = sensitive.data
                if (isPublishAsk) {
                    request.requestPublishAsk(getAskData(content, userId))
                } else {
                    request.requestPublish(getPublishData(content))
                }
            }

            // The same response is wrapped again so that the error cases route to the network
            // exception handlers and close the dialog.
            when (val response = ApiResponse.create(sensitive)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    // The app-error throwable may be null, and the adapter handler is called only
                    // when it is present.
                    response.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                    }
                    response.throwable
                    dialogLiveData.value = false
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler,
                        response.throwable
                    )
                    exceptionHandler.handleException(response.throwable)
                    dialogLiveData.value = false
                }
            }
        }
    }

    private fun getAskData(content: String, userId: String): AskBody {
        // Passes uploadList, which holds the URLs of the last successful upload.
        return AskBody(null, userId, content, uploadList)
    }

    private fun getPublishData(content: String): PublishDynamicBody {
        // Only the first media item is checked; cameraCallbackHandle rejects mixing images with
        // videos.
        val isVideo = when (mediaItems.isEmpty()) {
            true -> false
            else -> mediaItems[0].isVideo()
        }
        // Example: a picked video with uploadList ["u"] gives vedio "u", type "1" and image null.
        // Images give vedio null, type "0" and image equal to uploadList.
        val vedio = if (isVideo) {
            uploadList[0]
        } else {
            null
        }

        val type = if (isVideo) {
            "1"
        } else {
            "0"
        }

        val image = when (isVideo) {
            true -> null
            else -> uploadList
        }

        // Coordinates go out through Double.toString, so the default 1.0 is sent as "1.0".
        return PublishDynamicBody(addressName, longitude.toString(), latitude.toString(), content, type, vedio, image, topicList)
    }


    fun selectLocation() {
        ARouter.getInstance()
            .build("/location/near")
            .withString("city", locationResult?.city)
            .withDouble("latitude", locationResult?.latitude ?: 0.0)
            .withDouble("longitude", locationResult?.longitude ?: 0.0)
            .navigation()
    }

    /**
     * Created on first use in realRequestPublish.
     */
    val repository: SensitiveRepository by lazy {
        SensitiveRepository()
    }

    /**
     * Returns false and leaves mediaItems unchanged when the captured item's kind differs from the
     * first item. Example: with an image first, a bean where isVideo is true is rejected.
     */
    fun cameraCallbackHandle(bean: CameraBean): Boolean {
        if (mediaItems.isNotEmpty()) {
            val mediaItem = mediaItems[0]
            // Mixing images and videos in either order is rejected; anything accepted is appended
            // after the existing items.
            if ((mediaItem.isImage() && bean.isVideo) || (mediaItem.isVideo() && !bean.isVideo)) {
                ToastManager.showDefault("图片和视频不能同时选择")
                return false
            }
        }
        mediaItems.add(MediaItem(bean.id, bean.mimeType, bean.size, 0L, bean.uri))
        return true
    }
}
