/*
 * Shows one tab of the shop goods order list, filtered by a channel value, and keeps the rows on
 * screen in step with order events posted on EventBus. On the first lazy load the fragment copies
 * its channel into GoodsOrderListViewModel and asks it for pages; the observers in observeData
 * append the mapped rows to the bound MultipleAdapter and settle the refresh layout. Event
 * handlers find rows by order id, then either patch the row's bean and refresh it or remove the
 * row, depending on the channel. Paying for an order routes to a pay page, the recognize page or a
 * points password dialog. A pay-state listener held in a field then opens the success page.
 */
package com.galbenor.module_order.order.goods.view

import android.os.Bundle
import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.BR
import com.galbenor.module_order.databinding.FragmentGoodsListBinding
import com.galbenor.module_order.event.AddOrCancelAfterOrderEvent
import com.galbenor.module_order.listener.ImageScrollListener
import com.galbenor.module_order.order.goods.item.GoodsOrderListItem
import com.galbenor.module_order.order.goods.viewmodel.GoodsOrderListViewModel
import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.galbenor.module_service.dialog.PasswordDialog
import com.galbenor.module_service.event.CancelGoodsOrderEvent
import com.galbenor.module_service.event.CommentEvent
import com.galbenor.module_service.event.ConfirmGoodsOrderEvent
import com.galbenor.module_service.event.DeleteGoodsOrderEvent
import com.galbenor.module_service.event.ExtendGoodsOrderEvent
import com.galbenor.module_service.event.OTAAgreementResultEvent
import com.galbenor.module_service.event.OTAInternalStateEvent
import com.galbenor.module_service.event.PaySuccessEvent
import com.galbenor.module_service.event.ShopBillRefreshEvent
import com.galbenor.module_service.state.OnPayStateListener
import com.galbenor.module_service.state.PayState
import com.poovam.pinedittextfield.PinField
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvodex.lib_api.db.DbManager
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.isNotNullNorEmpty
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager
import org.devio.hi.library.util.HiRes
import org.greenrobot.eventbus.Subscribe

class GoodsListFragment : BaseMvvmFragment<FragmentGoodsListBinding, GoodsOrderListViewModel>() {


    /**
     * Stays -1 until setChannel is called. getData copies it into the view model only while the
     * view model still holds -1, so setChannel has to run before the first lazy load to take
     * effect.
     */
    private var mChannel: Int = -1
    /**
     * Read only in initPage, so enableRefresh must be called before the page is initialised to
     * change pull-to-refresh.
     */
    private var isRefreshEnable = true

    private val TAG = "GoodsListFragment"

    fun setChannel(channel: Int) {
        this.mChannel = channel

    }

    companion object {
        fun newInstance() = GoodsListFragment()

        /**
         * Channel values that the event handlers compare with mViewModel.channel to choose between
         * refreshing a row and removing it.
         */
        const val ALL = 0
        const val WAITING_PAY = 1
        const val WAITING_RECEIVED = 2
        const val COMPLETE = 3
        const val CANCELED = 4
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers run for the
        // whole life of the fragment, even while its tab is not visible.
        EventBusUtils.register(this)

    }

    fun enableRefresh(isRefresh: Boolean) {
        this.isRefreshEnable = isRefresh
    }


    override fun pageConfig(): PageConfig {

        // Binds the layout with the view model as BR.vm and a new MultipleAdapter as BR.adapter;
        // every handler below reaches the list through mBinding.adapter.
        return PageConfig(
            com.galbenor.module_order.R.layout.fragment_goods_list,
            BR.vm
        ).addBindingParams(BR.adapter, MultipleAdapter(requireActivity(), this))

    }


    override fun onBindViewModel(): Class<GoodsOrderListViewModel> {
        return GoodsOrderListViewModel::class.java
    }


    override fun onLazyLoad(isFirstLoad: Boolean) {
        super.onLazyLoad(isFirstLoad)
        // Each lazy load clears the list and fetches from the start, not only the first one.
        getData()
    }

    override fun onFirstLoad() {
        super.onFirstLoad()

    }

    private fun getData() {

        // The -1 sentinel keeps a channel already set on the view model. For example, with channel
        // 2 set, a later setChannel(3) is ignored here.
        if (mViewModel.channel == -1) {
            mViewModel.channel = mChannel
        }

        getALLData()

    }

    override fun initPage() {
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.addOnScrollListener(ImageScrollListener(requireContext()))
        // The footer enables load-more. onRefresh clears and reloads, while onLoadMore appends the
        // next page through requestData(true) without clearing.
        mBinding.refreshLayout.setEnableRefresh(isRefreshEnable)
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getALLData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.requestData(true)
            }

        })
        observeData()
    }


    /**
     * In the ALL tab the matching row is replaced with the event's bean; in the WAITING_PAY tab a
     * cancelled order no longer belongs, so its row is removed. Other channels ignore the event.
     */
    @Subscribe
    fun onCancelOrderEvent(event: CancelGoodsOrderEvent?) {
        if (mViewModel.channel == ALL)
            mBinding.adapter?.getData()?.forEach {
                if (it.getItemId() == event?.bean?.orderId?.toLong()) {
                    event?.bean?.let { c ->
                        mBinding.adapter?.refreshItem(it, c)
                    }
                }

            }
        else if (mViewModel.channel == WAITING_PAY)
            mBinding.adapter?.getData()?.forEach {
                if (it.getItemId() == event?.bean?.orderId?.toLong()) {
                    mBinding.adapter?.removeItem(it)
                }

            }
    }


    /**
     * Removes the row in every channel; a null event or orderId matches nothing.
     */
    @Subscribe
    fun onDeleteOrderEvent(event: DeleteGoodsOrderEvent?) {

        mBinding.adapter?.getData()?.forEach {
            if (it.getItemId() == event?.orderId?.toLong()) {
                event?.orderId?.let { s -> mBinding.adapter?.removeItem(it) }
            }

        }

    }


    /**
     * Marks the matching order's extendStatus as "1" in place and redraws that row; rows that are
     * not GoodsOrderListItem are skipped.
     */
    @Subscribe
    fun onExtendReceiveEvent(event: ExtendGoodsOrderEvent?) {
        mBinding.adapter?.getData()?.forEach {
            if (it.getItemId() == event?.orderId?.toLong()) {
                if (it is GoodsOrderListItem) {
                    it.getData()?.extendStatus = "1"
                    event?.orderId?.let { s -> mBinding.adapter?.refreshItem(it) }
                }

            }

        }

    }


    /**
     * Works like onCancelOrderEvent, but the row is removed in the WAITING_RECEIVED tab instead.
     */
    @Subscribe
    fun onConfirmReceiveEvent(event: ConfirmGoodsOrderEvent?) {
        if (mViewModel.channel == ALL)
            mBinding.adapter?.getData()?.forEach {
                if (it.getItemId() == event?.bean?.orderId?.toLong()) {
                    event?.bean?.let { c ->
                        mBinding.adapter?.refreshItem(it, c)
                    }
                }

            }
        else if (mViewModel.channel == WAITING_RECEIVED)
            mBinding.adapter?.getData()?.forEach {
                if (it.getItemId() == event?.bean?.orderId?.toLong()) {
                    mBinding.adapter?.removeItem(it)
                }

            }
    }


    /**
     * In ALL the row id is compared as a string with event.orderId; in WAITING_PAY, event.orderId
     * is converted with toLong, so it must parse as a number there.
     */
    @Subscribe
    fun onPaySuccessEvent(event: PaySuccessEvent) {

        val list = mBinding.adapter?.getData()
        if (mViewModel.channel == ALL) {
            list?.forEach {
                if ("${it.getItemId()}" == event.orderId && it is GoodsOrderListItem) {
                    val d = it
                    // goodsType 3 or 4 sets orderStatus to 3 and any other type sets it to 2. For
                    // example, goodsType 4 gives 3, and goodsType 1 gives 2.
                    if (d.getData()?.goodsType == 4 || d.getData()?.goodsType == 3) {
                        d.getData()?.orderStatus = 3
                    } else {
                        d.getData()?.orderStatus = 2
                    }
                    mBinding.adapter?.refreshItem(d)
                }
            }
        } else if (mViewModel.channel == WAITING_PAY) {
            list?.forEach {
                if (it.getItemId() == event.orderId.toLong()) {
                    mBinding.adapter?.removeItem(it)
                }
            }
        }

    }

    @Subscribe
    fun onCommentEvent(event: CommentEvent) {
        val list = mBinding.adapter?.getData()
        list?.forEach {
            if ("${it.getItemId()}" == event.orderId && it is GoodsOrderListItem) {
                val d = it

                // Code 0 gives "2" and code 1 gives "3"; any other code leaves the status as it
                // was, but the row is still refreshed.
                if (event.code == 0) {
                    d.getData()?.evaluationsStatus = "2"
                } else if (event.code == 1) {
                    d.getData()?.evaluationsStatus = "3"
                }

                mBinding.adapter?.refreshItem(d)
            }
        }
    }

    @Subscribe
    fun onShopBillRefreshEvent(event: ShopBillRefreshEvent) {
        val list = mBinding.adapter?.getData()
        list?.forEach {
            if (it is GoodsOrderListItem) {
                // Matches on the order sn, not the item id used by the other handlers.
                if (it.getOrderSn() == event.orderId) {
                    it.getData()?.invoiceStatus = 2
                    mBinding.adapter?.refreshItem(it)
                }
            }
        }
    }

    @Subscribe
    fun onAddAfterOrderEvent(event: AddOrCancelAfterOrderEvent) {
        val list = mBinding.adapter?.getData()
        list?.forEach {
            if (it is GoodsOrderListItem) {
                if (it.getData()?.orderId == event.orderId) {
                    // A null afterSaleSn is stored as the text "null" by the string template,
                    // while a null afterSaleStatus throws at the !! below.
                    it.getData()?.afterSaleSn = "${event.afterSaleSn}"
                    it.getData()?.applyAfterStatus = event.afterSaleStatus!!
                    mBinding.adapter?.refreshItem(it)
                }
            }
        }
    }


    /**
     * Marks the order as signed and redraws it. When the event comes from the order detail page,
     * the return leaves the whole method after the first match, because forEach is inline, so
     * handlePay is not started.
     */
    fun onOTAAgreementEvent(event: OTAAgreementResultEvent) {
        mBinding.adapter?.getData()?.forEach {
            if (it.getItemId() == event.orderId.toLong()) {
                if (it is GoodsOrderListItem) {
                    it.getData()?.signStatus = "1"
                    mBinding.adapter?.refreshItem(it)
                    if (event.isOrderDetail) return
                    handlePay(it.getData())
                }
            }
        }
    }

    /**
     * Checks run in order: paymentType 2 opens recognition, then payStatus 3 opens the points
     * dialog, and anything else opens the pay page. A null bean matches no branch and does
     * nothing.
     */
    private fun handlePay(data: GoodsOrderListBean?) {
        when {
            data?.paymentType == 2 -> {
                toRecognize(data)
            }
            data?.payStatus == 3 -> {
                otaIntegralDialog(data.orderId ?: "")
            }
            else -> {
                data?.let { payListener(it) }
            }
        }
    }

    private fun toRecognize(data: GoodsOrderListBean?) {

        // Status 1 only shows a toast. Otherwise the order's goods, car, amount and payee fields
        // are passed to the recognize route as strings.
        if (data?.offlineEnterStatus == 1) {
            ToastManager.showDefault(HiRes.getString(com.galbenor.module_order.R.string.reconized))
        } else {
            ARouter.getInstance().build("/shop/recognize")
                .withString("count", "${data?.goodsTotal}")
                .withString("specStr", data?.goodsSpec)
                .withString("carInfo", data?.bindVin)
                .withString("paymentAmount", data?.getPrice())
                .withString("orderId", data?.orderId)
                .withString("goodsName", data?.goodsName)
                .withString("coverImgUrl", data?.coverImgUrl)
                .withString("payeeAccount", data?.receiveAccountNo)
                .withString("payeeAccountName", data?.receiveAccountName)
                .withString("payeeBankName", data?.receiveAccountBankName)
                .withString("goodsType", "${data?.goodsType}")
                .navigation()
        }

    }

    /**
     * Goes to the pay page when the price text is not empty and paymentAmount is above 0;
     * otherwise goes straight to the success page. For example, a price "0.00" with amount 0 takes
     * the success branch.
     */
    fun onOTAInternalEvent(event: OTAInternalStateEvent) {
        mBinding.adapter?.getData()?.forEach {
            if (it.getItemId() == event.orderId.toLong()) {
                if (it is GoodsOrderListItem)
                    if (isNotNullNorEmpty(it.getData()?.getPrice()) && it.getData()?.paymentAmount!! > 0) {
                        payListener(it.getData()!!)
                    } else {
                        successPlaceOrder(it.getData()!!)
                    }
            }
        }
    }

    private fun observeData() {
        mViewModel.run {
            // Each emission is appended, not swapped in. A full reload is only fresh because
            // getALLData clears the adapter first, and load-more pages add to what is already
            // shown.
            orderListLiveData.observe(this@GoodsListFragment, {
                holder?.showSuccess()
                mBinding.refreshLayout.finishRefresh()
                mBinding.adapter?.let { a ->
                    a.addItems(it.map { item -> a.findItemObj("goods_order_list", item) })
                }

            })

            observeErrorState(this@GoodsListFragment) {
                mBinding.refreshLayout.finishRefresh()
                holder?.showError()
            }

            observeEmptyState(this@GoodsListFragment) {
                mBinding.refreshLayout.finishRefresh()
                holder?.showEmpty()
            }

            // The flag is both the load-more result and whether more pages remain. For example,
            // true finishes loading and keeps load-more enabled, while false sets no-more-data.
            observeMoreState(this@GoodsListFragment) {
                mBinding.refreshLayout.finishLoadMore(it)
                mBinding.refreshLayout.setNoMoreData(!it)
            }
        }
    }

    private fun otaIntegralDialog(orderId: String) {
        Log.e(TAG, "otaIntegralDialog: ${Thread.currentThread().name}")
        // Does nothing when no user is stored. A user without a safe password is sent to set one
        // up; otherwise the entered PIN and orderId go to requestIntegral.
        UserManager.getUser(activity)?.let {
            if (!it.hasSafePassword) {
                safePasswordDialog()
            } else {
                PasswordDialog(
                    requireActivity(),
                    listener = object :
                        PinField.OnTextCompleteListener {
                        override fun onTextComplete(enteredText: String): Boolean {
                            Log.e("TAG", "onTextComplete")
                            mViewModel.requestIntegral(orderId, enteredText)
                            return true
                        }
                    }).show()

            }

        }

    }

    private fun safePasswordDialog() {
        // Built on DbManager.mContext rather than the activity. It offers two buttons, and only
        // the second one navigates, to the safe password settings route.
        DialogFactory.create(DbManager.mContext)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("积分支付需要输入服务安全码，请先设置")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(
                ControllerConfig("退出")
            )
            .addConfig(
                ControllerConfig("现在就去") {
                    ARouter.getInstance().build("/me/set/SafePassword").navigation()
                }
            ).readyAndNext()
            .build(true, true)
            .show()
    }

    /**
     * Holds the order last passed to payListener; payStateListener compares pay results against
     * it.
     */
    private var payOrder: GoodsOrderListBean? = null

    /**
     * Kept in a field so that the same instance is added in payListener and removed in onDestroy.
     */
    private val payStateListener = object :
            OnPayStateListener {
            override fun onState(isPay: Boolean, orderId: String?) {
                val data = payOrder ?: return
                if (isPay && orderId == data.orderId) {
                    successPlaceOrder(data)
                }

            }

        }

    private fun payListener(data: GoodsOrderListBean) {
        // The listener is registered before navigating so the pay result is not missed. It reacts
        // only to a successful result for the order last sent to pay; adding it again is skipped.
        payOrder = data
        PayState.getInstance().addPayStateListener(payStateListener)


        ARouter.getInstance().build("/pvehicle/order/pay")
            .withString("orderId", data.orderId)
            .withString("orderAmount", data.getPrice())
            .withBoolean("isShopPay", true)
            .navigation()

    }

    /**
     * Opens the order success page with this order's delivery type, goods name, goods type and id.
     */
    internal fun successPlaceOrder(data: GoodsOrderListBean) {
        ARouter.getInstance()
            .build("/shop/order/success")
            .withString(
                "deliveryType", "${data.distributionType}"
            )
            .withString("goodsName", data.goodsName)
            .withString(
                "goodsType", "${data.goodsType}"
            )
            .withBoolean("isOrderCome", true)
            .withString("orderId", data.orderId).navigation()
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // The retry action on the error page reloads the list from the start.
        holder = mPageHelper.wrap(mBinding.refreshLayout).withRetry {
            getALLData()
        }
    }

    /**
     * The list is cleared before each request, so calling this with isMore true would drop the
     * rows already shown instead of adding to them.
     */
    private fun getALLData(isMore:Boolean = false) {
        mBinding.adapter?.clearItems()
        mViewModel.requestData(isMore)
    }


    private fun isRefreshed(refreshing: Boolean) {
        // Reports the inverse of the refreshing flag as the result of the refresh.
        mBinding.refreshLayout.finishRefresh(!refreshing)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        // Removes the listener from the PayState singleton so that it no longer holds this
        // fragment.
        PayState.getInstance().removePayStateListener(payStateListener)
    }
}
