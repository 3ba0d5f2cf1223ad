/*
 * Data binding attributes that load image URLs into an ImageView through Glide. The imageUrlMiddle
 * and imgAdUrl attributes go through the loadImage extensions, while imgUrl builds its own request
 * with optional placeholder and error drawables.
 */
package com.zalvodex.lib_common.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.utils.HiViewUtil

object ImageViewAdapter {

    /**
     * 中等尺寸占位图
     */
    @JvmStatic
    @BindingAdapter("imageUrlMiddle")
    fun bindImageUrlMiddle(view: ImageView, url: String?) {
        view.loadImage(url, R.drawable.res_placeholder_middle)
    }

    /**
     * placeholder / error 为空时不设置
     */
    @JvmStatic
    @BindingAdapter(value = ["imgUrl", "placeholder", "error"], requireAll = false)
    fun bindImgUrl(view: ImageView, url: String?, placeholder: Int?, error: Int?) {
        // Skips the load when the view's activity is reported as destroyed, the same check the
        // loadImage extensions make.
        if (HiViewUtil.isActivityDestroyed(view.context)) return
        var request = Glide.with(view.context).load(url ?: "")
        // Each option call returns a builder, so request is reassigned after each one; a null id
        // leaves that option unset.
        placeholder?.let { request = request.placeholder(it) }
        error?.let { request = request.error(it) }
        request.into(view)
    }

    /**
     * 广告图
     */
    @JvmStatic
    @BindingAdapter("imgAdUrl")
    fun bindImgAdUrl(view: ImageView, url: String?) {
        view.loadImage(url)
    }
}
