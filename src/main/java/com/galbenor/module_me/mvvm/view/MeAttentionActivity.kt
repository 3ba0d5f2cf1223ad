/*
 * Shows a refreshable, paged list of fan or follow records, using createUser, fanCustomerId and
 * operation from the route extras. Every load goes through the view model. Its list LiveData
 * either shows an empty view or turns records into CustomerFanItem rows, while hasMore controls
 * paging. Errors end the refresh and put the page holder into its error state.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.adapter.CustomerFanItem
import com.galbenor.module_me.databinding.ActivityMeAttentionBinding
import com.galbenor.module_me.mvvm.viewmodel.MeAttentionViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter

@Route(path = "/me/attention")
class MeAttentionActivity : BaseMvvmActivity<ActivityMeAttentionBinding, MeAttentionViewModel>() {

    @JvmField
    @Autowired
    var createUser: String? = null

    @JvmField
    @Autowired
    var fanCustomerId: String? = null

    @JvmField
    @Autowired
    var operation = true

    override fun initData() {
        mViewModel.errorLiveData.observe(this) {
            mBinding.refreshLayout.finishRefresh()
            holder?.showError()
        }
        mViewModel.list.observe(this, Observer {
            holder?.showSuccess()
            mBinding.refreshLayout.finishRefresh()
            // Only an empty first page shows the empty view. An empty later page keeps the list
            // and adds nothing.
            if (it.record.isEmpty()&&it.currentPage==1) {
                mBinding.refreshLayout.visibility = View.GONE
                mBinding.llAttEmpty.visibility = View.VISIBLE
            } else {
                mBinding.refreshLayout.visibility = View.VISIBLE
                mBinding.llAttEmpty.visibility = View.GONE
                val list =
                    it.record.map { CustomerFanItem(it, fanCustomerId != null, operation) }
                // Page 1 replaces the adapter contents, while later pages append to them.
                if (it.currentPage == 1) {
                    mBinding.adapter?.clearItems()
                }
                if (list.isNotEmpty()) {
                    mBinding.adapter?.addItems(list)
                }
            }
        })
        mViewModel.hasMore.observe(this) {
            Log.e("TAG", "initData: hasMore$it")
            // The flag is inverted, so hasMore false ends load-more.
            mBinding.rvCategoryList.loadFinished(!it) //是否还有更多数据
        }
        mViewModel.requestList(createUser, fanCustomerId)
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground clears the rows and requests the list again without the
        // load-more flag.
        mBinding.adapter?.clearItems()
        mViewModel.requestList(createUser, fanCustomerId)
    }

    override fun initView() {
        // Posted to run once the list view is laid out. The callback passes true to request the
        // next page.
        mBinding.rvCategoryList.post {
            mBinding.rvCategoryList.enableLoadMore(
                { mViewModel.requestList(createUser, fanCustomerId, true) },
                2
            )
        }
        // If operation is set without fanCustomerId, the layout's own title stays.
        if (operation) {
            if (fanCustomerId != null) {
                mBinding.tvTitle.text = "我的粉丝"
            }
        } else {
            if (fanCustomerId != null) {
                mBinding.tvTitle.text = "TA的粉丝"
            } else {
                mBinding.tvTitle.text = "TA的关注"
            }
        }
        mBinding.refreshLayout.setOnRefreshListener {
            mViewModel.requestList(createUser, fanCustomerId)
        }
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // Retry shows the loading state and repeats the plain list request.
        holder = (
            pageHelper.wrap(mBinding.llRoot).withRetry {
                holder?.showLoading()
                mViewModel.requestList(createUser, fanCustomerId)
            })
    }

    override fun onBindViewModel() = MeAttentionViewModel::class.java
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_attention, BR.meattentionviewmodel)
            .addBindingParams(BR.adapter, DataBindingMultipleAdapter(this, this))
            .addBindingParams(BR.click, ClickProxy())
            .setPageStatus("request_status")
    }

    companion object {
        /**
         * No extras are set, so operation stays true and both ids stay null.
         */
        fun startMeAttentionActivity(context: Context) {
            val intent = Intent(context, MeAttentionActivity::class.java)
            context.startActivity(intent)
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
}
