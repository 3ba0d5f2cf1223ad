/*
 * Adapts an RxJava observer to upload callbacks: the emitted item is success, an error is failure,
 * and byte counts become whole percentages.
 */
package com.zalvodex.lib_api.network.upload

import io.reactivex.rxjava3.observers.DefaultObserver

/**
 * 文件上传的结果和进度回调
 */
abstract class FileUploadObserver<T : Any> : DefaultObserver<T>() {

    override fun onNext(t: T) {
        onUploadSuccess(t)
    }

    override fun onError(e: Throwable) {
        onUploadFail(e)
    }

    override fun onComplete() {
    }

    /**
     * 由 UploadFileRequestBody 在写出请求体时调用
     */
    fun onProgressChange(bytesWritten: Long, contentLength: Long) {
        // For example 4096 of 16384 bytes gives 25; a zero length is skipped to avoid dividing by
        // zero.
        if (contentLength > 0) onProgress((bytesWritten * 100 / contentLength).toInt())
    }

    abstract fun onUploadSuccess(t: T?)

    abstract fun onUploadFail(e: Throwable?)

    abstract fun onProgress(progress: Int)
}
