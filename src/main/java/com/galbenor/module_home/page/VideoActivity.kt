/*
 * Plays one video from a routed URL and offers sharing plus order and test-drive actions around
 * it. The @Autowired fields are filled from the intent by the injector in
 * VideoActivity$$ARouter$$Autowired. initView then wires the buttons, sets the player options,
 * registers the covers and starts playback. onPause pauses the player, onResume restarts it only
 * from one player state, and onDestroy stops and then destroys it.
 */
package com.galbenor.module_home.page

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityVideoBinding
import com.galbenor.module_home.page.pojo.ShareVideoBean
import com.galbenor.module_home.page.state.VideoViewModel
import com.netease.utils.LDNetUtil
import com.daltetra.config.AVOptions
import com.daltetra.cover_cc.CoverCCManager
import com.daltetra.cover_cc.defualt.DefaultCompleteCover
import com.daltetra.cover_cc.defualt.DefaultControlCover
import com.daltetra.cover_cc.defualt.DefaultErrorCover
import com.daltetra.cover_cc.defualt.DefaultLoadCover
import com.daltetra.source_cc.PlayerSource
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.security.AesUtil
import com.zalvodex.lib_common.utils.security.base64.Base64Factory
import com.zalvodex.lib_common.widget.dialog.ShareDialog
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.sharelib.ShareUtils
import kotlin.jvm.JvmField

@Route(path = "/home/video")
class VideoActivity : BaseMvvmActivity<ActivityVideoBinding, VideoViewModel>() {

    /**
     * Set from the same-named intent extra; stays null when the activity is opened without extras.
     */
    @Autowired
    @JvmField
    var videoUrl: String? = null

    /**
     * Only decides whether llCar is made visible; false leaves the layout's own visibility.
     */
    @Autowired
    @JvmField
    var isCar = false

    @Autowired
    @JvmField
    var coverImgUrl: String? = null

    /**
     * Used as the player title, the share title and the name label; an empty value leaves tvName
     * as laid out.
     */
    @Autowired
    @JvmField
    var name: String = ""

    /**
     * Goes into the share payload and is passed on to the order page.
     */
    @Autowired
    @JvmField
    var vehicleModelId: String = ""

    /**
     * Only used in the share payload.
     */
    @Autowired
    @JvmField
    var atlasId: String = ""

    override fun onBindViewModel(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_video, BR.vm)
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.ivBack.setOnClickListener { finish() }

        // This is only a warning; playback still starts on any other network type.
        if (LDNetUtil.getNetWorkType(this) != "WIFI") {
            ToastManager.showDefault("非WiFi状态，请注意流量消耗")
        }

        // Hide sharing when WeChat is not installed
        if (ShareUtils.getInstances()?.isInstall(
                this,
                SHARE_MEDIA.WEIXIN
            ) == false
        ) {
            mBinding.ivShare.visibility = View.GONE
        }
        mBinding.ivShare.setOnClickListener {
            // The link carries the atlas id, model id and name as JSON. The JSON is AES-encrypted,
            // then Base64-encoded, so it travels as the params query value.
            val bean = ShareVideoBean(atlasId, vehicleModelId, name)
            val data = GsonUtils.toJson(bean)
            val encode = AesUtil.encrypt(data, "AES_KEY_16_CHARS", "", "AES_IV_16_CHARS_")
            val base64 = Base64Factory.getInstance().base64.encodeString(encode)
            ShareDialog(this).showShareVideo(
                ShareDialog.ShareBean(
                    "https://share.carmaker.example/Car/VideoAtlas?params=$base64",
                    name,
                    "一起智享出行，更多精彩生活就在示例汽车",
                    "$coverImgUrl?x-image-process=image/resize,m_fill,h_100,w_100"
                )
            )
        }

        // These options are assigned before the covers, the data source and start() are applied to
        // the view.
        val options = com.daltetra.config.AVOptions()
        options.setInteger("mediacodec", 0)
        options.setInteger("get-av-frame-timeout", 10000)
        options.setInteger("cache-buffer-duration", 2000)
        options.setInteger("max-cache-buffer-duration", 4000)
        options.setInteger("start-on-prepared", 1)
        options.setInteger("probesize", 10240)
        mBinding.videoView.avOptions = options
        mBinding.videoView.usedDefaultCoverGroup()
        // The same PlayerSource goes to the control cover and to the video view, so both hold the
        // title set here.
        val source = PlayerSource(videoUrl)
        source.title = name
        // Covers are added under fixed keys to the instance from getInstance(). The group that
        // instance returns is then handed to the view.
        CoverCCManager.getInstance()
            // 加载
            .addCover("load_cover", DefaultLoadCover(this))
            // 播放控制
            .addCover("control_cover", DefaultControlCover(this, source))
            // 错误
            .addCover("error_cover", DefaultErrorCover(this, false))
            // 播放完成
            .addCover("complete_cover", DefaultCompleteCover(this))
        mBinding.videoView.setCoverGroup(CoverCCManager.getInstance().getCoverGroup())

        mBinding.videoView.setDataSource(source)
        mBinding.videoView.start()

        if (isCar) {
            mBinding.llCar.visibility = View.VISIBLE
        }
        if (!TextUtils.isEmpty(name)) {
            mBinding.tvName.text = name
        }

        // Passes the routed model id on to the order page; the test-drive page below gets no
        // extras.
        mBinding.tvOrder.setOnClickListener {
            ARouter.getInstance().build("/Ovehicle/OrderImmedActivity")
                .withString("vehicleModelId", vehicleModelId).navigation()
        }

        mBinding.tvDrive.setOnClickListener {
            ARouter.getInstance().build("/vehicle/AppoDriveActivity")
                .navigation()
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only when the view reports state 2; in any other state onResume leaves
        // the player as it is.
        if (mBinding.videoView.state == 2) {
            mBinding.videoView.start()
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback first, then destroys the view's player as the activity goes away.
        mBinding.videoView.stop()
        mBinding.videoView.destroy()
    }
}
