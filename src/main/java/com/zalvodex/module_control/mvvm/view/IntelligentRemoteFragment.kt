/*
 * Remote-control tab whose layout calls ClickProxy.startVideo. That call shows a loading dialog,
 * and three seconds later, on the main thread, a VideoDialog takes its place. The dialog's
 * playback pauses and resumes with the fragment, and onDestroy clears the dialog, any pending
 * callback and the loading dialog.
 */
package com.zalvodex.module_control.mvvm.view

import android.os.Handler
import android.os.Looper

import com.galbenor.module_order.widget.VideoDialog
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.LoadingDialogUtil
import com.zalvodex.module_control.BR
import com.zalvodex.module_control.R
import com.zalvodex.module_control.databinding.FragmentIntelligentRemoteBinding
import com.zalvodex.module_control.mvvm.viewmodel.IntelligentRemoteViewModel

class IntelligentRemoteFragment :
    BaseMvvmFragment<FragmentIntelligentRemoteBinding, IntelligentRemoteViewModel>() {
    var videoDialog: VideoDialog? = null
    private val handler = Handler(Looper.getMainLooper())
    companion object {
        fun newInstance(): IntelligentRemoteFragment = IntelligentRemoteFragment()
    }

    override fun pageConfig(): PageConfig {
        // Hands a ClickProxy to the layout as the click variable, so bound views can call
        // startVideo.
        return PageConfig(R.layout.fragment_intelligent_remote, BR.intelligentremoteviewmodel)
            .addBindingParams(BR.click,ClickProxy())
    }

    override fun onBindViewModel(): Class<IntelligentRemoteViewModel> =
        IntelligentRemoteViewModel::class.java


    override fun onLazyLoad(isFirstLoad: Boolean) {
        super.onLazyLoad(isFirstLoad)

    }

    inner class ClickProxy{
        fun startVideo(){
            LoadingDialogUtil.showLoad(requireActivity(),"指令发送中...")
            // Each call posts a new runnable and builds a new VideoDialog, overwriting any earlier
            // reference.
            handler.postDelayed(Runnable {
                LoadingDialogUtil.cancelLoad()
                videoDialog = VideoDialog(requireActivity())
                videoDialog?.show()
            }, 3000)
        }
    }


    override fun initPage() {

        mBinding.refreshLayout.setOnRefreshListener { isRefreshed(false) }
    }

    private fun isRefreshed(refreshing: Boolean) {
        mBinding.refreshLayout.isRefreshing = refreshing
    }

    override fun onPause() {
        super.onPause()
        // Does nothing until the first video dialog has been created.
        videoDialog?.videoPause()
    }

    override fun onResume() {
        super.onResume()
        videoDialog?.videoStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (videoDialog != null && videoDialog!!.isShowing){
            videoDialog?.dismiss()
            videoDialog = null
        }
        // Drops a still-pending startVideo runnable, which would otherwise call requireActivity
        // after the fragment is gone and throw.
        handler.removeCallbacksAndMessages(null)
        LoadingDialogUtil.cancelLoad()
    }

}
