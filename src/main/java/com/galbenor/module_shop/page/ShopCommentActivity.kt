/*
 * Shows a goods item's comments in a paged list, with level chips and two sort tabs above it. The
 * chips and sort tabs push each choice into ShopCommentViewModel together with goodsId, and the
 * page reacts only by observing. Chip counts refill tagsAdapter, list pages append to the
 * binding's adapter, and the page and load-more statuses drive the holder and the footer of
 * refreshLayout. Pull-to-refresh is off, so paging goes through load-more alone.
 */
package com.galbenor.module_shop.page

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.viewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_shop.BR
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ActivityShopCommentBinding
import com.galbenor.module_shop.state.ShopCommentState
import com.galbenor.module_shop.vm.ShopCommentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.StateBaseActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.OnNotifyListenerAdapter
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory

/**
 * 商品评价: the comments of one goods item, filtered by the level chips and sorted by default or
 * newest, 20 a page.
 */
@Route(path = "/shop/comment")
class ShopCommentActivity : StateBaseActivity<ActivityShopCommentBinding>() {

    @Autowired
    @JvmField
    var goodsId: String = ""

    private val vm: ShopCommentViewModel by viewModel()

    /** The level chips ("/shop/comment/tag"); a tap hands its level back as a "level" payload. */
    private val tagsAdapter by lazy {
        MultipleAdapter(this, this).apply {
            setNotifyListener(object : OnNotifyListenerAdapter() {
                override fun notifyPayload(type: String, item: DataItem<*, *, *>, position: Int, payload: Any) {
                    // Payloads of any other type are ignored; the level's string form and goodsId
                    // go to the view model.
                    if (type == "level") vm.updateLevel(payload.toString(), goodsId)
                }
            })
        }
    }

    /**
     * The list adapter is a MultipleAdapter separate from tagsAdapter and is reached afterwards
     * only through mBinding.adapter, so the null-safe calls below do nothing if the binding holds
     * none.
     */
    override fun render(): PageConfig = PageConfig(R.layout.activity_shop_comment)
        .addBindingParams(BR.adapter, MultipleAdapter(this, this))

    override fun initView() {
        val topBar = TopBarHelper.create(mBinding.topBar)
        topBar.defaultLeft { finish() }.setTitlePart(PartFactory.title("商品评价")).assemble()
        topBar.visibleRight(false)

        // Four chips per row.
        mBinding.rvTag.layoutManager = GridLayoutManager(this, 4)
        // The layout binds rvTag to the (unset) tagAdapter variable; bind first so the chips stay.
        mBinding.executePendingBindings()
        mBinding.rvTag.adapter = tagsAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.tvDefault.setOnClickListener { sortBy("0") }
        mBinding.tvNews.setOnClickListener { sortBy("1") }
        // Refresh is disabled, so the empty onRefresh is never reached through a pull.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {}

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more passes only goodsId, so which page comes next is left to the view
                // model.
                vm.requestLoadData(goodsId)
            }
        })
    }

    override fun loadingPage() {
        super.loadingPage()
        // The lambda given to wrapHolder calls requestInitData with goodsId alone, unlike
        // initData, which also passes true.
        wrapHolder(mBinding.refreshLayout) { vm.requestInitData(goodsId) }
    }

    override fun initData() {
        super.initData()
        vm.requestInitData(goodsId, true)
    }

    /** "0" default order, "1" newest first; the chosen one is drawn in the main colour. */
    private fun sortBy(sortRule: String) {
        mBinding.tvDefault.setTextColor(if (sortRule == "0") getColor(R.color.app_main_color) else Color.parseColor("#333333"))
        mBinding.tvNews.setTextColor(if (sortRule == "1") getColor(R.color.app_main_color) else Color.parseColor("#333333"))
        vm.updateSortRule(sortRule, goodsId)
    }

    override fun useState() {
        super.useState()
        vm.observerCount.observe(this) { counts ->
            tagsAdapter.clearItems()
            // The chips are cleared first, so a null count list leaves the row empty rather than
            // showing stale chips.
            counts?.let { tagsAdapter.addItems(it, "/shop/comment/tag") }
        }
        vm.observerList.observe(this) { list ->
            // Pages are appended; a new first load clears the list when it starts (PageLoading).
            list?.let { mBinding.adapter?.addItems(it, "/shop/comment/list") }
        }
        vm.onEach(ShopCommentState::pageStatus) {
            when (it) {
                is PageStatus.PageLoading -> {
                    // A new first load empties the list before the loading view shows; PageInit
                    // shows loading but keeps the items.
                    mBinding.adapter?.clearItems()
                    holder?.showLoading()
                }
                is PageStatus.PageInit -> holder?.showLoading()
                is PageStatus.PageEmpty -> holder?.showEmpty()
                is PageStatus.PageError -> holder?.showError()
                is PageStatus.PageSuccess -> holder?.showSuccess()
            }
        }
        // Any load-more status other than success or error clears the no-more-data mark, so paging
        // works again after an earlier end.
        vm.onEach(ShopCommentState::loadMoreStatus) {
            when (it) {
                is LoadMoreStatus.LoadMoreSuccess -> {
                    mBinding.refreshLayout.finishLoadMore(true)
                    // A hasMore of false puts the footer into its no-more-data state, which stops
                    // further load-more calls.
                    mBinding.refreshLayout.setNoMoreData(!it.hasMore)
                }
                is LoadMoreStatus.LoadMoreError -> mBinding.refreshLayout.finishLoadMore(false)
                else -> mBinding.refreshLayout.resetNoMoreData()
            }
        }
    }
}
