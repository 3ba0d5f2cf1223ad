/*
 * Shows a paged, pull-to-refresh list of after-sale orders for one channel, with rows built by a
 * MultipleAdapter. The adapter's callbacks open a detail screen, a cancel confirmation or a
 * courier-number input dialog. The view model returns list, cancel and courier-number results
 * through LiveData observed in initData. A full reload clears the adapter before requesting, so
 * the observed response rebuilds the list, while load-more only appends. Order updates from the
 * event bus are matched by item id, then removed or refreshed depending on whether the channel is
 * ALL.
 */
package com.galbenor.module_order.order.after.view

import android.content.Intent
import android.view.View
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.FragmentAftaerSealsListBinding
import com.galbenor.module_order.event.AddOrCancelAfterOrderEvent
import com.galbenor.module_order.event.AfterOrderUpdateItemEvent
import com.galbenor.module_order.order.after.viewmodel.AfterSealsOrderListViewModel
import com.galbenor.module_service.bean.shop.AfterOrderItemBean
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.OnNotifyListener
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.LDialog
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager
import org.greenrobot.eventbus.Subscribe

class AfterSealsOrderListFragment() :
    BaseMvvmFragment<FragmentAftaerSealsListBinding, AfterSealsOrderListViewModel>() {
    /**
     * Assigned in inputNumDialog before show, so the confirm button's lambda can dismiss it by the
     * time it is clicked.
     */
    lateinit var dialog: LDialog

    private val TAG = "AfterSealsOrderListFragment"

    companion object {
        /**
         * Channel codes, also compared against event codes in onUpdateEvent and sent in
         * AddOrCancelAfterOrderEvent.
         */
        const val ALL = 0
        const val HANDING = 1
        const val COMPLETE = 2
        const val CLOSED = 3
        fun newInstance(): AfterSealsOrderListFragment {
            return AfterSealsOrderListFragment()
        }
    }

    /**
     * Passed to every list request; if setChannel was never called it stays null, which the cancel
     * and update handlers treat like a non-ALL channel.
     */
    private var mChannel: Int? = null
    fun setChannel(mChannel: Int) {
        this.mChannel = mChannel
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.fragment_aftaer_seals_list, BR.vm)
            .addBindingParams(
                BR.adapter,
                MultipleAdapter(mActivity, this).apply {
                    setNotifyListener(object : OnNotifyListener {
                        override fun notifyClick(
                            type: String,
                            item: DataItem<*, *, *>,
                            position: Int,
                            clickView: View
                        ) {
                            // Rows in this list carry AfterOrderItemBean data, and the cast relies
                            // on that.
                            val data = item.data as AfterOrderItemBean
                            Intent(requireContext(), AfterOrderDetailActivity::class.java).run {
                                putExtra("afterSaleSn", data.afterSaleSn)
                                putExtra("snId",data.id)
                                putExtra("type",1)
                                requireContext().startActivity(this)
                            }
                        }

                        override fun notifyPayload(
                            type: String,
                            item: DataItem<*, *, *>,
                            position: Int,
                            payload: Any
                        ) {
                            // The payload type string chooses the action: "delete" asks to confirm
                            // cancelling, and "inputOrderNum" opens the courier-number dialog only
                            // when the payload is an AfterOrderItemBean.
                            if (type == "delete") {
                                cancelAfterSealDialog(payload, item)
                            } else if (type == "inputOrderNum") {
                                if (payload is AfterOrderItemBean) {
                                    inputNumDialog(payload.id, item)
                                }
                            }

                        }

                    })
                }
            )
    }

    /**
     * 物流单号输入弹框
     */
    private fun inputNumDialog(id: String, item: DataItem<*, *, *>) {
        // Updated by the content listener as the user types, so the confirm lambda reads the
        // latest text.
        var input: String = ""
        dialog = DialogFactory.create(requireContext())
            .contentType(DialogFactory.CONTENT_TYPE_10)
            .setTitle("请输入")
            .setContentListener { inputValue ->
                input = inputValue
            }.readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(
                ControllerConfig("取消")
            )
            .addConfig(ControllerConfig("确定", false) {
                // The dialog closes and the request is sent only after validation passes;
                // otherwise checkText shows a toast and the dialog stays open for correction.
                if (checkText(input)) {
                    dialog.dismiss()
                    // The row item is passed along so the observer of courierNumberLiveData can
                    // refresh that exact row.
                    mViewModel.requestPutCourierNumber(id, input, item)
                }
            })
            .readyAndNext()
            .build(true, true)
        dialog.show()
    }


    override fun onBindViewModel(): Class<AfterSealsOrderListViewModel> =
        AfterSealsOrderListViewModel::class.java

    override fun initPage() {
        EventBusUtils.register(this@AfterSealsOrderListFragment)
        mBinding.recyclerView.setHasFixedSize(true)
        // Stable ids matter because onUpdateEvent locates rows by getItemId.
        mBinding.adapter?.setHasStableIds(true)
        mBinding.adapter?.applicationViewModelProvider = mApplicationProvider
        mBinding.adapter?.viewModelProvider = mActivityProvider

        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData(mChannel, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData(mChannel, true)
            }

        })
    }


    override fun initData() {
        mViewModel.errorLiveData.observe(this) {
            // Error and empty results both end the refresh animation before swapping the page
            // holder's state.
            if (it) {
                mBinding.refreshLayout.finishRefresh()
                holder?.showError()
            }
        }
        mViewModel.emptyLiveData.observe(this) {
            if (it) {
                mBinding.refreshLayout.finishRefresh()
                holder?.showEmpty()
            }
        }
        mViewModel.observeMoreState(this) {
            // Loading more ends as a success, and the negated more-state value sets whether the
            // footer shows no-more-data.
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.setNoMoreData(!it)
        }
        // Each list response ends the refresh and appends wrapped rows. A full reload already
        // cleared the adapter in requestData, so these rows replace the old list, while on
        // load-more they extend it.
        mViewModel.requestStateData.observe(this) {
            holder?.showSuccess()
            mBinding.refreshLayout.finishRefresh()
            mBinding.adapter?.run {
                // The anonymous ArrayList fills itself in its init block, wrapping each order with
                // the "after_seals_order_list" item type.
                addItems(object : ArrayList<Any>() {
                    init {
                        for (order in it) {
                            add(this@run.findItemObj("after_seals_order_list", order))
                        }
                    }
                })
            }

        }
        mViewModel.requestCancelData.observe(this) {
            if (it.isSucess) {
                // On the ALL channel a cancelled order stays visible, refreshed with the returned
                // data, but only if data is non-null. On any other channel, or when unset, the row
                // is removed, since the order no longer belongs there.
                if (mChannel == null || mChannel != ALL) {
                    it.item.removeItem()
                } else {
                    it.data?.let { it1 -> it.item.refreshItem(it1) }

                }
                // Other screens are told of the cancellation with code ALL; this fragment
                // subscribes to AfterOrderUpdateItemEvent, not this event type.
                EventBusUtils.sendEvent(
                    AddOrCancelAfterOrderEvent(it.data?.orderId, "", 0, ALL)
                )

                ToastManager.showDefault("取消成功")
            } else {
                ToastManager.showDefault("取消失败")
            }
        }
        mViewModel.courierNumberLiveData.observe(this) {
            if (it.isSucess) {
                // The row is refreshed only when the response carries data; the success toast
                // shows either way.
                it.data?.let { it1 -> it.item.refreshItem(it1) }

                ToastManager.showDefault("添加成功")
            } else {
                ToastManager.showDefault("添加失败")
            }
        }
        // Initial load, shown with the loading state because isLoading defaults to true.
        requestData(mChannel, false)
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // Retry from the error page reloads the list from scratch.
        holder = mPageHelper.wrap(mBinding.flRoot).withRetry {
            requestData(mChannel, false)
        }
    }

    override fun onLazyLoad(isFirstLoad: Boolean) {
        super.onLazyLoad(isFirstLoad)
        // The first lazy load is skipped because initData already requested. Later loads refresh
        // silently, without the loading overlay.
        if (!isFirstLoad) {
            requestData(mChannel, isLoading = false)
        }
    }

    /**
     * 请求列表数据
     */
    private fun requestData(id: Int?, isMore: Boolean = false, isLoading: Boolean = true) {
        // Load-more keeps current rows and asks for the next page.
        if (isMore) {
            mViewModel.requestList(id, true)
        } else {
            if (isLoading) {
                holder?.showLoading()
            }
            // Clearing first lets the requestStateData observer simply append the fresh page.
            mBinding.adapter?.clearItems()
            mViewModel.requestList(id)
        }
    }

    @Subscribe
    fun onUpdateEvent(event: AfterOrderUpdateItemEvent?) {
        // For code ALL the matched row is removed on non-ALL or unset channels and refreshed on
        // the ALL channel. Refreshing needs mData to be present.
        if (event != null && event.code == ALL) {
            val data = mBinding.adapter?.data
            val itemId = event.mData?.id?.toLong()
            // Only the first row whose id equals the event id is touched; with no match, or no
            // adapter, nothing happens.
            val find = data?.filter { it.getItemId() == itemId }
            if (mChannel == null || mChannel != ALL) {
                //移除元素
                (find?.firstOrNull())?.removeItem()
            } else {
                event.mData?.let {
                    //更新元素
                    (find?.firstOrNull())?.refreshItem(it)
                }
            }

        } else if (event != null && event.code == HANDING) {
            // For code HANDING the matched row is refreshed on every channel and never removed.
            val data = mBinding.adapter?.data
            val itemId = event.mData?.id?.toLong()
            val find = data?.filter { it.getItemId() == itemId }
            event.mData?.let {
                (find?.firstOrNull())?.refreshItem(it)
            }

        }
    }

    /**
     * 取消售后
     */
    private fun cancelAfterSealDialog(payload: Any, item: DataItem<*, *, *>) {
        // Payloads of any other type get no dialog.
        if (payload is AfterOrderItemBean) {
            DialogFactory.create(context)
                .contentType(DialogFactory.CONTENT_TYPE_3)
                .setContent("确定取消本次售后吗？")
                .readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                .addConfig(
                    ControllerConfig("取消")
                )
                .addConfig(ControllerConfig("确定") {
                    // The cancel result arrives through requestCancelData, whose observer updates
                    // the row and shows the toast.
                    mViewModel.requestCancel(payload.id, item)
                })
                .readyAndNext()
                .build(true, true)
                .show()
        }

    }

    /**
     * Returns false after a toast when the text is empty or fails RegexUtils.checkExpressNumber;
     * the second message says at most 20 letters and digits are allowed.
     */
    private fun checkText(s: String?): Boolean {
        return when {
            s.isNullOrEmpty() -> {
                ToastManager.showDefault("物流单号不能为空");false
            }
            !RegexUtils.checkExpressNumber(s) -> {
                ToastManager.showDefault("最多输入20位的英文和数字");false
            }
            else -> {true}
        }
    }
}
