/*
 * Plays a video bundled as a raw resource in a centered dialog that touches outside it do not
 * cancel. Playback starts as soon as attachView finds the VideoView. videoPause and videoStart let
 * callers pause and resume it, and dismiss stops playback.
 */
package com.galbenor.module_order.widget

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.VideoView

import com.zalvodex.lib_common.widget.dialog.BaseDialog
import com.zalvodex.module_control.R

class VideoDialog(context: Context) : BaseDialog(context) {

    private var videoView: VideoView? = null
    private var closeIv: ImageView? = null

    override fun dialogAnimation(): Int {
        return 0
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_video_layout
    }

    override fun pixelsHeightScale(): Float {
        return 0f
    }

    override fun pixelsWidthScale(): Float {
        return 1f
    }

    override fun gravity(): Int {
        return Gravity.CENTER
    }

    override fun canceledOnTouchOutside(): Boolean {
        return false
    }

    override fun attachView(view: View?) {
        videoView = view?.findViewById(R.id.video_view)
        closeIv = view?.findViewById(R.id.img_close)

        // The android.resource scheme, with the package name and the raw resource id, lets
        // VideoView open the video packaged in the app.
        val mUri =
            Uri.parse("android.resource://" + context.packageName + "/" + R.raw.galbenor_video)
        videoView?.setVideoURI(mUri)
        videoView?.start()
    }

    override fun attachListener() {
        closeIv?.setOnClickListener {
            dismiss()
        }
    }

    fun videoPause(){
        videoView?.pause()
    }

    fun videoStart(){
        videoView?.start()
    }

    override fun attachData() {
    }

    override fun detachView() {
    }

    override fun dismiss() {
        super.dismiss()
        // stopPlayback releases the VideoView's media player after the dialog has closed.
        videoView?.stopPlayback()
    }
}
