package com.galbenor.module_service.bean

import android.net.Uri

/**
 * A picture or video the in-app camera saved, handed back to the page that opened the camera
 * through ModuleShareState.cameraPicLiveData. Pictures carry 0 for size and duration.
 */
data class CameraBean(
    val size: Long,
    val uri: Uri,
    val id: Long,
    val mimeType: String,
    val duration: Long
) {
    val isVideo: Boolean
        get() = mimeType.startsWith("video")
}
