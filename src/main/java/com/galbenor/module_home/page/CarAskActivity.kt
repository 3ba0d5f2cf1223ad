/*
 * Shows a paged, searchable question list backed by AskViewModel. initView sets up the title bar,
 * load-more and adapter, and initData subscribes to the view model's LiveData and fires the first
 * request. The search callback and the retry handler restart the list. Results are appended to the
 * adapter, so every path that starts a fresh list clears the adapter first. The page holder
 * switches between the loading, content, empty and error states.
 */
package com.galbenor.module_home.page

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.ActivityCarAskBinding
import com.galbenor.module_home.page.pojo.Status
import com.galbenor.module_home.page.state.AskViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.search.SearchView
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

@Route(path = "/home/carAsk")
class CarAskActivity :BaseMvvmActivity<ActivityCarAskBinding,AskViewModel>() {
    override fun initView() {
        // holder is assigned only in wrapHolder and is null-checked at every use.
        holder?.showLoading()

        val helper = TopBarHelper.create(mBinding.topBar)
        helper.setTitlePart(PartFactory.title("车主问答"))
            .defaultLeft { finish() }.assemble()
        helper.visibleRight(false)
        // Reaching the end of the list requests the next page with isMore = true; the hasMore
        // observer later tells the list whether more pages remain.
        mBinding.rv.enableLoadMore({
            mViewModel.requestData(isMore = true)
        }, 5)
        // Stable ids let the RecyclerView keep item identity as pages are appended.
        mBinding.adapter?.setHasStableIds(true)
        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)

        mBinding.searchView.goneCancelBtn()
    }

    override fun initData() {
        mViewModel.hasMore.observe(this, Observer {
            // Passes the negation, so when hasMore emits false the list gets loadFinished(true)
            // and stops asking for pages.
            mBinding.rv.loadFinished(!it)
        })

        mViewModel.listData.observe(this, Observer {
            // A non-empty batch is wrapped through findItemObj with the ASKS type and appended; an
            // empty one switches the holder to its empty state.
            if (it.isNotEmpty()) {
                holder?.showSuccess()

                mBinding.adapter?.let { adapter ->
                    adapter.addItems(it.map { bean ->
                        adapter.findItemObj(Status.ASKS.type, bean)
                    })
                }
            }else {
                holder?.withData("暂无内容")?.showEmpty()
            }
        })

        mViewModel.errorLiveData.observe(this, Observer {
            holder?.withData("网络错误")?.showError()
        })


        // First request, for the first page with no search text.
        mViewModel.requestData()
    }

    override fun onBindViewModel(): Class<AskViewModel> {
        return AskViewModel::class.java
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_car_ask, BR.vm)
                .addBindingParams(BR.adapter, MultipleAdapter(this, this).apply { to("ask", false) })
                .setPageStatus("request_status")
                .addBindingParams(BR.callback, object :SearchView.SearchCallback{
                    // A search starts a fresh list: it shows loading, clears the rows and requests
                    // results filtered by the entered text.
                    override fun requestSearch(content: String) {
                        holder?.showLoading()
                        mBinding.adapter?.clearItems()
                        mViewModel.requestData(content = content)
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // Clearing the text reloads the unfiltered list. A null s gives a null
                        // length, which is not 0, so nothing happens.
                        if (s?.length==0){
                            holder?.showLoading()
                            mBinding.adapter?.clearItems()
                            mViewModel.requestData()
                        }
                    }

                    override fun cancel() {
                    }

                })
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // Wraps the RecyclerView in a status holder whose retry shows loading, clears the rows and
        // reloads the first page.
        holder = pageHelper.wrap(mBinding.rv).withRetry {
            holder?.showLoading()
            mBinding.adapter?.clearItems()
            mViewModel.requestData()
        }
    }
}
