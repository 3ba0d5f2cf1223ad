/*
 * Shows a shop page that asks ShopViewModel for data and lists it in one multi-type adapter laid
 * out as a two-column grid. The view model feeds separate LiveData streams for banner, category,
 * new and hot sections, and each observer appends rows to the adapter under a route key that picks
 * the row type. Separately, pageStatus switches the loading, error, empty and success views, while
 * refreshStatus ends the pull-to-refresh animation and empties the list when a refresh starts. The
 * adapter and click proxy reach the layout as binding parameters set in render.
 */
package com.galbenor.module_shop.page

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_shop.BR
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.FragmentShopBinding
import com.galbenor.module_shop.state.ShopState
import com.galbenor.module_shop.vm.ShopViewModel
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus
import com.zalvodex.lib_common.mvi.StateBaseFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.utils.DisplayUtil
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * Registered under this ARouter path, so the page can be looked up by the path string.
 */
@Route(path = "/shop/entry")
class ShopFragment : StateBaseFragment<FragmentShopBinding>() {

    /**
     * Mavericks view model scoped to this fragment; its state carries the page and refresh
     * statuses observed in useState.
     */
    private val vm: ShopViewModel by fragmentViewModel()


    /**
     * Bound as the layout's click variable; the search entry opens SearchActivity from the host
     * activity.
     */
    inner class ClickProxy {
        fun toSearch() {
            val context: Context = requireActivity()
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Reapplied on every resume; the root layout gets a top margin so content sits below the
     * status bar.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false).apply {
            titleBarMarginTop(mBinding.llRoot)
            navigationBarColor(R.color.white)
            statusBarDarkFont(true)
        }.init()
    }

    /**
     * Hands refreshLayout to wrapHolder together with requestData as its action.
     */
    override fun loadingPage() {
        super.loadingPage()
        wrapHolder(mBinding.refreshLayout) {
            vm.requestData()
        }
    }

    override fun initPage() {
        super.initPage()
        mBinding.ivPublish.setOnClickListener {
            ToastManager.showDefault("建设中")
        }
        mBinding.recyclerView.apply {
            disableLoadMore()
            setHasFixedSize(true)
            // Two columns, with 15 dp spacing in both directions.
            layoutManager = GridLayoutManager(requireActivity(), 2)
            addItemDecoration(
                SpacesItemDecoration(
                    DisplayUtil.dpToPx(15), DisplayUtil.dpToPx(15)
                )
            )
        }

        mBinding.refreshLayout.apply {
            // Load-more is off here and on the list, so only pull-to-refresh reloads; onLoadMore
            // is left empty.
            setEnableLoadMore(false)
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Passes true, unlike the plain requestData calls in initPage and loadingPage.
                    vm.requestData(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
        }

        // Skipped if the binding has no adapter yet; the adapter receives this fragment's and the
        // application's provider objects.
        mBinding.adapter?.apply {
            setHasStableIds(true)
            viewModelProvider = mFragmentProvider
            applicationViewModelProvider = mApplicationProvider
        }
        vm.requestData()
    }

    override fun useState() {
        super.useState()
        vm.apply {
            observerBanner.observe(this@ShopFragment) {
                mBinding.adapter?.addData(it, "/shop/banner")
            }

            observerCategory.observe(this@ShopFragment) {
                mBinding.adapter?.addData(it, "/shop/classify")
            }

            // Each titled section is preceded by a typeMore row; "1" here and "2" for hot tell the
            // two header rows apart.
            observerNew.observe(this@ShopFragment) { itdata ->
                mBinding.adapter?.addData("1", "/shop/typeMore")
                mBinding.adapter?.addData(itdata, "/shop/news")
            }

            observerHot.observe(this@ShopFragment) { itdata ->
                mBinding.adapter?.addData("2", "/shop/typeMore")
                mBinding.adapter?.let { adapter ->
                    // Wrap every entry as a "shop/item" row before adding
                    adapter.addItems(itdata.map { adapter.findItemObj("shop/item", it) })
                }
            }

            // PageInit shows the same loading view as PageLoading; if holder is null the status is
            // dropped.
            onEach(ShopState::pageStatus) { status ->
                when (status) {
                    is PageStatus.PageError -> holder?.showError()
                    is PageStatus.PageEmpty -> holder?.showEmpty()
                    is PageStatus.PageLoading -> holder?.showLoading()
                    is PageStatus.PageInit -> holder?.showLoading()
                    is PageStatus.PageSuccess -> holder?.showSuccess()
                }
            }
            onEach(ShopState::refreshStatus) { status ->
                when (status) {
                    is RefreshStatus.RefreshError -> {
                        // Ends the header animation marked as failed; statuses other than these
                        // three do nothing.
                        mBinding.refreshLayout.finishRefresh(false)
                    }
                    is RefreshStatus.RefreshLoading -> {
                        // Emptying the adapter before the refreshed data arrives lets the
                        // observers rebuild the sections rather than append after the old rows.
                        mBinding.adapter?.clearItems()
                    }
                    is RefreshStatus.RefreshSuccess -> {
                        mBinding.refreshLayout.finishRefresh(true)
                    }
                    else -> {}
                }
            }

        }

    }

    override fun render(): PageConfig {
        return PageConfig(R.layout.fragment_shop)
            .addBindingParams(BR.adapter, MultipleAdapter(requireActivity(), this))
            .addBindingParams(BR.click, ClickProxy())
            .setPageStatus("request_status")
    }
}
