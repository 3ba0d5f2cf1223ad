/*
 * Runs a full-screen capture page on a CameraView. The capture widget's callbacks start picture or
 * video snapshots, and OnCameraListener stores the resulting PictureResult or VideoResult and
 * previews it in ivCover or the looping VideoView. The confirm and cancel buttons then act on
 * whatever result is stored. Confirm writes the picture or video to shared storage through
 * SaveImageLocalUtils, posts a CameraBean to the application-scoped ModuleShareState and finishes;
 * cancel hides both previews and drops the results so another shot can be taken. setCamera must
 * run before any capture, since it binds the camera to the lifecycle and registers the listener.
 */
package com.galbenor.module_home.page

import android.content.ContentUris
import android.net.Uri
import android.util.Log
import android.view.View

import cn.oblemex.core.primpicker_core.entity.MimeType

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityCameraBinding
import com.galbenor.module_home.page.state.CameraViewModel
import com.galbenor.module_home.widget.camera.CaptureListener
import com.galbenor.module_home.widget.camera.QuitListener
import com.galbenor.module_home.widget.camera.TypeListener
import com.galbenor.module_service.bean.CameraBean
import com.galbenor.module_service.state.ModuleShareState
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.otaliastudios.cameraview.controls.AudioCodec
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.controls.Preview
import com.otaliastudios.cameraview.controls.VideoCodec
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.image.SaveImageLocalUtils
import com.zalvodex.lib_common.widget.toast.ToastManager

import java.io.File

@Route(path = "/home/camera")
class CameraActivity : BaseMvvmActivity<ActivityCameraBinding, CameraViewModel>() {

    /**
     * Set by onVideoTaken and cleared by cameraCancel; a non-null value makes cameraConfirm save a
     * video.
     */
    private var videoResult: VideoResult?=null

    /**
     * Target file passed to takeVideoSnapshot; cameraCancel deletes it if it exists on disk.
     */
    private var videoFile:File?=null

    /**
     * Set by onPictureTaken and cleared by cameraCancel; a non-null value makes cameraConfirm save
     * a picture.
     */
    private var pictureResult: PictureResult?=null

    override fun enableBar(): Boolean =false

    /**
     * Camera and video setup run before the widget listeners are attached, so the camera is
     * configured and its result listener registered before any capture callback can fire.
     */
    override fun initView() {
        setCamera()
        setVideo()
        mBinding.capture.setMTypeListener(object :TypeListener{
            override fun confirm() {
                cameraConfirm()
            }

            override fun cancle() {
                cameraCancel()
            }
        })
        mBinding.capture.setMCaptureListener(object :CaptureListener{
            override fun error(error: String) {

            }

            override fun recorderZoom() {

            }

            override fun caputre() {
                startCaputre()
            }

            // Stopping the video makes CameraView deliver onVideoTaken, which then previews the
            // recorded file.
            override fun recorderEnd(time: Long) {
                mBinding.camera.stopVideo()
            }

            override fun recorderShort() {
                ToastManager.showDefault("录制时间少于1500ms")
            }

            override fun recorderStart() {
                startRecorder()
            }
        })
    }

    override fun initData() {
    }

    private fun startCaputre() {
        // Repeated taps are ignored while a snapshot is in progress, and no capture happens unless
        // the preview is GL_SURFACE.
        if (mBinding.camera.isTakingPicture) return
        if (mBinding.camera.preview != Preview.GL_SURFACE) {
            return
        }
        mBinding.camera.takePictureSnapshot()
    }

    /**
     * Records to the app's external files directory under a timestamped name such as
     * <dir>/galbenor<millis>_video.mp4. It returns without recording when a video is already
     * running, when the preview isn't GL_SURFACE, or when that directory is null.
     */
    private fun startRecorder() {
        if (mBinding.camera.isTakingVideo) return
        if (mBinding.camera.preview != Preview.GL_SURFACE) {
            return
        }
        //获取录制视频保存地址
        val videoLocation = getExternalFilePath("galbenor${System.currentTimeMillis()}_video.mp4") ?: return
        //保存视频文件
        videoFile= File(videoLocation)
        mBinding.camera.takeVideoSnapshot(videoFile!!)
    }


    private fun setVideo(){
        // Each time a URI finishes preparing, the clip is set to loop and started, so the
        // recording keeps replaying until confirm, cancel or onDestroy stops it.
        mBinding.video.setOnPreparedListener {
            it.isLooping = true
            playVideo()
        }
    }

    private fun setCamera(){
        // Binding to this activity's lifecycle lets CameraView open and close the camera together
        // with the activity.
        mBinding.camera.setLifecycleOwner(this)
        mBinding.camera.addCameraListener(OnCameraListener())
        mBinding.camera.pictureFormat = PictureFormat.JPEG
        // 配置视频录制编解码器
        mBinding.camera.videoCodec = VideoCodec.H_264
        mBinding.camera.audioCodec = AudioCodec.AAC

        mBinding.capture.setMQuitListener(object :QuitListener{
            override fun quit() {
                finish()
            }
        })
    }

    /**
     * Both branches run if both results are set. The picture branch saves, posts and finishes only
     * inside the toBitmap callback. Its bean carries 0 in the first and last arguments, while the
     * video bean carries the file length and the duration read from the file.
     */
    private fun cameraConfirm(){
        pictureResult?.let {
            it.toBitmap { bitmap ->
                val uri=SaveImageLocalUtils.saveBitmap(this,bitmap, "galbenor${System.currentTimeMillis()}.jpg")
                val id=ContentUris.parseId(uri)
                // The application-scoped LiveData hands the result to whichever page observes
                // cameraPicLiveData, and it outlives this activity, which finishes right after.
                getApplicationScopeViewModel(ModuleShareState::class.java).cameraPicLiveData.postValue(CameraBean(0,
                    uri,
                    id,MimeType.JPEG.toString(),0))
                finish()
            }
        }

        videoResult?.let {
            // Stops the looping preview of the same file before the file is registered in shared
            // storage.
            stopVideo()
            val uri= SaveImageLocalUtils.updateVideoPhoto(this,it.file)
            val id= ContentUris.parseId(uri)
            getApplicationScopeViewModel(ModuleShareState::class.java).cameraPicLiveData.postValue(
                CameraBean(it.file.length(),uri,id,MimeType.MP4.toString(),SaveImageLocalUtils.getRingDuring(it.file)))

            finish()
        }

    }

    /**
     * Returns the page to shooting mode. It hides both previews and drops both results so confirm
     * does nothing, then stops playback and deletes the recorded file.
     */
    private fun cameraCancel(){
        if (mBinding.ivCover.visibility!=View.GONE){
            mBinding.ivCover.visibility=View.GONE
        }
        if (mBinding.video.visibility!=View.GONE){
            mBinding.video.visibility=View.GONE
        }
        pictureResult=null
        videoResult=null
        videoFile?.let {
            stopVideo()
            if (it.exists()){
                it.delete()
            }
        }
    }


    override fun onBindViewModel(): Class<CameraViewModel> {
        return CameraViewModel::class.java
    }

    /**
     * Bound to the layout as BR.click; changeMode switches BACK to FRONT, and any other facing to
     * BACK.
     */
    inner class ClickProxy{
        fun changeMode(){
            if (mBinding.camera.facing==Facing.BACK){
                mBinding.camera.facing=Facing.FRONT
            }else{
                mBinding.camera.facing=Facing.BACK
            }
        }
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_camera, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    /**
     * Starts only when not already playing; both onVideoTaken and the prepared listener call it.
     */
    fun playVideo(){
        if (!mBinding.video.isPlaying){
            mBinding.video.start()
        }
    }

    private fun stopVideo(){
        if (mBinding.video.isPlaying){
            mBinding.video.stopPlayback()
        }
    }


    /**
     * CameraView delivers results here; they drive the preview views and fill the fields that
     * confirm and cancel act on.
     */
    inner class OnCameraListener:CameraListener(){
        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)

            // Pictures delivered while a video is recording are ignored, so pictureResult is only
            // filled by a separate capture.
            if (mBinding.camera.isTakingVideo) return

            pictureResult=result

            // The cover becomes visible at once, while its bitmap is set later in the toBitmap
            // callback.
            result.toBitmap { bitmap -> mBinding.ivCover.setImageBitmap(bitmap) }
            mBinding.ivCover.visibility=View.VISIBLE

        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
            Log.e("TAG", "onVideoRecordingStart: ")
        }

        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
            Log.e("TAG", "onVideoTaken: ")

            videoResult=result
            mBinding.video.visibility=View.VISIBLE
            // Setting the URI prepares the VideoView. If playVideo runs before it is ready, the
            // prepared listener from setVideo starts the looping playback.
            mBinding.video.setVideoURI(Uri.fromFile(result.file))
            playVideo()
        }

        override fun onVideoRecordingEnd() {
            super.onVideoRecordingEnd()
            Log.e("TAG", "onVideoRecordingEnd: ")
        }
    }

    /**
     * Joins the app's external files directory, the separator and the name; the result is null
     * when getExternalFilesDir returns null.
     */
    private fun getExternalFilePath(fileName: String): String? {
        return this.getExternalFilePath()?.let { it + File.separator + fileName }
    }

    private fun getExternalFilePath(): String? {
        return this.getExternalFile(null)?.absolutePath
    }

    private fun getExternalFile(type: String?): File? {
        return this.getExternalFilesDir(type)
    }

    override fun onDestroy() {
        super.onDestroy()
        stopVideo()
    }

    /**
     * Reapplied on every start, so the status and navigation bars are hidden again after returning
     * to the page; IMMERSIVE_STICKY lets a swipe show them only briefly.
     */
    override fun onStart() {
        super.onStart()
        //隐藏虚拟键和状态栏
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        // Set the content to appear under the system bars so that the
                        // content doesn't resize when the system bars hide and show.
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                )
    }

}
