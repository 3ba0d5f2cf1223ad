package com.zalvodex.sharelib.utils

import android.content.Context
import com.umeng.socialize.media.UMImage

/**
 * Builds the share SDK's image from a URL or from a drawable resource.
 */
object UMImageUtils {
    @JvmStatic
    fun getImage(context: Context, imageUrl: String): UMImage = UMImage(context, imageUrl)

    @JvmStatic
    fun getImage(context: Context, imageRes: Int): UMImage = UMImage(context, imageRes)
}
