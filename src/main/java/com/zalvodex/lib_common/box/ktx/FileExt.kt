/*
 * Turns a Uri into a File and uploads one Uri or a list of picked media items in a single request
 * through UploadHelper. On Android 10 and later, content Uris are copied into the app cache
 * directory; earlier versions hand the Uri to UriUtils. Both upload entry points show a loading
 * dialog on the calling thread, then build the request on a newly created single-thread executor.
 * They finish in uploadResult, which dismisses the dialog and either passes the parsed file list
 * to the callback or shows a failure toast.
 */
package com.zalvodex.lib_common.box.ktx

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.FileUtils
import android.os.Handler
import android.os.Looper
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import cn.oblemex.core.primpicker_core.entity.MediaItem
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.zalvodex.lib_api.bean.FileBean
import com.zalvodex.lib_api.bean.UploadBean
import com.zalvodex.lib_api.network.upload.UploadHelper
import com.zalvodex.lib_common.widget.dialog.LoadingDialog
import com.zalvodex.lib_common.widget.toast.ToastManager
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.Executors
import kotlin.random.Random
import okhttp3.ResponseBody

/**
 * The branch is chosen by SDK level. On Q and later the result is null for any scheme other than
 * file or content.
 */
fun uri2File(context: Context, uri: Uri): File? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        uriToFileQ(context, uri)
    } else {
        UriUtils.uri2File(uri)
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun uriToFileQ(context: Context, uri: Uri): File? {
    var file: File? = null
    //android10以上转换
    if (uri.scheme == ContentResolver.SCHEME_FILE) {
        // A file-scheme Uri is used in place without copying. requireNotNull throws if the Uri has
        // no path.
        file = File(requireNotNull(uri.path))
    } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
        //把文件复制到沙盒目录
        val contentResolver: ContentResolver = context.contentResolver
        // The name is the current millis, then a random number from 0 to 9998, then the extension
        // for the content's MIME type. For example, millis 1234567 and random 42 with type
        // image/jpeg give 123456742.jpg.
        val displayName: String = java.lang.StringBuilder().append(System.currentTimeMillis())
            .append(Random.nextInt(0, 9999)).append(".")
            .append(
                MimeTypeMap.getSingleton()
                    .getExtensionFromMimeType(contentResolver.getType(uri))
            ).toString()
        // If the resolver returns no stream, file stays null and nothing is written.
        val `is`: InputStream? = contentResolver.openInputStream(uri)
        `is`?.let {
            val cache = context.cacheDir.absolutePath + "/" + displayName
            file = File(cache)
            // Both streams are closed even if the copy throws. The exception then reaches the
            // caller, and both uploaders wrap this call in runCatching.
            it.use { input ->
                FileOutputStream(file).use { fos -> FileUtils.copy(input, fos) }
            }
        }

    }
    return file
}

fun Uri.upload(context: Context, runnable: (List<FileBean>) -> Unit) {
    val loadingDialog = LoadingDialog(context).apply {
        setMsg("正在上传...")
        show()
    }
    Executors.newSingleThreadExecutor().execute {
        val mUploadHelper = UploadHelper()
        // The Uri string is the part key. If conversion fails or returns null, the file is left
        // out and the request is still sent.
        runCatching { uri2File(context, this@upload) }.getOrNull()?.let {
            mUploadHelper.addParameter(this@upload.toString(), it)
        }
        mUploadHelper.bulider()
            .sendRequest("cpsp/v1/files/v1/upload", null, uploadResult(loadingDialog, runnable))
    }
}

fun ArrayList<MediaItem>.uploadMedia(context: Context, runnable: (List<FileBean>) -> Unit) {
    val loadingDialog = LoadingDialog(context).apply {
        setMsg("正在上传...")
        show()
    }
    Executors.newSingleThreadExecutor().execute {
        val mUploadHelper = UploadHelper()
        forEach {
            // Each item is keyed by its id. An item that fails to convert is skipped without
            // notice, so the upload may carry fewer files than the list.
            runCatching { uri2File(context, it.contentUri) }.getOrNull()?.let { file ->
                mUploadHelper.addParameter(
                    it.id.toString(), file
                )
            }
        }
        mUploadHelper.bulider()
            .sendRequest("cpsp/v1/files/v1/upload", null, uploadResult(loadingDialog, runnable))
    }
}

/**
 * Ends an upload started by [upload] or [uploadMedia]: called on whichever thread UploadHelper
 * calls back on.
 */
private fun uploadResult(loadingDialog: LoadingDialog, runnable: (List<FileBean>) -> Unit) =
    object : UploadHelper.OnResultListener {
        override fun result(body: ResponseBody?) {
            // Posting to the main looper makes the dialog dismissal, toast and callback run on the
            // main thread.
            Handler(Looper.getMainLooper()).post {
                if (body != null) {
                    loadingDialog.dismiss()
                    // The response body is read once in full and parsed as an UploadBean. Its data
                    // list is passed unchanged to the callback.
                    val fileBean = Gson().fromJson(
                        body.string(),
                        UploadBean::class.java
                    )
                    runnable.invoke(fileBean.data)
                } else {
                    loadingDialog.dismiss()
                    ToastManager.showDefault("文件上传失败")
                }
            }
        }
    }
