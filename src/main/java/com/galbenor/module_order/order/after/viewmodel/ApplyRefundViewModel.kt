/*
 * Collects an after-sale refund application and submits it: the selected media, a reason, a refund
 * amount and/or points, an explanation and a phone number. publish shows the dialog and then takes
 * one of two paths. With media it uploads the files on a background thread, returns to the main
 * thread in uploadSuccess, and then calls requestAddAfterSeal with the joined file URLs. Without
 * media it calls requestAddAfterSeal directly. The input check in checkInfo runs only inside
 * requestAddAfterSeal, so any upload happens before validation. mediaItems, uploadList and the
 * LiveData fields are state shared by these steps, and the result reaches the view through
 * submitLiveData and dialogLiveData.
 */
package com.galbenor.module_order.order.after.viewmodel

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.oblemex.core.primpicker_core.entity.MediaItem
import com.galbenor.module_order.R
import com.galbenor.module_order.order.after.AfterOrderRepository
import com.galbenor.module_order.order.after.view.ApplySealReturnActivity
import com.galbenor.module_service.bean.CameraBean
import com.galbenor.module_service.bean.shop.AddAfterBean
import com.galbenor.module_service.body.AddAfterOrderBody
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_api.network.upload.UploadHelper
import com.zalvodex.lib_common.box.ktx.isNotEmpty
import com.zalvodex.lib_common.box.ktx.isNull
import com.zalvodex.lib_common.box.ktx.uri2File
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.lib_common.widget.toast.ToastManager
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class ApplyRefundViewModel : BaseViewModel() {

    /**
     * Created lazily, on the first submission.
     */
    private val repository by lazy { AfterOrderRepository() }

    /**
     * Receives AddAfterBean(true, afterSaleSn) on success, or AddAfterBean(false) on either error
     * response.
     */
    val submitLiveData = MutableLiveData<AddAfterBean>()

    var mPhoneNum = MutableLiveData<String>()

    /**
     * The same list instance is kept for the whole view model; setters clear and refill it rather
     * than replace it.
     */
    var mediaItems: java.util.ArrayList<MediaItem> = ArrayList()
    /**
     * Holds the caller's list by reference, not a copy.
     */
    var pathList: java.util.ArrayList<Uri>? = null

    fun setMediaItems(mediaItems: java.util.ArrayList<MediaItem>, pathList: java.util.ArrayList<Uri>) {
        this.mediaItems.clear()
        this.mediaItems.addAll(mediaItems)
        this.pathList = pathList
    }

    /**
     * uploadList is not cleared here, so uploadFile can still reuse URLs from an earlier upload.
     */
    fun clearMediaItems() {
        mediaItems.clear()
    }

    fun updateMediaItems(mediaItems: java.util.ArrayList<MediaItem>) {
        this.mediaItems.clear()
        this.mediaItems.addAll(mediaItems)
    }

    fun requestAddAfterSeal(orderId: String,
                            orderSn: String,
                            afterSaleType: Int,
                            goodsType: Int,
                            refundImg: String = "") {
        if (!checkInfo()) {
            dialogLiveData.value = false
            return
        }
        // viewModelScope runs on the main dispatcher, so the LiveData writes below can use value
        // directly; the job is cancelled when the view model is cleared.
        viewModelScope.launch {
            val body = AddAfterOrderBody(orderId,
                orderSn,
                afterSaleType,
                goodsType,
                count.value,
                paymentAmount.value?.toDoubleOrNull(),
                orderIntegral.value?.toInt(),
                reason.value?.content,
                refundImg,
                mPhoneNum.value,
                applyExplain.value)
            val result = repository.requestAddAfterOrderInfo(body)
            val api = ApiResponse.create(result)
            if (api is ApiResponse.ApiSuccessResponse) {
                submitLiveData.value = AddAfterBean(true, result.data?.afterSaleSn)
            }
            // In the app-error branch the throwable goes to the adapter handler only when it is
            // non-null. The other error branch also calls handleException. Both branches report
            // failure through submitLiveData and leave dialogLiveData untouched.
            val errorApi = ApiResponse.create(result)
            if (errorApi is ApiResponse.ApiAppErrorResponse) {
                val error = NetWorkManager.getInstance().exceptionHandler()
                val throwable = errorApi.throwable
                if (throwable != null) {
                    NetWorkManager.getInstance().adapterHandler.handlerException(error,
                        throwable)
                }
                val exception = errorApi.throwable
                submitLiveData.value = AddAfterBean(false)
            } else if (errorApi is ApiResponse.ApiErrorResponse) {
                val error = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(error, errorApi.throwable)
                error.handleException(errorApi.throwable)
                submitLiveData.value = AddAfterBean(false)
            }

        }
    }

    /**
     * Set to true by publish, and set to false only on a failed check or a failed upload.
     */
    val dialogLiveData = MutableLiveData<Boolean>()

    /**
     * The path depends on whether any media is selected.
     */
    fun publish(orderId: String,
                orderSn: String,
                afterSaleType: Int,
                goodsType: Int) {
        // The dialog is shown before either path. It is turned off here when the upload fails or
        // the input check fails.
        dialogLiveData.value = true
        if (isNotEmpty(mediaItems)) {
            uploadFile(orderId, orderSn, afterSaleType, goodsType)
        } else {
            requestAddAfterSeal(orderId, orderSn, afterSaleType, goodsType)
        }
    }

    /**
     * 视频和图片只能上传一次，
     */
    private fun uploadFile(orderId: String,
                           orderSn: String,
                           afterSaleType: Int,
                           goodsType: Int) {
        // Media is uploaded only once per view model: after a successful upload, uploadList holds
        // the returned URLs, and any later call submits those URLs again without uploading.
        if (isNotEmpty(uploadList)) {
            requestAddAfterSeal(orderId, orderSn, afterSaleType, goodsType, uploadList.joinToString("、"))
            return
        }
        // Each file is added under its media item's id as the parameter name.
        val builder = UploadHelper()
        // A single-thread executor moves the Uri-to-file conversion and the request off the main
        // thread. shutdown lets the task already queued finish, then refuses new tasks.
        val executor = Executors.newSingleThreadExecutor()
        // This is the same list instance, not a snapshot, so changes made while the task runs are
        // visible to it.
        val list = mediaItems
        executor.execute {
            // 设置 builder 参数
            list.forEach {
                // 转换成文件对象
                val file = uri2File(context, it.contentUri)
                // Items whose Uri cannot be turned into a file are skipped and not uploaded.
                if (file != null) {
                    builder.addParameter(it.id.toString(), file)
                }
            }
            builder.bulider().sendRequest("cpsp/v1/files/v1/upload", listener = object : UploadHelper.OnResultListener {
                override fun result(responseBody: ResponseBody?) {
                    // The callback may arrive on a worker thread; posting to the main looper keeps
                    // the LiveData value writes and the submission on the main thread.
                    Handler(Looper.getMainLooper()).post {
                        uploadSuccess(responseBody, orderId, orderSn, afterSaleType, goodsType)
                    }
                }
            })
        }
        executor.shutdown()

    }

    /**
     * Holds the file URLs from the last successful upload, in the order the response lists them.
     */
    val uploadList: MutableList<String> = ArrayList()

    private fun uploadSuccess(responseBody: ResponseBody?,
                              orderId: String,
                              orderSn: String,
                              afterSaleType: Int,
                              goodsType: Int) {
        //  主要用于判断 null
        if (responseBody == null) {
            dialogLiveData.value = false
            ToastManager.showDefault("文件上传失败")
            return
        }
        val gson = Gson()
        // string() reads the body, which can throw IOException; a body that is not valid JSON
        // throws JsonParseException. Both count as a failed upload.
        val uploadBean = try {
            gson.fromJson(responseBody.string(), ApplySealReturnActivity.UploadBean::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } catch (e: JsonParseException) {
            e.printStackTrace()
            null
        }
        // Covers a parse failure (null bean), a null data list and an empty one alike.
        if (uploadBean?.data.isNullOrEmpty()) {
            dialogLiveData.value = false
            ToastManager.showDefault("文件上传失败")
            return
        }
        // Cleared before filling, so the list holds only this response's URLs; for example, URLs a
        // and b become "a、b".
        uploadList.clear()
        uploadBean?.data?.forEach { uploadList.add(it.fileUrl) }
        val temp = uploadList.joinToString("、")
        Log.i("uuu", "=================>$temp")
        requestAddAfterSeal(orderId, orderSn, afterSaleType, goodsType, temp)
    }

    /**
     * @param content - 需要发布的文字
     */
    private fun getPublishData(content: String): Any {
        // Only the first media item decides whether the selection counts as video, in which case
        // the first uploaded URL is read as the video path.
        val mediaTypeVideo = mediaItems.isNotEmpty() && mediaItems[0].isVideo
        var videoPath = ""
        if (mediaTypeVideo) { // 是视频，
            videoPath = uploadList[0]
        }
        return Any()
    }

    /**
     * Returns true when the item was added. Only the first selected item's type is checked, and
     * only an image followed by a video is refused.
     */
    fun cameraCallbackHandle(bean: CameraBean): Boolean {
        // 检查类型，
        if (isNotEmpty(mediaItems)) {
            val type = mediaItems[0]
            if (type.isImage && bean.isVideo) { // 当前类型是图片，只能选择图片
                ToastManager.showDefault("图片和视频不能同时选择")
                return false
            }
        }
        // 将 MediaItems 保存下来
        val mediaItem = MediaItem(bean.id, bean.mimeType, bean.size, 0, bean.uri)
        mediaItems.add(mediaItem)
        return true
    }

    /**
     * Decides which fields checkInfo requires: 0 the amount, 1 the points, 2 both. -1 or any other
     * value skips those checks.
     */
    var type: Int = -1

    /**
     * 申请售后原因
     */
    var reason = MutableLiveData<ApplySealReturnActivity.ReasonBean>() // 申请原因

    /**
     * paymentTemp is the cap used by paymentAmountWatcher, and paymentAmount is the entered text
     * sent in the body.
     */
    var paymentTemp = MutableLiveData<Double>() // 支付金额
    var paymentAmount = MutableLiveData<String>() // 支付金额

    /**
     * paymentIntegralTemp is the cap used by paymentIntegralWatcher, and orderIntegral is the
     * entered points text.
     */
    var paymentIntegralTemp = MutableLiveData<Int>() // 支付积分
    var orderIntegral = MutableLiveData<String>() // 订单积分

    /**
     * 申请说明
     */
    var applyExplain = MutableLiveData<String>()

    /**
     * 申请数量
     */
    var count = MutableLiveData<Int>()


    /**
     * 支付金额
     */
    val paymentAmountWatcher: TextWatcher by lazy {
        // Input that does not parse as a number is ignored. For example, with a cap of 50.0 an
        // input of 60 is replaced by "50.0" through postValue, which reaches observers
        // asynchronously.
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    val inputNumber = s.toString().toDoubleOrNull() ?: return
                    if (inputNumber > paymentTemp.value!!) {
                        paymentAmount.postValue(paymentTemp.value.toString())
                        ToastManager.showDefault("最多输入${paymentTemp.value.toString()}")
                    }
                }
            }
        }
    }

    /**
     * 积分
     */
    val paymentIntegralWatcher: TextWatcher by lazy {
        // The text is parsed with toInt. For example, with a cap of 200 an input of 350 is
        // replaced by "200".
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    val inputNumber = s.toString().toInt()
                    if (inputNumber > paymentIntegralTemp.value!!) {
                        orderIntegral.postValue(paymentIntegralTemp.value.toString())
                        ToastManager.showDefault("最多输入${paymentIntegralTemp.value.toString()}")
                    }
                }
            }
        }
    }

    /**
     * Checks run in order: reason, the type-specific fields, explanation, a non-empty phone
     * number, then the phone format. The first failure shows a toast and returns false. For type 2
     * both fields must be filled, and input is refused only when both are zero or less: amount "0"
     * with points "10" passes. An amount that is not numeric counts as 0.0.
     */
    fun checkInfo(): Boolean {
        if (reason.value.isNull()) {
            Toast.makeText(context, "请选择退款原因", Toast.LENGTH_SHORT).show()
            return false
        }
        when (type) {
            0 -> {
                if (paymentAmount.value.isNullOrEmpty()) {
                    Toast.makeText(context, "退款金额不能为空", Toast.LENGTH_SHORT).show()
                    return false
                }
                if ((paymentAmount.value!!.toDoubleOrNull() ?: 0.0) <= 0) {
                    Toast.makeText(context, "退款金额不能为0", Toast.LENGTH_SHORT).show()
                    return false
                }
            }
            1 -> {
                if (orderIntegral.value.isNullOrEmpty()) {
                    Toast.makeText(context, "退返积分不能为空", Toast.LENGTH_SHORT).show()
                    return false
                }
                if (orderIntegral.value!!.toInt() <= 0) {
                    Toast.makeText(context, "退返积分不能为0", Toast.LENGTH_SHORT).show()
                    return false
                }
            }
            2 -> {
                if (paymentAmount.value.isNullOrEmpty()) {
                    Toast.makeText(context, "退款金额不能为空", Toast.LENGTH_SHORT).show()
                    return false
                }
                if (orderIntegral.value.isNullOrEmpty()) {
                    Toast.makeText(context, "退返积分不能为空", Toast.LENGTH_SHORT).show()
                    return false
                }
                if (orderIntegral.value!!.toInt() <= 0 && (paymentAmount.value!!.toDoubleOrNull() ?: 0.0) <= 0) {
                    Toast.makeText(context, "退款金额和退返积分不能同时为0", Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }
        if (applyExplain.value.isNullOrEmpty()) {
            Toast.makeText(context, "请填写申请说明", Toast.LENGTH_SHORT).show()
            return false
        }
        if (StringUtils.isEmpty(mPhoneNum.value)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!RegexUtils.checkMobile(mPhoneNum.value)) {
            Toast.makeText(context, context.getString(R.string.phone_invalid), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
