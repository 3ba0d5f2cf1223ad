/*
 * Shows one vehicle booking order's detail and picks its single bottom action button from the
 * order status. It keeps the view in step with server and payment changes. The ViewModel observers
 * registered in initData pass each full response to updateData, or patch the status in place.
 * updateStateBtn then records that status in orderState, and the debounced click handler in
 * initView switches on it. While an order waits for payment ("1"), an RxJava interval polls its
 * state until it changes. The EventBus registration, the poller and the PayState listener are all
 * released in onDestroy.
 */
package com.galbenor.module_order.order.vehicle.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityVehicleOrderDetailLayoutBinding
import com.galbenor.module_order.order.vehicle.viewmodel.Notify
import com.galbenor.module_order.order.vehicle.viewmodel.NotifyViewModel
import com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel
import com.galbenor.module_order.widget.OrderRefundDialog
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.galbenor.module_service.body.RefundBody
import com.galbenor.module_service.event.PayStateEvent
import com.galbenor.module_service.event.VehicleRefreshEvent
import com.galbenor.module_service.state.OnPayStateListener
import com.galbenor.module_service.state.PayState
import com.galbenor.module_service.timer.OrderInterval
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.GroupDataItem
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import com.zalvodex.lib_common.widget.toast.ToastManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe

@Route(path = "/pvehicle/order/detail")
class VehicleOrderDetailActivity :
    BaseMvvmActivity<ActivityVehicleOrderDetailLayoutBinding, VehicleOrderViewModel>() {

    /**
     * Last detail passed to updateData. It is null until the first detail response, so the status
     * observers below change nothing before then.
     */
    private var orderDetail: OrderDetail? = null

    /**
     * When true, finish also opens the order list screen.
     */
    @JvmField
    @Autowired
    var orderList = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so onRefreshEvent only runs while the
        // activity exists.
        EventBusUtils.register(this)
    }

    /**
     * Any VehicleRefreshEvent reloads the detail from the server; the event object itself is
     * ignored and may be null.
     */
    @Subscribe
    fun onRefreshEvent(event: VehicleRefreshEvent?) {
        requestData()
    }

    /**
     * Order being shown. It stays empty if the intent has no orderId extra, and updateData copies
     * it onto each loaded detail.
     */
    @JvmField
    @Autowired
    var orderId: String = ""

    @JvmField
    @Autowired
    var carName: String = ""

    /**
     * The 2-second status poller. Each queryLoopStatus call replaces it, and it is disposed when
     * the status leaves "1" or on destroy.
     */
    private var mDisposable: Disposable? = null
    private var payStateListener: OnPayStateListener? = null
    override fun initData() {
        // Confirmed delivery does not reload. The cached detail is set to status "5" and group 0's
        // orderState item is redrawn. Status "5" matches no branch in updateStateBtn, so the
        // bottom bar is hidden.
        mViewModel.observerOrderSure.observe(this) {
            if (it) {
                EventBusUtils.sendEvent(VehicleRefreshEvent())
                orderDetail?.let { detail ->
                    detail.carBookingOrderInfo.orderStatus = "5"
                    mBinding.adapter?.apply {
                        val group: GroupDataItem<Any>? = getGroupItem(0)
                        group?.apply {
                            refreshGroupItem(detail, "orderState")
                        }
                    }
                    updateStateBtn(detail)
                }
            }
        }
        // Error and empty results swap the wrapped content for the holder's error or empty view;
        // the error view's retry calls requestData, as set in wrapHolder.
        mViewModel.observeErrorState(this) {
            holder?.showError()
        }
        mViewModel.observeEmptyState(this) {
            holder?.showEmpty()
        }
        // After a refund request succeeds, the detail is reloaded and status "7" is published
        // through the application-scoped NotifyViewModel.
        mViewModel.observeOrderRefund(this) {
            EventBusUtils.sendEvent(VehicleRefreshEvent())
            requestData()
            notifyState("7")
        }

        /**
         * 订单取消
         */
        mViewModel.observeOrderCancel(this) {
            if (it) {
                EventBusUtils.sendEvent(VehicleRefreshEvent())
                ToastManager.showDefault("订单已取消")
                // Cancelling stops the order's OrderInterval and marks the cached detail as status
                // "6", which updateStateBtn turns into the rebook button.
                orderDetail?.let { detail ->
                    OrderInterval.stop(detail.orderId)
                    //更新状态
                    detail.carBookingOrderInfo.orderStatus = "6"
                    val group: GroupDataItem<Any>? = mBinding.adapter?.getGroupItem(0)
                    group?.refreshGroupItem(detail, "orderState")
                    //更新按钮
                    updateStateBtn(detail)
                }
            }
        }
        // Every full detail load rebuilds the list; only an unpaid order ("1") starts the status
        // poller.
        mViewModel.observeOrderDetail(this) {
            holder?.showSuccess()
            updateData(it)
            //每2s轮询查询状态 每20分钟
            if (it.carBookingOrderInfo.orderStatus == "1") {
                queryLoopStatus()
            }
        }

        // -3L is the value the PayState listener below passes to OrderInterval.stop when this
        // order is paid.
        OrderInterval.listen("$$orderId") {
            if (it == -3L) {//支付成功
                requestData()
            }
        }

        // PayState reports payments for any order. Only a match on this screen's orderId stops its
        // interval. The listener is removed in onDestroy.
        PayState.getInstance().addPayStateListener(object : OnPayStateListener {
            override fun onState(isPay: Boolean, orderId: String?) {
                LogUtils.eTag("PayState", "isPay:$isPay,orderId:$orderId")
                if (isPay && this@VehicleOrderDetailActivity.orderId == orderId) {
                    OrderInterval.stop(orderId.toString(), -3L)
                }
            }

        }.also { payStateListener = it })

        // The first load starts only after every observer above is attached.
        requestData()
    }

    /**
     * Rebuilds the adapter with a single group for the detail. The detail's orderId is overwritten
     * with this screen's orderId, so later OrderInterval.stop calls on orderDetail use that id.
     */
    private fun updateData(it: OrderDetail) {
        mBinding.adapter?.clearGroupItem()
        it.orderId = orderId
        orderDetail = it
        mBinding.adapter?.addGroupItem(it, "order-detail-group")
        updateStateBtn(it)
    }

    /**
     * Polls the order state every 2 seconds, with the first tick at once, for at most 600 ticks;
     * the last fires at 599 × 2 = 1198 s, about 20 minutes. Results arrive through
     * observeOrderQueryDetail, which stops polling and redraws once the status is no longer "1".
     * Status "2" also posts a PayStateEvent for this order.
     */
    private fun queryLoopStatus() {
        mViewModel.observeOrderQueryDetail(this@VehicleOrderDetailActivity) {
            if (it.carBookingOrderInfo.orderStatus != "1") {
                mDisposable?.dispose()
                updateData(it)
            }
            if (it.carBookingOrderInfo.orderStatus == "2") {
                EventBusUtils.sendEvent(PayStateEvent(orderId))
            }
        }
        // Disposing any earlier poller first keeps at most one interval running.
        mDisposable?.dispose()
        mDisposable =
            Observable.interval(0, 2, TimeUnit.SECONDS)
                .take(10 * 60) // 请求次数
                .map { integer -> integer.toLong() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each tick only fires a request. The error and completion handlers are empty,
                    // so the poller ends without notice after its last tick.
                    mViewModel.requestQueryOrderState(orderId)
                }, {

                }, {

                })
    }

    /**
     * Copy of the current orderStatus, set by updateStateBtn; the tvState click handler branches
     * on it. It starts at "1".
     */
    private var orderState: String = "1"
    /**
     * Publishes the status change for this orderId through the application-scope NotifyViewModel
     * rather than this activity's own ViewModel.
     */
    private fun notifyState(state: String) {
        getApplicationScopeViewModel(NotifyViewModel::class.java).notifyOrderSate(
            Notify(
                orderId,
                state
            )
        )
    }

    /**
     * Picks the bottom bar from the status, and the first match wins. Status "1" with orderAmount
     * 199 shows "立即支付", the cancel button and "¥199". Status "3" shows "申请发票" only for saleModel
     * "1" with invoiceStatus other than "2". Any status not listed, such as "2" or "5", hides the
     * bar.
     */
    private fun updateStateBtn(detail: OrderDetail) {
        orderState = detail.carBookingOrderInfo.orderStatus
        // orderState() is checked before the raw status, so its "7" or "8" hides the bar even when
        // orderStatus would choose another branch.
        if (detail.orderState() == "7" || detail.orderState() == "8") {
            mBinding.rlBottom.visibility = View.GONE
        } else if (detail.carBookingOrderInfo.orderStatus == "4") {//等待交付
            mBinding.tvState.text = "确认交付"
            mBinding.rlBottom.visibility = View.VISIBLE
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvCancel.visibility = View.GONE
            mBinding.tvAmount.visibility = View.GONE
            mBinding.tvInvoice.visibility = View.GONE
        } else if (detail.carBookingOrderInfo.orderStatus == "8"
            || detail.carBookingOrderInfo.orderStatus == "6"
            || detail.carBookingOrderInfo.orderStatus == "7"
        ) {
            mBinding.tvState.text = "重新预订"
            mBinding.rlBottom.visibility = View.VISIBLE
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvCancel.visibility = View.GONE
            mBinding.tvAmount.visibility = View.GONE
            mBinding.tvInvoice.visibility = View.GONE
        } else if (detail.carBookingOrderInfo.orderStatus == "9") {
            mBinding.tvState.text = "重新申请"
            mBinding.rlBottom.visibility = View.VISIBLE
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvCancel.visibility = View.GONE
            mBinding.tvAmount.visibility = View.GONE
            mBinding.tvInvoice.visibility = View.GONE
        } else if (detail.carBookingOrderInfo.orderStatus == "1") {//等待支付
            mBinding.tvState.text = "立即支付"
            mBinding.rlBottom.visibility = View.VISIBLE
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvCancel.visibility = View.VISIBLE
            mBinding.tvAmount.visibility = View.VISIBLE
            mBinding.tvInvoice.visibility = View.GONE
            mBinding.tvAmount.text = "¥${detail.carBookingOrderInfo.orderAmount}"
        } else if (detail.carBookingOrderInfo.orderStatus == "3"
            && "1" == detail.carBookingOrderInfo.saleModel && detail.carBookingOrderInfo.invoiceStatus != "2"
        ) {
            mBinding.tvState.text = "申请发票"
            mBinding.rlBottom.visibility = View.VISIBLE
            mBinding.tvState.visibility = View.VISIBLE
            mBinding.tvInvoice.visibility = View.VISIBLE
            mBinding.tvCancel.visibility = View.GONE
            mBinding.tvAmount.visibility = View.GONE
        } else {
            mBinding.rlBottom.visibility = View.GONE
        }
    }

    /**
     * Shows the loading view and asks for the full detail; the result comes back through
     * observeOrderDetail.
     */
    private fun requestData() {
        holder?.showLoading()
        mViewModel.requestOrderDetail(orderId)
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // The holder wraps llRoot so loading, error and empty views replace the content; retry
        // reloads the detail.
        holder = pageHelper.wrap(mBinding.llRoot).withRetry {
            requestData()
        }
    }

    override fun initView() {
        val topBarHelper = TopBarHelper.create(mBinding.toolbar)
        topBarHelper.defaultLeft {
            finish()
        }.setTitlePart(PartFactory.title("订单详情")).assemble()
        topBarHelper.visibleRight(false)

        // This adapter is the MultipleAdapter passed as the BR.adapter binding param in
        // pageConfig.
        mBinding.adapter?.setHasStableIds(true)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        // Posted to the view's message queue so it runs after the current setup pass.
        mBinding.rv.post { mBinding.rv.disableLoadMore() }
        // Rapid repeated taps are dropped. The branch follows orderState, which matches the text
        // updateStateBtn set on this button.
        ClickUtils.applySingleDebouncing(mBinding.tvState) {
            when (orderState) {
                "6",
                "7",
                "8" -> {//重新预定
                    ARouter.getInstance().build("/Ovehicle/OrderImmedActivity")
                        .withString("vehicleModelId", orderDetail?.carBookingOrderInfo?.vehicleModelId)
                        .navigation()
                }

                "9" -> {//重新申请退款
                    refund()
                }
                "1" -> {//等待支付
                    ARouter.getInstance().build("/pvehicle/order/pay")
                        .withString("orderId", orderId)
                        .withString("orderAmount", orderDetail?.carBookingOrderInfo?.orderAmount)
                        .navigation()
                }
                "3" -> {
                    ARouter.getInstance().build("/pvehicle/order/bill")
                        .withString("orderNo", orderDetail?.orderInfo?.orderNo)
                        .navigation()
                }
                "4" -> {//等待交付
                    // Confirming delivery sends requestOrderSure, whose result returns through
                    // observerOrderSure.
                    DialogFactory.create(this)
                        .contentType(DialogFactory.CONTENT_TYPE_3)
                        .setContent("感谢您选购示例新能源汽车，我们将始终竭诚为您服务。")
                        .readyAndNext()
                        .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                        .addConfig(ControllerConfig("取消"))
                        .addConfig(
                            ControllerConfig("确认", {
                                mViewModel.requestOrderSure(orderId)
                            }))
                        .readyAndNext().build()
                        .show()
                }
            }
        }
        // The cancel button is only visible for status "1". Its confirm choice sends
        // requestOrderCancel, which is handled by observeOrderCancel.
        mBinding.tvCancel.setOnClickListener {
            DialogFactory.create(this)
                .contentType(DialogFactory.CONTENT_TYPE_3)
                .setContent("确认取消订单吗?")
                .readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                .addConfig(
                    ControllerConfig("确认取消", {
                        mViewModel.requestOrderCancel(orderId)
                    }))
                .addConfig(ControllerConfig("我再想想"))
                .readyAndNext().build()
                .show()
        }
    }

    /**
     * 退款
     */
    private fun refund() {
        // No dialog opens while the detail or its amount is null. The reason and type chosen in
        // the dialog go into the refund request handled by observeOrderRefund.
        orderDetail?.carBookingOrderInfo?.orderAmount?.let { amount ->
            OrderRefundDialog(mContext).showRefund(amount) { reason, reasonType ->
                mViewModel.requestOrderRefund(RefundBody(orderId, reason, reasonType))
            }
        }
    }

    /**
     * super.finish runs first, then the list screen opens when orderList was set.
     */
    override fun finish() {
        super.finish()
        if (orderList) {
            ARouter.getInstance().build("/pvehicle/order/list")
                .navigation()
        }
    }

    override fun pageConfig(): PageConfig = PageConfig(
        R.layout.activity_vehicle_order_detail_layout,
        BR.vm,
    ).addBindingParams(BR.adapter, MultipleAdapter(this, this))

    override fun onBindViewModel(): Class<VehicleOrderViewModel> = VehicleOrderViewModel::class.java
    /**
     * Releases the poller, the PayState listener added in initData and the EventBus registration
     * from onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable?.dispose()
        payStateListener?.let { PayState.getInstance().removePayStateListener(it) }
        EventBusUtils.unregister(this)
    }

}
