/*
 * Shows a paged feedback history inside a pull-to-refresh layout. Pull-down calls requestData(),
 * which shows the loading state, clears the adapter and requests from the start. Pull-up calls
 * requestData(true), which asks the view model for more without clearing. The observers in
 * initData stop the refresh or load-more animation, switch the page-state holder, and append
 * mapped items. The more-state decides whether the footer reports that no data remains.
 */
package com.galbenor.module_me.mvvm.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityFeedbackHistoryBinding
import com.galbenor.module_me.mvvm.viewmodel.FeedbackHistoryViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

@Route(path = "/me/feedback/history")
class FeedbackHistoryActivity : BaseMvvmActivity<ActivityFeedbackHistoryBinding, FeedbackHistoryViewModel>() {

   /**
    * The adapter exists only through data binding, so later uses go through null-safe
    * mBinding.adapter.
    */
   override fun pageConfig(): PageConfig {
      return PageConfig(R.layout.activity_feedback_history, BR.vm)
         .addBindingParams(BR.adapter,MultipleAdapter(this@FeedbackHistoryActivity,this@FeedbackHistoryActivity))
   }

   override fun onBindViewModel(): Class<FeedbackHistoryViewModel> {
      return FeedbackHistoryViewModel::class.java
   }

   override fun initView() {
      val topBar = TopBarHelper.create(mBinding.topBar)
      topBar.defaultLeft { finish() }
         .setTitlePart(PartFactory.title("历史反馈"))
         .assemble()
      topBar.visibleRight(false)

      mBinding.rv.setHasFixedSize(true)
      mBinding.adapter?.setHasStableIds(true)
      mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
      mBinding.adapter?.setViewModelProvider(mActivityProvider)

      // The header and footer give the refresh layout its pull-down and pull-up indicators.
      // Without the listener below, neither gesture would load data.
      mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
      mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
      mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
         override fun onRefresh(refreshLayout: RefreshLayout) {
            requestData()
         }

         override fun onLoadMore(refreshLayout: RefreshLayout) {
            requestData(true)
         }
      })
   }


   override fun initData() {
      // Only a true value acts. A false emission leaves the refresh state and holder untouched.
      mViewModel.errorLiveData.observe(this){ isError->
         if (isError){
            //页面的刷新状态设置为完成
            mBinding.refreshLayout.finishRefresh()
            //页面的加载状态设置为错误
            holder?.showError()
         }

      }
      mViewModel.emptyLiveData.observe(this){ isEmpty->
         if (isEmpty){
            //页面的刷新状态状态设置为完成
            mBinding.refreshLayout.finishRefresh()
            //页面的加载状态设置为空
            holder?.showEmpty()
         }
      }
      // Example: isMore false calls setNoMoreData(true), so the footer shows its no-more state and
      // further pull-up loading stops until the flag is reset.
      mViewModel.observeMoreState(this){isMore->
         //页面的加载更多状态设置为完成
         mBinding.refreshLayout.finishLoadMore()
         mBinding.refreshLayout.setNoMoreData(!isMore)
      }

      // finishRefresh runs for every list emission, including load-more results. Items are always
      // appended, so a fresh list relies on the clearItems call in requestData.
      mViewModel.feedbackList.observe(this){list->
         //列表有数据，显示加载成功
         holder?.showSuccess()
         //页面的刷新状态状态设置为完成
         mBinding.refreshLayout.finishRefresh()
         mBinding.adapter?.let { adapter ->
            adapter.addItems(list.map { adapter.findItemObj("/me/feedback/history",it) })
         }
      }
      requestData()
   }

   override fun wrapHolder() {
      super.wrapHolder()
      // The holder wraps flRoot rather than the RecyclerView. Retry reloads from the first
      // request.
      holder = (
         pageHelper.wrap(mBinding.flRoot)
            .withRetry {
               //点击重试执行的代码
               requestData()
            }
      )
   }

   /**
    * Defaults to false, so the initial load, pull-down and retry all take the reset path. Only
    * onLoadMore passes true.
    */
   private fun requestData(isMore : Boolean = false) {
      if (isMore) {
         mViewModel.requestData(true)
      } else {
         holder?.showLoading()
         // Clearing before the request makes a reload replace the list instead of appending
         // duplicates to the old items.
         mBinding.adapter?.clearItems()
         mViewModel.requestData()
      }
   }

}
