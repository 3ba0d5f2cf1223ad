/*
 * Hosts a local HTML editor page in a WebView and connects it to native media pickers, location,
 * topic selection and publishing. initView loads the page. initData registers the handlers the
 * page can call and observes view-model LiveData, pushing JSON or URLs back into the page through
 * callHandler. ClickProxy buttons first ask the page how many images, videos and topics it already
 * holds, then open a picker or the topic screen. Picker results return in onActivityResult, are
 * uploaded, and the resulting URLs go back to the page. Publishing reads the page's content as
 * JSON, adds the hall switch, and the view model's result finishes the screen.
 */
package com.galbenor.module_home.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import cn.oblemex.core.primpicker_core.PrimPicker
import cn.oblemex.core.primpicker_core.entity.MediaItem
import cn.oblemex.core.primpicker_core.entity.MimeType
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityPublishInfoBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.request.body.PublishInfoBody
import com.galbenor.module_home.page.request.body.TopicJS
import com.galbenor.module_home.page.state.PublishInfoViewModel
import com.galbenor.module_service.state.ShareViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.ktx.checkFilePermission
import com.zalvodex.lib_common.box.ktx.checkLocation
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.box.ktx.locationPermissionDialog
import com.zalvodex.lib_common.box.ktx.uploadMedia
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.LoadingDialog
import com.zalvodex.lib_common.widget.ninegrid.ImageLoaderEngine
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.lib_webview.X5WebView
import com.zalvodex.lib_webview.jsbridage.BridgeHandler
import com.zalvodex.lib_webview.jsbridage.CallBackFunction
import com.zalvodex.lib_webview.jsloader.SafeCallJsLoader

/**
 * ARouter path other modules use to open this screen.
 */
@Route(path = "/home/publish/info")
class PublishInfoActivity : BaseMvvmActivity<ActivityPublishInfoBinding, PublishInfoViewModel>() {
    /**
     * Application-scope model that carries topic and location choices made on other screens;
     * assigned in initData and read again in onDestroy.
     */
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * Reply channel from the page's latest getImageFile request; a newer request replaces it, and
     * onActivityResult answers it once the cover upload is done.
     */
    private var coverCallback: CallBackFunction? = null
    /**
     * Bundled asset page loaded into the WebView in initView.
     */
    private val LOCAL_URL = "file:///android_asset/web/PublishArticle.html"
    private var jsLoader: SafeCallJsLoader? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Images plus videos the page reported on its last GetElementNumber reply; it is refreshed
     * before each picker check.
     */
    internal var selectCount = 0
    /**
     * Shared cap for images and videos together; with 5 already on the page the image picker
     * allows 18 - 5 = 13 more.
     */
    internal val MAX_SELECT = 18
    var topicCount = 0
    /**
     * Last focus value the page sent through popSoftKeyboard, "-1" until the first call; "0" keeps
     * the bottom bar hidden while the keyboard is open.
     */
    private var focusStatus: String = "-1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
    }

    override fun enableBar(): Boolean {
        return false
    }

    override fun initData() {
        // Sets the view model's isVisibleHall flag from UserManager for the current user.
        mViewModel.isVisibleHall.set(UserManager.isUserHall(this))
        // The page asks for a cover image: a single non-GIF image whose result arrives under
        // COVER_REQUEST_CODE.
        mBinding.webView.registerHandler("getImageFile", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                // Stored before the permission check so the later activity result still has a
                // callback to answer.
                coverCallback = function
                checkFilePermission {
                    PrimPicker.with(this@PublishInfoActivity)
                        .choose(MimeType.ofImage()) // Choose a media type
                        .setShowSingleMediaType(true)
                        .setImageLoader(ImageLoaderEngine(this@PublishInfoActivity)) // Choose a picture loader
                        .setPerAllowSelect(true)
                        .isSelectOnType(true)
                        .setClickItemPerOrSelect(false)
                        .isAllowGif(false) // Show or not gif
                        .setMaxSelected(1)
                        .setSpanCount(4) // template grid size setting
                        .lastGo(COVER_REQUEST_CODE)
                }
            }
        })
        // No reply is sent through function here; a chosen place reaches the page later through
        // the selectLocation observer and setLocationSelect.
        mBinding.webView.registerHandler("getLocationSelect", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                checkLocation(
                    successRunnable = { mViewModel.selectLocation() },
                    failRunnable = {
                        locationPermissionDialog()
                    }
                )
            }
        })
        // Opens the topic screen in selection mode; the chosen topic returns through
        // selectTopicBeanLiveData.
        mBinding.webView.registerHandler("getSubject", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                ARouter.getInstance()
                    .build("/home/topicActivity")
                    .withBoolean("isSelectTopic", true)
                    .navigation()
            }
        })

        // Value "0" hides the bottom bar, and any other value shows it.
        mBinding.webView.registerHandler("popSoftKeyboard", object : BridgeHandler {
            override fun handler(data: String, function: CallBackFunction) {
                focusStatus = data
                if (data == "0") {
                    mBinding.rlKeybordBottom.visibility = View.GONE
                } else mBinding.rlKeybordBottom.visibility = View.VISIBLE
            }
        })

        // Height 0 means the keyboard closed, so the bar comes back and the page is told to drop
        // focus. With the keyboard open, the bar stays hidden only if the page last reported "0".
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height == 0) {
                mBinding.rlKeybordBottom.visibility = View.VISIBLE
                mBinding.webView.callHandler("setLoseFocus", "", null)
            } else if (focusStatus == "0") {
                mBinding.rlKeybordBottom.visibility = View.GONE
            } else {
                mBinding.rlKeybordBottom.visibility = View.VISIBLE
            }
        }

        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
        // A non-null topic is sent to the page as TopicJS JSON through setSubject; null values are
        // ignored.
        sharedViewModel.selectTopicBeanLiveData.observe(this) {
            //Action to be performed when receiving data
            it?.let {
                val toJson =
                    Gson().toJson(TopicJS(it.id, it.subjectName))

                mBinding.webView.callHandler("setSubject", toJson, null)
            }
        }

        // True shows the dialog with the publishing message and false dismisses it; before
        // initView creates the dialog, the ?. calls do nothing.
        mViewModel.dialogLiveData.observe(this) {
            if (it) {
                loadingDialog?.setMsg("正在发布...")
                loadingDialog?.show()
            } else loadingDialog?.dismiss()
        }
        // On success, posts "2" to the application-scope ShareViewModel and closes the screen;
        // false leaves the page open.
        mViewModel.publishLiveData.observe(this) {
            if (it) {
                //发布成功逻辑
                val applicationScopeViewModel =
                    getApplicationScopeViewModel(ShareViewModel::class.java)
                applicationScopeViewModel.publishLiveData.setValue("2")
                finish()
            }
        }

        // Place picked on the location screen; its coordinates are turned into strings to fit
        // LocationJs.
        sharedViewModel.selectLocation.observe(this) {
            //Action to be performed when receiving data
            it?.let {
                //return数据到js
                val locationJs = Gson().toJson(
                    LocationJs(
                        addressName = it.address,
                        addressLongitude = it.longitude.toString(),
                        addressLatitude = it.latitude.toString()
                    )
                )
                //发送数据到js
                mBinding.webView.callHandler("setLocationSelect", locationJs, null)
            }
        }

        // Initial position fix: stored in the view model and sent to the page with aoiName as the
        // address, before the user picks any place.
        location({ result ->
            mViewModel.locationResult = result
            //return数据到js
            val locationJs = Gson().toJson(
                LocationJs(
                    addressName = result.aoiName,
                    addressLongitude = result.longitude.toString(),
                    addressLatitude = result.latitude.toString()
                )
            )
            //发送数据到js
            mBinding.webView.callHandler("setLocationSelect", locationJs, null)
        })

    }

    override fun initView() {
        //状态栏黑色
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            navigationBarColor(com.zalvodex.lib_common.R.color.white)
        }.init()
        // Created with the uploading message; the dialogLiveData observer swaps in the publishing
        // message before showing it.
        loadingDialog =
            LoadingDialog(this).apply {
                setMsg("正在上传...")
            }

        // Loads the editor page, then builds the JS loader for this WebView.
        mBinding.webView.loadUrl(LOCAL_URL)
        //java调用js
        jsLoader = SafeCallJsLoader.getInstance(mBinding.webView)
    }


    /**
     * Binds the layout with the view model as BR.vm and a ClickProxy as BR.click.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_publish_info, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<PublishInfoViewModel> =
        PublishInfoViewModel::class.java


    /**
     * Layout click targets. Each guarded action runs inside getElementCount, so its limits are
     * checked against counts the page has just reported.
     */
    inner class ClickProxy {
        /**
         * With 18 items the user gets a toast and no picker; with 10 the picker allows 8 more.
         */
        fun selectImg() {
            getElementCount {
                if (selectCount >= MAX_SELECT) {
                    ToastManager.showDefault("视频和图片最多上传18个")
                    return@getElementCount
                }
                checkFilePermission {
                    PrimPicker.with(this@PublishInfoActivity)
                        .choose(MimeType.ofImage()) // Choose a media type
                        .setShowSingleMediaType(true)
                        .setImageLoader(ImageLoaderEngine(this@PublishInfoActivity)) // Choose a picture loader
                        .setPerAllowSelect(true)
                        .isSelectOnType(true)
                        .setClickItemPerOrSelect(false)
                        .setMaxSelected(MAX_SELECT - selectCount)
                        .setSpanCount(4)
                        .lastGo(PIC_REQUEST_CODE)
                }
            }
        }

        /**
         * Picks one video of at most 30 seconds, which counts toward the same 18-item cap.
         */
        fun selectVideo() {
            getElementCount {
                if (selectCount >= MAX_SELECT) {
                    ToastManager.showDefault("视频和图片最多上传18个")
                    return@getElementCount
                }
                checkFilePermission {
                    PrimPicker.with(this@PublishInfoActivity)
                        .choose(MimeType.ofVideo())
                        .setShowSingleMediaType(true)
                        .setImageLoader(ImageLoaderEngine(this@PublishInfoActivity)) // Choose a picture loader
                        .setPerAllowSelect(true)
                        .setClickItemPerOrSelect(false)
                        .isSingleVideo(true)
                        .setSelectVideoMaxDurationS(30)
                        .setMaxSelected(1)
                        .setSpanCount(4)
                        .lastGo(VIDEO_REQUEST_CODE)
                }
            }
        }

        /**
         * Topics are capped at 3, based on the page's count.
         */
        fun selectTopic() {
            getElementCount {
                if (topicCount >= 3) {
                    ToastManager.showDefault("话题最多选择3个")
                    return@getElementCount
                }
                ARouter.getInstance()
                    .build("/home/topicActivity")
                    .withBoolean("isSelectTopic", true)
                    .navigation()
            }
        }

        /**
         * The page returns its article as JSON, which is parsed into PublishInfoBody.
         * famousPersonHall is then overwritten from the switch and the body is passed to the view
         * model; null data sends nothing.
         */
        fun publish() {
            //web获取数据
            mBinding.webView.callHandler("AddLoneArticle", "", object : CallBackFunction {
                override fun onCallBack(data: String?) {
                    Log.e("TAG", "onCallBack: $data")
                    data?.let {
                        val body = Gson().fromJson(it, PublishInfoBody::class.java)
                        body.famousPersonHall = mBinding.switchHall.isChecked
                        mViewModel.requestPublish(body)
                    }
                }
            })
        }

        fun back() {
            finish()
        }

    }

    /**
     * Only RESULT_OK results for the three picker codes are handled. Each branch uploads the
     * picked items and passes every uploaded fileUrl on to the page or the cover callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ((resultCode == Activity.RESULT_OK && requestCode == PIC_REQUEST_CODE)
        ) {
            val mResults: ArrayList<MediaItem> = PrimPicker.obtainItemsResult(data)

            // Each uploaded URL goes in its own setImageFile call, so 3 images mean 3 calls.
            mResults.uploadMedia(this) {
                it.forEach {
                    mBinding.webView.callHandler(
                        "setImageFile",
                        it.fileUrl,
                        null
                    )
                }
            }
        } else if ((resultCode == Activity.RESULT_OK && requestCode == VIDEO_REQUEST_CODE)) {
            val mResults: ArrayList<MediaItem> = PrimPicker.obtainItemsResult(data)

            // Uploaded video URLs go to the page through setVideoFile.
            mResults.uploadMedia(this) {
                it.forEach {
                    mBinding.webView.callHandler(
                        "setVideoFile",
                        it.fileUrl,
                        null
                    )
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == COVER_REQUEST_CODE) {

            val mResults: ArrayList<MediaItem> = PrimPicker.obtainItemsResult(data)
            // The cover picker allows one item, so the stored callback normally receives a single
            // URL.
            mResults.uploadMedia(this) {
                it.forEach {
                    coverCallback?.onCallBack(it.fileUrl)
                }
            }
        }
    }

    /**
     * Returns the receiver unchanged when it is null or shorter than n; "abcdef" with n = 2 gives
     * "abcd", and n equal to the length gives "".
     */
    fun String?.removeLastNchars(n: Int): String? {
        if (this == null || this.length < n) {
            return this
        }
        return this.substring(0, this.length - n)
    }


    /**
     * JSON shape for setLocationSelect, with coordinates written as strings.
     */
    data class LocationJs(
        val addressName: String,
        val addressLongitude: String,
        val addressLatitude: String
    )

    /**
     * Refreshes selectCount and topicCount from the page without running any follow-up action.
     */
    private fun getElementCount() {
        mBinding.webView.callHandler("GetElementNumber", "", object : CallBackFunction {
            override fun onCallBack(data: String?) {
                LogUtils.eTag("Publish", "number:$data")
                val elementBean = Gson().fromJson(data, ElementBean::class.java)
                selectCount = elementBean.image + elementBean.video
                topicCount = elementBean.topic
            }
        })
    }

    /**
     * The follow-up runs only inside the callback, after the counts are set. For example, a reply
     * of {"image":3,"video":1,"topic":2} gives selectCount 4 and topicCount 2.
     */
    private fun getElementCount(runnable: () -> Unit) {
        mBinding.webView.callHandler("GetElementNumber", "", object : CallBackFunction {
            override fun onCallBack(data: String?) {
                LogUtils.eTag("Publish", "number:$data")
                val elementBean = Gson().fromJson(data, ElementBean::class.java)
                selectCount = elementBean.image + elementBean.video
                topicCount = elementBean.topic
                runnable()
            }
        })
    }

    /**
     * Shape of the page's GetElementNumber reply.
     */
    data class ElementBean(
        val image: Int,
        val video: Int,
        val topic: Int
    )

    override fun onDestroy() {
        super.onDestroy()
        /**
         * Asks the shared model to clear its selected topic when this screen is destroyed.
         */
        sharedViewModel.clearSelectTopicBeanLiveData()
    }

    /**
     * Request codes that tell the picker results apart in onActivityResult, and handler names
     * matching the strings passed to callHandler.
     */
    companion object {
        const val PIC_REQUEST_CODE = 1001
        const val VIDEO_REQUEST_CODE = 1002
        const val COVER_REQUEST_CODE = 1003
        const val CALL_SET_IMAGE = "setImageFile"
        const val CALL_SET_VIDEO = "setVideoFile"
        const val CALL_SET_LOCATION = "setLocationSelect"
        const val CALL_SET_TOPIC = "setSubject"
        const val CALL_ADD_PUBLISH = "AddLoneArticle"
    }
}
