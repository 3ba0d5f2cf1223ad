/*
 * Builds and publishes a post, or a question when isPublishAsk is set. initView sets the texts,
 * the character limit and the media grid. initData wires the loading dialog, the publish result,
 * and the place, topic and camera picks that other pages hand back through application-scoped view
 * models. Picker results arrive in onActivityResult, go to the view model's media list, and the
 * grid is redrawn from that list. Publishing hands the content, the mode and the user id to
 * PublishViewModel; on success the community channel is set on ShareViewModel and the page closes.
 */
package com.galbenor.module_home.page

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import cn.oblemex.core.primpicker_core.PrimPicker
import cn.oblemex.core.primpicker_core.entity.MediaItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityDynamicPublishBinding
import com.galbenor.module_home.page.event.SharedViewModel
import com.galbenor.module_home.page.pojo.TopicTypeBean
import com.galbenor.module_home.page.state.PublishViewModel
import com.galbenor.module_service.state.ModuleShareState
import com.galbenor.module_service.state.ShareViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.box.ktx.location
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.LoadingDialog
import com.zalvodex.lib_common.widget.ninegrid.AddPicView
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * Writes a post (or, with isPublishAsk, a question): text, pictures or one video, place and
 * topics. The media are uploaded first, then the text passes the sensitive-word check and is
 * published; the community tab then shows the channel it went to.
 */
@Route(path = "/home/publish")
class PublishActivity : BaseMvvmActivity<ActivityDynamicPublishBinding, PublishViewModel>() {

    /**
     * Read from the "isPublishAsk" extra. Besides the texts, it decides the media kind, whether
     * the place and topic rows show, whether the location is fetched, and which channel opens
     * after publishing.
     */
    @JvmField
    @Autowired
    var isPublishAsk: Boolean = false

    /**
     * Upper bound in characters, enforced in afterTextChanged and shown in the counter.
     */
    private val maxCountLength = 500
    /**
     * Created in initView; both dialogLiveData and the publish result close it.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Set in initData and used again in onDestroy, so initData must run before the page is
     * destroyed.
     */
    private lateinit var sharedViewModel: SharedViewModel

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        mBinding.tvTitle.text = if (isPublishAsk) "提问题" else "发布动态"
        mBinding.etContent.hint = if (isPublishAsk) "描述你的问题..." else "分享你的用车生活..."
        mBinding.tvEditNum.text = "0/$maxCountLength"
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // For example, pasting up to 520 characters deletes positions 500 to 520. That
                // edit calls afterTextChanged again with 500 characters, which passes, and the
                // counter then reads 500/500.
                if (s != null && s.length > maxCountLength) {
                    ToastManager.showDefault("已达到输入上限")
                    s.delete(maxCountLength, s.length)
                }
                // A null Editable counts as 0.
                mBinding.tvEditNum.text = "${s?.length ?: 0}/$maxCountLength"
            }
        })
        // Questions take pictures only; a post may take pictures or one video.
        mBinding.viewAddPic.setOnlyImage(isPublishAsk)
        mBinding.viewAddPic.setDeleteImgListener(object : AddPicView.DeleteImgListener {
            override fun deleteAll() {
                // Removing every item empties the view model's list at once.
                mViewModel.clearMediaItems()
            }

            override fun delete(item: MediaItem?) {
                // After a single removal, the view model takes the grid's remaining list so that
                // the two match.
                mViewModel.updateMediaItems(mBinding.viewAddPic.list)
            }
        })
        // A question has no place or topics.
        if (isPublishAsk) {
            mBinding.rlLocation.visibility = View.GONE
            mBinding.rlTopic.visibility = View.GONE
        }
    }

    override fun initData() {
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel::class.java)
        mViewModel.dialogLiveData.observe(this) {
            // The view model decides when the loading dialog shows.
            if (it) loadingDialog.show() else loadingDialog.dismiss()
        }
        mViewModel.request.getPushLiveData().observe(this) {
            // Only SUCCESS and ERROR act; any other status leaves the dialog as dialogLiveData set
            // it.
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    loadingDialog.dismiss()
                    ToastManager.showSuccess("发布成功")
                    // The community tab switches to the channel the new content shows in.
                    getApplicationScopeViewModel(ShareViewModel::class.java).publishLiveData.value =
                        if (isPublishAsk) "5" else "2"
                    finish()
                }
                // On failure only the dialog closes; the page and its input stay for another try.
                RequestStatus.ERROR -> loadingDialog.dismiss()
                else -> {
                }
            }
        }
        mViewModel.locationLiveData.observe(this) {
            // A chosen place replaces the prompt and shows the button that clears it.
            mBinding.tvLocation.text = it
            mBinding.ivDelete.visibility = View.VISIBLE
        }
        sharedViewModel.selectLocation.observe(this) {
            // A null value is ignored.
            it?.let { mViewModel.setLocationData(it.address, it.longitude, it.latitude) }
        }
        sharedViewModel.selectTopicBeanLiveData.observe(this) {
            it?.let { topic ->
                if (mViewModel.checkSelfTopic(topic, mViewModel.getTopicStrList())) {
                    mViewModel.addTopic(TopicTypeBean(topic.id, topic.subjectName))
                    showTopics()
                }
            }
        }
        getApplicationScopeViewModel(ModuleShareState::class.java).cameraPicLiveData.observe(this) {
            it?.let { bean ->
                if (mViewModel.cameraCallbackHandle(bean)) {
                    mBinding.viewAddPic.addImage(mViewModel.mediaItems)
                }
            }
        }
        if (!isPublishAsk) {
            // Questions skip locating. For a post, the location result is stored in locationResult
            // on the view model.
            location({ mViewModel.locationResult = it })
        }
    }

    private fun showTopics() {
        val names = mViewModel.getTopicStrList()
        mBinding.rlTopic.findViewById<TextView>(R.id.tv_topic)?.text =
            if (names.isEmpty()) "#选择话题" else names.joinToString(" ") { "#$it" }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker (500) and its preview (501) both hand back the chosen media.
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == AddPicView.ADD_PIC_REQUEST_CODE || requestCode == AddPicView.PREVIEW_PIC_REQUEST_CODE)
        ) {
            // The result holds the chosen items. They go to setMediaItems together with a list of
            // each item's content URI, in the same order.
            val items: ArrayList<MediaItem> = PrimPicker.obtainItemsResult(data)
            mViewModel.setMediaItems(items, ArrayList(items.map { it.contentUri }))
            // The grid is redrawn from the view model's list rather than from the result.
            mBinding.viewAddPic.addImage(mViewModel.mediaItems)
        }
    }

    override fun pageConfig(): PageConfig = PageConfig(R.layout.activity_dynamic_publish, BR.vm)
        .addBindingParams(BR.click, ClickProxy())

    override fun onBindViewModel(): Class<PublishViewModel> = PublishViewModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        // These are application-scoped and replay their last value: a later page must not get
        // this page's place, topic or photo.
        sharedViewModel.clearSelectTopicBeanLiveData()
        sharedViewModel.clearSelectLocation()
        getApplicationScopeViewModel(ModuleShareState::class.java).clearCameraPicLiveData()
    }

    /**
     * The upload reply: {data: [{fileUrl}]}, one entry per file in the order sent.
     */
    data class UploadBean(val data: List<FileBean>?) {
        data class FileBean(val fileUrl: String)
    }

    /**
     * Bound as the layout's click variable.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun publish() {
            val content = mBinding.etContent.text.toString()
            // isBlank also rejects whitespace-only text. The text itself is sent untrimmed.
            if (content.isBlank()) {
                ToastManager.showDefault(if (isPublishAsk) "问题描述不能为空" else "内容不能为空")
                return
            }
            // The current user's id goes along with the content and the mode. The push result
            // observed in initData handles what follows.
            mViewModel.publish(content, isPublishAsk, UserManager.getUserId(this@PublishActivity))
        }

        fun selectLocation() {
            // The view model starts the selection; this page receives a chosen place only through
            // selectLocation on SharedViewModel.
            mViewModel.selectLocation()
        }

        fun clearLocation() {
            mViewModel.clearLocationData()
            // Puts back the prompt that shows before any place is chosen.
            mBinding.tvLocation.text = "你在哪里"
            mBinding.ivDelete.visibility = View.GONE
        }

        fun selectTopic() {
            // Opens TopicListActivity in select mode. This page receives topics only through
            // selectTopicBeanLiveData, which is observed in initData, not through an activity
            // result.
            ARouter.getInstance().build("/home/topicActivity")
                .withBoolean("isSelectTopic", true)
                .navigation()
        }
    }
}
