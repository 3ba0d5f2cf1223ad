/*
 * Lets a user write feedback for the type whose id comes in through the route, attach images and
 * submit. A text watcher caps the content at maxCountLength characters and keeps the counter label
 * in step. Images reach the view model from two places: the picker result in onActivityResult and
 * the app-wide camera state. After each change the image grid is redrawn from the view model's
 * mediaItems. Submitting goes through ClickProxy to the view model, whose loading and done flags
 * drive the dialog and the closing of the page.
 */
package com.galbenor.module_me.mvvm.view

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.TextWatcher
import cn.oblemex.core.primpicker_core.PrimPicker
import cn.oblemex.core.primpicker_core.entity.MediaItem
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityFeedbackDetailBinding
import com.galbenor.module_me.mvvm.viewmodel.FeedbackDetailViewModel
import com.galbenor.module_service.state.ModuleShareState
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.LoadingDialog
import com.zalvodex.lib_common.widget.ninegrid.AddPicView
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * 提交意见反馈：所选反馈类型（id）下填写内容、可附图片
 */
@Route(path = "/me/feedback/detail")
class FeedbackDetailActivity : BaseMvvmActivity<ActivityFeedbackDetailBinding, FeedbackDetailViewModel>() {

    @JvmField
    @Autowired
    var id: String = ""

    /**
     * Upper bound on the content length; checkTextCount cuts longer input down to this many
     * characters.
     */
    private val maxCountLength = 200
    private lateinit var loadingDialog: LoadingDialog

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_feedback_detail, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<FeedbackDetailViewModel> {
        return FeedbackDetailViewModel::class.java
    }

    override fun initView() {
        TopBarHelper.create(mBinding.topBar)
            .defaultLeft { finish() }
            .setTitlePart(PartFactory.title("意见反馈"))
            .assemble()
        // Created once and reused by the dialogLiveData observer and the submit observer.
        loadingDialog = LoadingDialog(this)
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Calling setText inside checkTextCount fires this watcher again with the
                // shortened text, and that second pass takes the else branch.
                checkTextCount(s!!)
            }
        })
        // Restricts the grid's picker to images.
        mBinding.viewAddPic.setOnlyImage(true)
        mBinding.viewAddPic.setDeleteImgListener(object : AddPicView.DeleteImgListener {
            override fun deleteAll() {
                mViewModel.clearMediaItems()
            }

            override fun delete(item: MediaItem?) {
                // After a single delete, the grid's remaining list is copied back so the view
                // model holds the same items as the grid.
                mViewModel.updateMediaItems(mBinding.viewAddPic.list)
            }
        })
    }

    override fun initData() {
        mViewModel.submitLiveData.observe(this) {
            // Only a true value dismisses the dialog, shows the success toast and closes the page;
            // false is ignored by this observer.
            if (it) {
                loadingDialog.dismiss()
                ToastManager.showSuccess("提交成功")
                finish()
            }
        }
        mViewModel.dialogLiveData.observe(this) {
            if (it) loadingDialog.show() else loadingDialog.dismiss()
        }
        getApplicationScopeViewModel(ModuleShareState::class.java).cameraPicLiveData.observe(this) {
            it?.let {
                // Videos from the shared camera state get a toast and never reach the view model.
                if (it.isVideo) {
                    ToastManager.showDefault("只能上传图片")
                    return@observe
                }
                // The grid is redrawn only when cameraCallbackHandle reports that it took the
                // picture.
                if (mViewModel.cameraCallbackHandle(it)) {
                    mBinding.viewAddPic.addImage(mViewModel.mediaItems)
                }
            }
        }
    }

    private fun checkTextCount(s: Editable) {
        // For example, 250 pasted characters: 250 > 200, so the field is reset to the first 200
        // characters, the cursor is put at position 200 and the counter shows 200/200.
        if (s.length > maxCountLength) {
            ToastManager.showDefault("已达到输入上限")
            mBinding.etContent.setText(s.subSequence(0, maxCountLength))
            Selection.setSelection(mBinding.etContent.text as Spannable, maxCountLength)
            mBinding.tvEditNum.text = "$maxCountLength/$maxCountLength"
        } else {
            mBinding.tvEditNum.text = "${s.length}/$maxCountLength"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the add and the preview request codes hand the picker's result list to setImages,
        // and then the grid is redrawn from mediaItems.
        if (resultCode == Activity.RESULT_OK && (requestCode == AddPicView.ADD_PIC_REQUEST_CODE || requestCode == AddPicView.PREVIEW_PIC_REQUEST_CODE)) {
            mViewModel.setImages(PrimPicker.obtainItemsResult(data))
            mBinding.viewAddPic.addImage(mViewModel.mediaItems)
        }
    }

    inner class ClickProxy {
        fun submit() {
            // Because of trim, content made only of whitespace counts as empty, and the trimmed
            // text is what gets submitted.
            val content = mBinding.etContent.text.toString().trim()
            if (content.isEmpty()) {
                ToastManager.showDefault("请填写反馈内容")
            } else {
                mViewModel.submit(id, content)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The camera value lives in app-scoped state that outlives this activity, so it is cleared
        // here.
        getApplicationScopeViewModel(ModuleShareState::class.java).clearCameraPicLiveData()
    }
}
