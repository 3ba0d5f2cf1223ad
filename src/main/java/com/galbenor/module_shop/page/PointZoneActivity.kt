/*
 * Shows a points-zone shop page as a two-column grid fed by a Mavericks view model, with
 * pull-to-refresh and load-more on a smart refresh layout. initView wires the list and the refresh
 * callbacks. initData and the loading holder's retry both call requestData with isPage true.
 * useState turns the view model's LiveData outputs into adapter items, and its state fields into
 * holder and refresh-layout calls. A MissionCenterEvent subscription, registered in initView and
 * unregistered in onDestroy, re-requests the point total.
 */
package com.galbenor.module_shop.page

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MavericksViewModelProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_service.event.MissionCenterEvent
import com.galbenor.module_shop.BR
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ActivityPointsZoneBinding
import com.galbenor.module_shop.items.PointCountItem
import com.galbenor.module_shop.state.PointZoneState
import com.galbenor.module_shop.vm.PointZoneViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.utils.DisplayUtil
import org.greenrobot.eventbus.Subscribe

@Route(path = "/point/zone")
class PointZoneActivity : StateBaseActivity<ActivityPointsZoneBinding>() {

    // Activity-scoped Mavericks view model, keyed by its class name
    @OptIn(com.airbnb.mvrx.InternalMavericksApi::class)
    private val vm: PointZoneViewModel by lifecycleAwareLazy(this) {
        // Lookup is keyed by the class name, so every lookup from this activity returns the same
        // instance; arguments come from the "mavericks:arg" extra, or null when the intent has no
        // extras.
        MavericksViewModelProvider.get(
            PointZoneViewModel::class.java,
            PointZoneState::class.java,
            ActivityViewModelContext(this, intent.extras?.get("mavericks:arg")),
            PointZoneViewModel::class.java.name
        )
    }

    override fun render(): PageConfig {
        // The adapter is handed to the layout as a binding parameter, and the rest of the activity
        // reaches it only through mBinding.adapter.
        return PageConfig(R.layout.activity_points_zone)
            .addBindingParams(BR.adapter, MultipleAdapter(this, this))
            .setPageStatus("request_status")
    }

    override fun initView() {
        EventBusUtils.register(this)
        mBinding.ivBack.setOnClickListener { finish() }

        mBinding.rv.layoutManager = GridLayoutManager(this, 2)
        // Both spacing arguments are 15dp converted to pixels.
        mBinding.rv.addItemDecoration(
            SpacesItemDecoration(
                DisplayUtil.dpToPx(15),
                DisplayUtil.dpToPx(15)
            )
        )
        mBinding.adapter?.apply {
            // The adapter created in render is read back through the binding and receives this
            // activity's and the application's view-model providers.
            setViewModelProvider(mActivityProvider)
            setApplicationViewModelProvider(mApplicationProvider)
        }

        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Unlike initData and the loading-page retry, pull-down refresh omits isPage =
                // true.
                vm.requestData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                vm.requestMoreShopList()
            }
        })
    }

    override fun initData() {
        super.initData()
        vm.requestData(isPage = true)
    }

    override fun loadingPage() {
        super.loadingPage()
        // The loading holder wraps the refresh layout, and its retry action repeats the initial
        // full-page request.
        wrapHolder(mBinding.refreshLayout) { vm.requestData(isPage = true) }
    }

    override fun useState() {
        super.useState()
        vm.bannerLiveData.observe(this) {
            // The route string passed to addData selects the kind of item the adapter builds for
            // this data.
            mBinding.adapter?.addData(it, "/shop/banner")
        }

        vm.pointCountLiveData.observe(this) {
            mBinding.adapter?.addData(it, "/shop/point/zone")
        }

        vm.goodsLiveData.observe(this) {
            Log.e("TAG", "goodsLiveData: " + it.size)
            // Each goods entry is turned into a "shop/item" item and appended; the non-null
            // assertion holds because this runs only when the safe call found an adapter.
            mBinding.adapter?.addItems(
                it.map { item ->
                    mBinding.adapter!!.findItemObj("shop/item", item)
                }
            )
        }

        vm.pointTotalLiveData.observe(this) {
            // Every PointCountItem in the list gets the new total and is redrawn. When its data is
            // null, the assignment is skipped but the item is still refreshed.
            mBinding.adapter?.data?.forEach { item ->
                if (item is PointCountItem) {
                    item.data?.result = it
                    mBinding.adapter?.refreshItem(item)
                }
            }
        }


        vm.onEach(PointZoneState::pageStatus) {
            when (it) {
                is PageStatus.PageEmpty -> {
                    holder?.showEmpty()
                }
                is PageStatus.PageError -> {
                    holder?.showError()
                }
                is PageStatus.PageInit -> {
                    // PageInit and PageLoading both show the loading view.
                    holder?.showLoading()
                }
                is PageStatus.PageLoading -> {
                    holder?.showLoading()
                }
                is PageStatus.PageSuccess -> {
                    holder?.showSuccess()
                }
            }
        }


        vm.onEach(PointZoneState::refreshStatus) {
            when (it) {
                is RefreshStatus.RefreshError -> {
                    mBinding.refreshLayout.finishRefresh(false)
                }
                is RefreshStatus.RefreshSuccess -> {
                    mBinding.refreshLayout.finishRefresh(true)
                }
                is RefreshStatus.RefreshLoading -> {
                    // Clearing on RefreshLoading lets the refreshed banner, count and goods append
                    // to an empty list instead of duplicating the old items.
                    mBinding.adapter?.clearItems()
                }
                is RefreshStatus.RefreshInit -> {
                }
            }
        }

        vm.onEach(PointZoneState::loadMoreStatus) {
            when (it) {
                is LoadMoreStatus.LoadMoreError -> {
                    mBinding.refreshLayout.finishLoadMore(false)
                }
                is LoadMoreStatus.LoadMoreSuccess -> {
                    mBinding.refreshLayout.finishLoadMore(true)
                    // For example, hasMore false sets no-more-data, and further load-more stays
                    // off until a LoadMoreInit state calls resetNoMoreData.
                    mBinding.refreshLayout.setNoMoreData(!it.hasMore)
                }
                is LoadMoreStatus.LoadMoreInit -> {
                    mBinding.refreshLayout.resetNoMoreData()
                }
                else -> {

                }
            }
        }

    }

    /**
     * The event's contents are ignored, even when it is null. Only the total is re-requested, and
     * the new value reaches the count item through pointTotalLiveData.
     */
    @Subscribe
    fun onMissionCenter(event: MissionCenterEvent?) {
        vm.requestPointTotal()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }
}
