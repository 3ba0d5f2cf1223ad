/*
 * A recycler list item that shows one article in an X5 web view by loading a bundled HTML page,
 * with JavaScript bridge handlers that let the page talk to the app. Through these handlers the
 * page can fetch the article data, report its content height, and open topic, image preview and
 * video screens. onBindData sets the bridge client and loads the page only while recordHeight is
 * zero. After the height handler stores the reported height, a rebind just reapplies that size and
 * does not reload. Handler payloads are JSON strings parsed with Gson into the small nested data
 * classes.
 */
package com.galbenor.module_home.page.item

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ItemWebBinding
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.widget.ninegrid.ImageInfo
import com.zalvodex.lib_common.widget.ninegrid.preview.ImagePreviewActivity
import com.zalvodex.lib_webview.X5WebView
import com.zalvodex.lib_webview.jsbridage.BridgeHandler
import com.zalvodex.lib_webview.jsbridage.BridgeWebViewClient
import com.zalvodex.lib_webview.jsbridage.CallBackFunction

class WebDataItem(data: String) : DataItem<ItemWebBinding, String, BaseDataBindingViewHolder>(data) {
    /**
     * Web配置
     */
    companion object {
        private const val TAG = "WebDataItem"
        private const val LOCAL_URL = "file:///android_asset/web/ArticleDetail.html"
        private const val REGISTER_HEIGHT = "getWebviewSize"
        private const val REGISTER_TOPIC = "jumpSubject"
        private const val REGISTER_IMAGE = "getPreviewImage"
        private const val REGISTER_VIDEO = "getPreviewVideo"
        private const val CALL_CONTENT = "getLoneArticle"
    }

    //记录展示的高度
    private var recordHeight = 0

    override fun getItemView(parent: ViewGroup, lifecycleOwner: LifecycleOwner?): View? {
        return super.getItemView(parent, lifecycleOwner)
    }

    override fun onBindData(binding: ItemWebBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.let {
            it.webView.isFocusable = false
            // A height recorded on an earlier bind is applied first, so the view keeps its full
            // size instead of waiting for a new report.
            if (recordHeight > 0) {
                val layoutParams = mBinding.webView.layoutParams
                layoutParams.height = recordHeight
                mBinding.webView.layoutParams = layoutParams
            }
            if (recordHeight == 0) {
                // The bridge client is installed before loadUrl so that it handles the page from
                // its first load.
                it.webView.webViewClient = WebClient(it.webView)
                it.webView.loadUrl(LOCAL_URL)
            }
            // The page sends clientHeight in dp, which is converted to pixels. The layout change
            // runs through post, and the result is kept in recordHeight for later binds.
            it.webView.registerHandler(REGISTER_HEIGHT) { data, function ->
                mBinding.webView.post {
                    val webBean = Gson().fromJson(data, WebBean::class.java)
                    val layoutParams = mBinding.webView.layoutParams
                    layoutParams.height = DisplayUtil.dpToPx(webBean.clientHeight)
                    mBinding.webView.layoutParams = layoutParams
                    recordHeight = layoutParams.height
                    Log.e(TAG, "onBindData: Web recordHeight:$recordHeight")
                }
            }
            // The payload carries a topic id, which is passed with isTopic set to true to the
            // topic detail route.
            it.webView.registerHandler(REGISTER_TOPIC) { data, function ->
                val topicBean = Gson().fromJson(data, WebTopicBean::class.java)
                ARouter.getInstance().build("/home/topicDetailActivity").withBoolean("isTopic", true)
                        .withString("id", topicBean.id).navigation()
            }
            // The payload holds a list of image urls and the index to start at. Each url becomes
            // an ImageInfo with only its big image url set.
            it.webView.registerHandler(REGISTER_IMAGE) { data, function ->
                val webImage = Gson().fromJson(data, WebImage::class.java)
                val list = arrayListOf<ImageInfo>()
                for (url in webImage.url) {
                    list.add(imageInfo(url))
                }
                toImagePreView(list, webImage.index)
            }
            // Returns this item's data string to the page through the bridge callback.
            it.webView.registerHandler(CALL_CONTENT) { data, function ->
                function.onCallBack(getData())
            }
            // The payload's videoUrl is forwarded to the video route.
            it.webView.registerHandler(REGISTER_VIDEO) { data, function ->
                val video = Gson().fromJson(data, WebVideo::class.java)
                ARouter.getInstance().build("/home/video").withString("videoUrl", video.videoUrl).navigation()
            }
        }
    }

    /**
     * Adds nothing of its own and defers to BridgeWebViewClient.
     */
    inner class WebClient(webView: X5WebView) : BridgeWebViewClient(webView) {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
        }
    }

    private fun imageInfo(url: String): ImageInfo {
        val info = ImageInfo()
        info.setBigImageUrl(url)
        return info
    }

    /**
     * 打开自定义图片预览界面
     */
    private fun toImagePreView(imageInfos: ArrayList<ImageInfo>, index: Int = 0) {
        // The list goes under IMAGE_INFO and the start index under CURRENT_ITEM. The cast below
        // needs mContext to be an Activity, and overridePendingTransition(0, 0) turns off the
        // transition animation.
        val intent = Intent(mContext, ImagePreviewActivity::class.java)
        val bundle = Bundle()
        bundle.putSerializable("IMAGE_INFO", imageInfos)
        bundle.putInt("CURRENT_ITEM", index)
        intent.putExtras(bundle)
        mContext.startActivity(intent)
        (mContext as Activity).overridePendingTransition(0, 0)
    }

    /**
     * Gson fills these from the JSON payloads by matching field names.
     */
    data class WebBean(val clientHeight: Int)
    data class WebTopicBean(val id: String)
    data class WebImage(val index: Int, val url: List<String>)
    data class WebVideo(val videoUrl: String)

    override fun getItemId(): Long {
        /**
         * The same fixed id is returned for every instance.
         */
        return 111L
    }

    override fun getItemLayoutRes(): Int {
        return R.layout.item_web
    }
}
