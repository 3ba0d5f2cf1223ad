/*
 * Shows the feedback list in a RecyclerView. A MultipleAdapter is passed into the layout as
 * BR.adapter, and a page-state holder wraps the list to switch between loading, success, error and
 * empty views. initData subscribes to the view model's list, error and empty LiveData, then starts
 * the first request. The retry action and the initial load share requestData. The title bar's
 * right-hand text opens the history screen.
 */
package com.galbenor.module_me.mvvm.view

import android.graphics.Color
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityFeedbackBinding
import com.galbenor.module_me.mvvm.viewmodel.FeedbackViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

@Route(path = "/me/feedback")
class FeedbackActivity : BaseMvvmActivity<ActivityFeedbackBinding, FeedbackViewModel>() {

   /**
    * The adapter is created here and reaches mBinding.adapter only through data binding, which is
    * why later calls on it are null-safe.
    */
   override fun pageConfig(): PageConfig {
      return PageConfig(R.layout.activity_feedback, BR.vm)
         .addBindingParams(BR.adapter, MultipleAdapter(this@FeedbackActivity,this@FeedbackActivity))
   }

   override fun onBindViewModel(): Class<FeedbackViewModel> {
      return FeedbackViewModel::class.java
   }

   override fun initView() {
      val topBar = TopBarHelper.create(mBinding.topBar)
      topBar.defaultLeft { finish() }
         .setTitlePart(PartFactory.title("意见反馈"))
         .setRightPart(PartFactory.text("历史反馈").color(Color.parseColor("#333333")).size(15).listener {
            toFeedbackHistory()
         }.create())
         .assemble()
      mBinding.rv.setHasFixedSize(true)
      mBinding.adapter?.setHasStableIds(true)
      // Hands the adapter both view-model providers so item views it builds can obtain shared view
      // models.
      mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
      mBinding.adapter?.setViewModelProvider(mActivityProvider)
   }

   override fun wrapHolder() {
      super.wrapHolder()
      // The state views cover the RecyclerView. Tapping retry repeats the full loading request.
      holder = (
         pageHelper.wrap(mBinding.rv)
            .withRetry {
               //点击重试执行的代码
               requestData()
            }
      )
   }

   override fun initData() {
      mViewModel.feedbackList.observe(this) {list ->
         //列表有数据，显示加载成功
         holder?.showSuccess()
         // Each emitted entry is turned into an adapter item keyed by "/me/feedback" and appended
         // to the existing items.
         mBinding.adapter?.let { adapter ->
            adapter.addItems(list.map { adapter.findItemObj("/me/feedback",it) })
         }
      }
      mViewModel.errorLiveData.observe(this){
         //页面的加载状态设置为错误
         holder?.showError()
      }
      mViewModel.emptyLiveData.observe(this){ empty ->
         //页面的加载状态设置为空
         holder?.showEmpty()
      }

      requestData()
   }

   /**
    * The holder stays in the loading state until the feedback list, error or empty LiveData emits.
    */
   private fun requestData() {
      holder?.showLoading()
      mViewModel.requestDataList()
   }

   private fun toFeedbackHistory() {
      // Opens FeedbackHistoryActivity, which is registered under this route.
      ARouter.getInstance().build("/me/feedback/history").navigation()
   }

}
