/*
 * Runs the report page: the user types a reason capped at 100 characters and attaches images, and
 * ReportViewModel submits them as a ReportBody. Images arrive three ways: picker results in
 * onActivityResult, camera results through the application-scoped ModuleShareState LiveData, and
 * deletions from AddPicView. Each path updates the view model's media list first and then redraws
 * viewAddPic from mediaItems, so the view model holds the list. The view model's dialogLiveData
 * shows or hides the loading dialog, and a true submitLiveData closes the page.
 */
package com.galbenor.module_home.page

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
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityReportBinding
import com.galbenor.module_home.page.request.body.ReportBody
import com.galbenor.module_home.page.state.ReportViewModel
import com.galbenor.module_service.state.ModuleShareState
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.LoadingDialog
import com.zalvodex.lib_common.widget.ninegrid.AddPicView
import com.zalvodex.lib_common.widget.toast.ToastManager

import kotlin.jvm.JvmField

@Route(path = "/home/report")
class ReportActivity: BaseMvvmActivity<ActivityReportBinding,ReportViewModel>()  {

    /**
     * Upper bound for the reason text; checkTextCount enforces it and the counter label shows it.
     */
    private var maxCountLength = 100

    /**
     * Must be created in initView before dialogLiveData first emits, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Filled from the launch intent's extra of the same name by the ReportActivity ARouter
     * injector; if the extra is absent, the initializer value stays.
     */
    @JvmField
    @Autowired
    var contentId: String=""

    @JvmField
    @Autowired
    var contentType: String = ""

    override fun initData() {
        // Only a true result shows the success toast and closes the page; false does nothing here.
        mViewModel.submitLiveData.observe(this){
            if(it){
                ToastManager.showSuccess("提交成功")
                finish()
            }
        }
        mViewModel.dialogLiveData.observe(this){
            if(it){
                loadingDialog.show()
            }else{
                loadingDialog.dismiss()
            }
        }
        // The shared state is application-scoped, so a picture taken by the camera reaches this
        // page through it; null values are ignored.
        getApplicationScopeViewModel(ModuleShareState::class.java).cameraPicLiveData.observe(this){
            it?.let {
                // Videos are rejected here as well as through setOnlyImage(true), because camera
                // results do not go through AddPicView.
                if(it.isVideo){
                    ToastManager.showDefault("只能上传图片")
                    return@observe
                }
                // The view model decides whether the item is accepted; only then is the whole
                // mediaItems list pushed back into the view.
                val handleCameraCallback = mViewModel.cameraCallbackHandle(it)
               if(handleCameraCallback){
                   mBinding.viewAddPic.addImage(mViewModel.mediaItems)
               }
            }
        }
    }

    override fun initView() {
        loadingDialog = LoadingDialog(this)
        mBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Calling setText inside checkTextCount fires this watcher again, so the method runs a
            // second time on the truncated text.
            override fun afterTextChanged(s: Editable?) {
                checkTextCount(s!!)
            }

        })

        mBinding.viewAddPic.setOnlyImage(true)

        // Keeps the view model in step with deletions made in the view: a single delete copies the
        // view's remaining list back into the view model.
        mBinding.viewAddPic.setDeleteImgListener(object: AddPicView.DeleteImgListener{
            override fun deleteAll() {
               mViewModel.clearMediaItems()
            }

            override fun delete(item: MediaItem?) {
               mViewModel.updateMediaItems(mBinding.viewAddPic.list)
            }

        })
    }

    /**
     * Example: pasting text that reaches 105 characters keeps the first 100 and moves the cursor
     * to position 100; the re-entrant call then sees length 100 and takes the else branch. A
     * 42-character text shows "42/100".
     */
    private fun checkTextCount(s: Editable) {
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
        // Picker results and preview results are handled the same way: the returned items replace
        // the view model's image list, which is then redrawn. Results that are not RESULT_OK are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == AddPicView.ADD_PIC_REQUEST_CODE) {
            mViewModel.setReportImages(PrimPicker.obtainItemsResult(data))
            mBinding.viewAddPic.addImage(mViewModel.mediaItems)
        }else if (resultCode == Activity.RESULT_OK && requestCode == AddPicView.PREVIEW_PIC_REQUEST_CODE) {
            mViewModel.setReportImages(PrimPicker.obtainItemsResult(data))
            mBinding.viewAddPic.addImage(mViewModel.mediaItems)
        }
    }

    /**
     * Binds the view model and a ClickProxy into the layout's vm and click variables, so the
     * layout's buttons call back() and submit().
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_report,BR.vm)
                .addBindingParams(BR.click,ClickProxy())
    }

    override fun onBindViewModel(): Class<ReportViewModel> {
        return ReportViewModel::class.java
    }

    inner class ClickProxy{

        fun back(){
            finish()
        }

        fun submit(){
            // Only a zero-length reason is refused. Otherwise the body carries the content id and
            // type, the text, and the stored user's phone number, or an empty string when there is
            // no user or customer.
            if (mBinding.etContent.text.toString().isEmpty()) {
                ToastManager.showDefault("举报原因必须填写")
            } else {
                mViewModel.submit(ReportBody(contentId,
                        contentType,
                        mBinding.etContent.text.toString(),
                        UserManager.getUser(this@ReportActivity)?.customer?.phone  ?: ""
                        ))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A LiveData replays its latest value to new observers, so the camera result is cleared
        // here to stop the next observer of this application-scoped state from receiving this
        // page's picture.
        getApplicationScopeViewModel(ModuleShareState::class.java).clearCameraPicLiveData()
    }
}
