/*
 * Submits a report, uploading any attached media first. submit checks the shared mediaItems list:
 * when it has entries, uploadFile sends every file, and uploadSuccess moves to the main thread,
 * joins the returned file URLs into reportProof and then calls requestSubmit. Otherwise
 * requestSubmit runs at once. dialogLiveData is true while an upload is in flight and false once
 * its result arrives. submitLiveData reports true or false for the final submission. mediaItems is
 * filled by the setters or by cameraCallbackHandle.
 */
package com.galbenor.module_home.page.state

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.oblemex.core.primpicker_core.entity.MediaItem
import com.blankj.utilcode.util.UriUtils
import com.galbenor.module_home.page.PublishActivity
import com.galbenor.module_home.page.request.body.ReportBody
import com.galbenor.module_home.page.request.repository.ReportRepository
import com.galbenor.module_service.bean.CameraBean
import com.google.gson.Gson
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.upload.UploadHelper
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * 上报
 *
 */
class ReportViewModel : BaseViewModel() {

    private val repository: ReportRepository by lazy { ReportRepository() }

    var mediaItems: ArrayList<MediaItem>? = null

    fun setReportImages(medias: ArrayList<MediaItem>) {
        mediaItems = medias
    }

    fun clearMediaItems() {
        // Empties the stored list in place, so any caller still holding the list passed to the
        // setters sees it emptied too.
        mediaItems?.clear()
    }

    fun updateMediaItems(items: ArrayList<MediaItem>) {
        mediaItems = items
    }

    /**
     * 提交
     */
    fun submit(body: ReportBody) {
        // A null or empty list skips the upload and submits the body unchanged.
        if (mediaItems?.isNotEmpty() == true) {
            uploadFile(body)
        } else {
            requestSubmit(body)
        }
    }

    val submitLiveData = MutableLiveData<Boolean>()
    val dialogLiveData = MutableLiveData<Boolean>()
    var images = java.lang.StringBuilder()

    /**
     * 上传图片
     */
    private fun uploadFile(reportBody: ReportBody) {
        // Reset to false only inside uploadSuccess.
        dialogLiveData.value = true
        val uploadHelper = UploadHelper()
        mediaItems?.let { medias ->
            medias.forEach { media ->
                uploadHelper.addParameter(media.id.toString(), UriUtils.uri2File(media.contentUri))
            }
            uploadHelper.bulider().sendRequest("cpsp/v1/files/v1/upload", listener = object : UploadHelper.OnResultListener {
                override fun result(body: ResponseBody?) {
                    uploadSuccess(body, reportBody)
                }
            })
        }
    }

    private fun uploadSuccess(body: ResponseBody?, reportBody: ReportBody): Boolean {
        // Posting to the main looper lets the LiveData value setter and requestSubmit run on the
        // main thread. The return value only says whether the post was queued.
        return Handler(Looper.getMainLooper()).post {
            dialogLiveData.value = false
            if (body == null) {
                ToastManager.showDefault("图片上传失败")
            } else {
                val bean = Gson().fromJson(body.string(), PublishActivity.UploadBean::class.java)
                // Cleared so URLs from an earlier upload never leak into this report.
                images.setLength(0)
                bean.data?.forEach { images.append(it.fileUrl).append(",") }
                // Drops the trailing separator. For example, URLs a and b build "a,b," and end as
                // "a,b". With no data, reportProof becomes an empty string.
                if (images.contains(",")) {
                    images.deleteCharAt(images.length - 1)
                }
                reportBody.reportProof = images.toString()
                requestSubmit(reportBody)
            }
        }
    }

    /**
     * 提交上报
     */
    private fun requestSubmit(body: ReportBody) {
        viewModelScope.launch {
            val it = repository.submitReport(body)
            // A null result or any status other than SUCCESS or ERROR leaves submitLiveData
            // untouched.
            if (it?.requestStatus == RequestStatus.SUCCESS) {
                submitLiveData.value = true
            } else if (it?.requestStatus == RequestStatus.ERROR) {
                submitLiveData.value = false
            }
        }
    }

    /*************************************** 拍照 ***************************************/
    fun cameraCallbackHandle(bean: CameraBean): Boolean {
        if (mediaItems == null) {
            mediaItems = arrayListOf()
        }
        // The item is built from the camera bean's id, mime type and size, and appended after any
        // picked media.
        mediaItems?.add(MediaItem(bean.id,bean.mimeType,bean.size,0))

        return true
    }

}
