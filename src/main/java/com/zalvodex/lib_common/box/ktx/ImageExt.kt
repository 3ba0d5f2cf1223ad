/*
 * Extension functions that start Glide loads for an ImageView, each returning early when
 * HiViewUtil.isActivityDestroyed reports the view's context as destroyed. Most send the result
 * into the view itself, while loadUrl hands the Drawable to a callback. The round variants share
 * one pattern: a null or zero radius gives a plain centerCrop request, a positive radius adds
 * RoundedCorners, and source data is disk-cached via DiskCacheStrategy.DATA.
 */
package com.zalvodex.lib_common.box.ktx

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.zalvodex.lib_common.R
import com.zalvodex.lib_common.utils.HiViewUtil

/**
 * A null URL is replaced by an empty string, so a request is still issued for the view.
 */
fun ImageView.loadImage(imgUrl: String?) {
    if (HiViewUtil.isActivityDestroyed(context)) return
    Glide.with(context).load(imgUrl ?: "").into(this)
}

/**
 * The same drawable is shown while loading and again if the load fails.
 */
fun ImageView.loadImage(imgUrl: String, defaultImgRes: Drawable) {
    if (HiViewUtil.isActivityDestroyed(context)) return
    Glide.with(context).load(imgUrl).placeholder(defaultImgRes).error(defaultImgRes).into(this)
}

/**
 * Like the Drawable overload, but takes a resource id and accepts a null URL by loading an empty
 * string.
 */
fun ImageView.loadImage(imgUrl: String?, @DrawableRes defaultImgRes: Int) {
    if (HiViewUtil.isActivityDestroyed(context)) return
    Glide.with(context).load(imgUrl ?: "").placeholder(defaultImgRes).error(defaultImgRes).into(this)
}

/**
 * The transformation must really be a BitmapTransformation, since any other Transformation<Bitmap>
 * makes the cast throw ClassCastException.
 */
fun ImageView.loadImage(imgUrl: String, transformation: Transformation<Bitmap>) {
    if (HiViewUtil.isActivityDestroyed(context)) return
    Glide.with(context).load(imgUrl).transform(transformation as BitmapTransformation).into(this)
}

/**
 * Null placeholder or error arguments fall back to the same #F1F3F6 ColorDrawable as the defaults,
 * and both branches cross-fade from the placeholder.
 */
fun ImageView.loadRoundImage(
    url: String?,
    placeHolder: Drawable? = ColorDrawable(Color.parseColor("#F1F3F6")),
    errorHolder: Drawable? = ColorDrawable(Color.parseColor("#F1F3F6")),
    roundingRadius: Int? = 0
) {
    if (HiViewUtil.isActivityDestroyed(context)) return
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    // A null or 0 radius takes the plain centerCrop branch; a negative radius matches neither
    // branch, so no request is made.
    if (roundingRadius == null || 0 == roundingRadius) {
        Glide.with(context).load(url ?: "").centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeHolder ?: ColorDrawable(Color.parseColor("#F1F3F6")))
            .error(errorHolder ?: ColorDrawable(Color.parseColor("#F1F3F6")))
            .into(this)
    } else if (roundingRadius > 0) {
        // For example, radius 12 loads with centerCrop and then applies RoundedCorners(12) as the
        // bitmap transform.
        Glide.with(context).load(url ?: "").centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeHolder ?: ColorDrawable(Color.parseColor("#F1F3F6")))
            .error(errorHolder ?: ColorDrawable(Color.parseColor("#F1F3F6")))
            .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
            .into(this)
    }
}

/**
 * Uses the ImageView only for its context: the loaded Drawable goes to the callback, not into the
 * view.
 */
fun ImageView.loadUrl(url: String, callback: (Drawable) -> Unit) {
    if (HiViewUtil.isActivityDestroyed(context)) return
    // Only onResourceReady is overridden, so the callback runs on success and nothing is reported
    // when the load fails.
    val target = object : SimpleTarget<Drawable>() {
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            callback(resource)
        }
    }
    Glide.with(context).load(url).into(target)
}

/**
 * Same branching as loadRoundImage, but with no placeholder and no cross-fade transition; only the
 * error drawable is set.
 */
fun ImageView.loadRoundImage2(
    url: String?,
    errorHolder: Drawable? = ColorDrawable(Color.parseColor("#F1F3F6")),
    roundingRadius: Int? = 0
) {
    if (HiViewUtil.isActivityDestroyed(context)) return
    when (roundingRadius) {
        null, 0 -> {
            Glide.with(context).load(url ?: "").centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(errorHolder ?: ColorDrawable(Color.parseColor("#F1F3F6")))
                .into(this)
        }
        else -> {
            // Negative radii fail this check and skip loading entirely, as in loadRoundImage.
            if (roundingRadius > 0) {
                Glide.with(context).load(url ?: "").centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .error(errorHolder ?: ColorDrawable(Color.parseColor("#F1F3F6")))
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
                    .into(this)
            }
        }
    }
}

/**
 * Takes the placeholder as a resource id; a null id falls back to res_placeholder_middle for both
 * the placeholder and the error image.
 */
fun ImageView.loadRoundImageRes(
    url: String?,
    placeHolder: Int?,
    roundingRadius: Int? = 0
) {
    if (HiViewUtil.isActivityDestroyed(context)) return
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    if (roundingRadius == null || 0 == roundingRadius) {
        Glide.with(context).load(url ?: "").centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeHolder ?: R.drawable.res_placeholder_middle)
            .error(placeHolder ?: R.drawable.res_placeholder_middle)
            .into(this)
    } else if (roundingRadius > 0) {
        Glide.with(context).load(url ?: "").centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(placeHolder ?: R.drawable.res_placeholder_middle)
            .error(placeHolder ?: R.drawable.res_placeholder_middle)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(roundingRadius)))
            .into(this)
    }
}
