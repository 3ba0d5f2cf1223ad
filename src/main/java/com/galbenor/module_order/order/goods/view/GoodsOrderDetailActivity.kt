/*
 * Shows one goods order's detail and drives the actions open at its current status. The route
 * supplies an order id, requestData asks GoodsOrderListViewModel for the detail, and each result
 * replaces data, refills the list sections, restarts the countdown and relabels the bottom
 * buttons. Every button and popup row is dispatched by its visible label through buttonClick, so
 * the labels set in buttonShowStatus decide what each click does. Action results come back through
 * the view model's LiveData observers, while EventBus events and the PayState listener reload or
 * update the page when another screen changes the same order. The EventBus registration, PayState
 * listener and countdown timer are all released in onDestroy.
 */
package com.galbenor.module_order.order.goods.view

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityMeGoodsOrderDetail2Binding
import com.galbenor.module_order.event.AddOrCancelAfterOrderEvent
import com.galbenor.module_order.order.after.view.AfterOrderDetailActivity
import com.galbenor.module_order.order.after.view.ApplyAfterSealActivity
import com.galbenor.module_order.order.goods.viewmodel.GoodsOrderListViewModel
import com.galbenor.module_service.bean.shop.GoodsOrderDetailBean
import com.galbenor.module_service.bean.shop.GoodsOrderListBean
import com.galbenor.module_service.dialog.PasswordDialog
import com.galbenor.module_service.event.CommentEvent
import com.galbenor.module_service.event.OTAAgreementResultEvent
import com.galbenor.module_service.event.PaySuccessEvent
import com.galbenor.module_service.event.ShopBillRefreshEvent
import com.galbenor.module_service.state.OnPayStateListener
import com.galbenor.module_service.state.PayState
import com.poovam.pinedittextfield.PinField
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_common.box.ktx.isNotNull
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.utils.time.TimeUtils
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.popup.EasyPopup
import com.zalvodex.lib_common.widget.popup.TriangleDrawable
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlin.jvm.JvmField
import org.devio.hi.library.util.HiRes
import org.greenrobot.eventbus.Subscribe

/**
 * 好物订单
 */
@Route(path = "/order/goods/detail")
class GoodsOrderDetailActivity : BaseMvvmActivity<ActivityMeGoodsOrderDetail2Binding, GoodsOrderListViewModel>() {
    /**
     * Filled in by ARouter injection from the route extra "orderId". It is the only key
     * requestData sends, so the first load and every retry or event reload depend on it.
     */
    @Autowired(name = "orderId")
    @JvmField
    var orderId = ""

    /**
     * Route extra shown as the title until the first detail arrives. Each load then replaces the
     * title with orderStatusText, so this value only covers the loading period.
     */
    @Autowired(name = "orderStatus")
    @JvmField
    var orderStatusDesc = ""
    /**
     * Latest detail from orderDetailLiveData. It is null until the first load, and almost every
     * action reads it through safe calls, so clicks made before then pass null or "" ids or do
     * nothing.
     */
    var data: GoodsOrderDetailBean? = null

    //剩余支付时间
    private val remainingWittingPay = 1000 * 60 * 60 * 24

    //剩余收货时间
    var remainingWittingReceive: Int? = null

    /**
     * Label for the lower row of the "more" popup, set by buttonShowStatus and read when openMore
     * builds the popup.
     */
    var bottomText: String = ""
    /**
     * Label for the upper row of the "more" popup. An empty string hides that row in openMore.
     */
    var topText: String = ""


    /**
     * Wires the clicks once. Each bottom button passes its current text to buttonClick, so a
     * button's action follows whatever label buttonShowStatus last gave it, not its position.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        // Shows the route status text at once, so the title is not blank while the detail loads.
        mBinding.tvTitle.text = orderStatusDesc
        titleSet(orderStatusDesc)

        mBinding.includeBottom.tvMore.setOnClickListener { openMore() }
        // Configures the adapter bound through pageConfig: stable ids and the activity-scoped view
        // model providers that its item views use.
        mBinding.getAdapter()?.apply {
            setHasStableIds(true)
            setApplicationViewModelProvider(mActivityProvider)
            setViewModelProvider(mActivityProvider)
        }
        mBinding.includeBottom.tvStateLeft.setOnClickListener {
            buttonClick(mBinding.includeBottom.tvStateLeft.text)
        }
        mBinding.includeBottom.tvStateMiddle.setOnClickListener {
            buttonClick(mBinding.includeBottom.tvStateMiddle.text)
        }
        mBinding.includeBottom.tvStateRight.setOnClickListener {
            buttonClick(mBinding.includeBottom.tvStateRight.text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBusUtils.register(this)
    }

    /**
     * Releases everything this page attaches to longer-lived objects. Cancelling the timer keeps
     * onFinish from cancelling or confirming the order after the page is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
        // Removes the same listener instance that payListener adds, so PayState holds no reference
        // to a destroyed activity.
        PayState.getInstance().removePayStateListener(payStateListener)
        mc?.let {
            it.cancel()
            mc = null
        }
    }

    /**
     * Wraps the root layout in the loading, error and empty holder. Its retry runs requestData
     * again with the same orderId.
     */
    override fun wrapHolder() {
        super.wrapHolder()
        holder =
            pageHelper.wrap(mBinding.rlRoot).withRetry { requestData() }
    }

    /**
     * Registers every observer before the first request, so the detail, error and empty results of
     * that request are all handled.
     */
    override fun initData() {
        super.initData()
        // Runs for each loaded detail. Items are cleared first so a reload does not stack
        // duplicate sections, and data is assigned before the countdown, items and buttons are
        // built because all three read it.
        mViewModel.orderDetailLiveData.observe(this) {
            holder?.showSuccess()
            mBinding.getAdapter()?.clearItems()
            this.data = it
            mBinding.tvTitle.text = orderStatusText(data?.orderStatus)
            titleSet(orderStatusText(data?.orderStatus))

            countDownShow()

            addItem()
            buttonShowStatus()
        }
        // Error and empty results swap the holder view. data keeps its previous value in that
        // case.
        mViewModel.observeErrorState(this) { holder?.showError() }
        mViewModel.observeEmptyState(this) { holder?.showEmpty() }

        buttonStatusObserve()

        requestData()
    }

    /**
     * Compares the displayed status text: only "待支付" (awaiting payment) gets the red bold style,
     * and any other text, including "", is reset to black and normal.
     */
    private fun titleSet(title: String){
        if (title == "待支付"){
            mBinding.tvTitle.setTextColor(resources.getColor(R.color.app_red_color))
            mBinding.tvTitle.setTypeface(null, Typeface.BOLD)
        }else{
            mBinding.tvTitle.setTextColor(resources.getColor(R.color.black_333))
            mBinding.tvTitle.setTypeface(null)
        }
    }

    /**
     * Observes the outcomes of actions started from buttons, dialogs and the timer. Each observer
     * only reacts to a true or a matching result.
     */
    private fun buttonStatusObserve() {

        //删除订单
        mViewModel.deleteOrderDetailLiveData.observe(this) {
            // A successful delete closes the page, because the order no longer exists to show.
            if (it) {
                ToastManager.showDefault("订单已删除")
                finish()
            }
        }

        //取消订单
        mViewModel.cancelOrderDetailLiveData.observe(this) {
            // Cancel and the two observers below only show a toast. They do not reload the detail
            // or change data.
            if (it) {
                ToastManager.showDefault("订单已取消")
            }
        }

        //延长收货
        mViewModel.extendOrderDetailLiveData.observe(this) {
            if (it) {
                ToastManager.showDefault("延长收货成功")
            }
        }

        //确认收货
        mViewModel.confirmOrderDetailLiveData.observe(this) {
            if (it) {
                ToastManager.showDefault("确认收货成功")
            }
        }

        //再次购买
        mViewModel.buyAgainDetailLiveData.observe(this) {
            // Goods status 1 opens the shop detail for the same goods and spec. Status 2 shows an
            // off-shelf toast, and any other value does nothing.
            if (it.goods.status == 1) {
                ARouter.getInstance().build("/shop/detail")
                    .withString("goodId", data?.goodsId)
                    .withString("selectSku", data?.goodsSpec)
                    .navigation()
            } else if (it.goods.status == 2) {
                ToastManager.showDefault("该商品已下架无法再次购买")
            }
        }

        // Result of the points payment. payStatus is set to 1 locally. If a cash part remains
        // (paymentAmountText present and paymentAmount above 0), the cash pay page follows.
        // Otherwise the success page opens and this page closes.
        mViewModel.otaInternalLiveData.observe(this) {
            if (it){
                data?.payStatus = 1
                if (data?.getPaymentAmountText().isNotNull() && data?.paymentAmount!! > 0.0) {
                    payListener()
                }else{
                    successPlaceOrder()
                    finish()
                }
            }
        }
    }


    /**
     * Shows the loading view, then asks the view model for the detail. The result reaches the
     * observers registered in initData, not this method.
     */
    private fun requestData() {
        holder?.showLoading()
        mViewModel.getData(orderId)
    }

    /**
     * Bound into the layout as BR.click.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toExpressDialog() {
        }
    }

    /**
     * Binds the layout with the view model as BR.vm, the click proxy as BR.click and a
     * MultipleAdapter as BR.adapter.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_goods_order_detail2, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
            .addBindingParams(BR.adapter, MultipleAdapter(this, this))
    }

    override fun onBindViewModel(): Class<GoodsOrderListViewModel> {
        return GoodsOrderListViewModel::class.java
    }

    /**
     * Decides whether the countdown bar appears. Kotlin's && binds tighter than ||, so it shows
     * for an unpaid order with goodsType 1, 2 or 3, or with goodsType 4 and paymentType 1, and for
     * an order awaiting receipt with deliverStatus 1 and goodsType 1 or 2. For example, unpaid
     * goodsType 4 with paymentType 2 hides it. A null data changes nothing.
     */
    private fun countDownShow() {
        data?.let {
            if (it.orderStatus == 1 && (it.goodsType == 1 || it.goodsType == 2 || it.goodsType == 3 || (it.goodsType == 4 && it.paymentType == 1)) || (it.orderStatus == 2 && it.deliverStatus == 1 && (it.goodsType == 1 || it.goodsType == 2))
            ) {
                mBinding.includeCountDown.llCountDown.visibility = View.VISIBLE
                countDownUI()
            } else {
                mBinding.includeCountDown.llCountDown.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the timer from server times. Any running timer is cancelled first so a reload never
     * leaves two timers ticking on the same label.
     */
    private fun countDownUI() {
        mc?.cancel()

        // The receipt window is 10 days, or 13 after one extension: 1,123,200,000 ms versus
        // 864,000,000 ms. Both fit in Int, whose limit is about 2.147e9. The 3-day gap matches the
        // extend dialog's text.
        remainingWittingReceive = if (data?.extendStatus == "1") {
            1000 * 60 * 60 * 24 * 13
        } else {
            1000 * 60 * 60 * 24 * 10
        }

        // Both times go through TimeUtils.getTimeFor and are subtracted and compared against
        // millisecond windows, so the two results must share one unit.
        val nowTime = data?.now?.let { TimeUtils.getTimeFor(it).toLong() }
        val createTime = data?.createTime?.let { TimeUtils.getTimeFor(it).toLong() }
        var useTime: Long = 0
        // Remaining time is the window minus the time elapsed since createTime. For example, an
        // unpaid order created 20 h ago has 86,400,000 − 72,000,000 = 14,400,000 ms left, which is
        // 4 hours.
        if (data?.orderStatus == 1) {
            if (nowTime != null) {
                // When the window has already passed, no new timer is started, and the bar keeps
                // whatever text it had.
                if (remainingWittingPay < (nowTime - createTime!!)) {
                    return
                }
                useTime = remainingWittingPay - (nowTime - createTime)
            }
        } else if (data?.orderStatus == 2 && nowTime != null) {
            if (remainingWittingReceive!! < (nowTime - createTime!!)) {
                return
            }
            // The receipt window also counts from createTime. For example, with extendStatus "1"
            // and 3 days elapsed, the remainder is 13 − 3 = 10 days.
            useTime = remainingWittingReceive!! - (nowTime - createTime)
        }
        // Ticks once per second, so the minute-level text refreshes at most a second late.
        mc = MyCountDownTimer(useTime, 1000)
        mc!!.start()
    }


    /**
     * The single running countdown, or null. Only countDownUI creates it, and countDownUI and
     * onDestroy cancel it.
     */
    private var mc: MyCountDownTimer? = null

    /**
     * An inner class, so every tick reads the current data and binding. A reload that changes
     * orderStatus changes the text format and the onFinish action.
     */
    inner class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Splits the remaining time into days, hours, minutes and seconds by repeated
            // subtraction. For example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
            val day = millisUntilFinished / (1000 * 60 * 60 * 24)
            val hour = (millisUntilFinished - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            val minute =
                (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
            val second =
                (millisUntilFinished - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000
            // An unpaid order shows hours and minutes only, since its window is at most 24 hours.
            // Under one minute, with hour 0, it switches to the "less than a minute" text.
            if (data?.orderStatus == 1) {
                if (minute < 1 && hour == 0L) {
                    mBinding.includeCountDown.tvCountDown.text = "还剩不到一分钟自动取消"
                } else {
                    mBinding.includeCountDown.tvCountDown.text = "还剩" + hour + "小时" + minute + "分钟自动取消"
                }
            } else if (data?.orderStatus == 2) {
                // Awaiting receipt: under a minute shows the short text, under an hour shows
                // minutes, and anything longer shows days and hours, e.g. "还剩2天5小时…" for 2 d 5 h.
                when {
                    day == 0L && hour == 0L && minute < 1 -> {

                        mBinding.includeCountDown.tvCountDown.text = "还剩不到一分钟自动确认收货"
                    }
                    day == 0L && hour == 0L -> {

                        mBinding.includeCountDown.tvCountDown.text = "还剩" + minute + "分钟自动确认收货"
                    }
                    else -> {

                        mBinding.includeCountDown.tvCountDown.text =
                            "还剩" + day + "天" + hour + "小时自动确认收货"
                    }
                }
            }
        }

        /**
         * When time runs out, the page itself asks the server to cancel an unpaid order or confirm
         * receipt of a shipped one. The outcome only reaches the toast observers in
         * buttonStatusObserve.
         */
        override fun onFinish() {
            if (data?.orderStatus == 1) {
                mViewModel.cancelOrderFun(data?.orderId ?: "")
            } else if (data?.orderStatus == 2) {
                mViewModel.confirmReceiveOrder(data?.orderId ?: "")
            }
        }
    }

    /**
     * Adds the same bean once per section key, and the call order is the display order. Only
     * orders awaiting receipt get the progress section at the top.
     */
    private fun addItem() {
        data?.let {
            when (it.orderStatus) {
                2 -> {
                    mBinding.getAdapter()?.addData(it, "goods_order_progress_status")
                    mBinding.getAdapter()?.addData(it, "goods_order_desc")
                    mBinding.getAdapter()?.addData(it, "goods_order_service_mode")
                    mBinding.getAdapter()?.addData(it, "goods_order_time")
                }
                else -> {

                    mBinding.getAdapter()?.addData(it, "goods_order_desc")
                    mBinding.getAdapter()?.addData(it, "goods_order_service_mode")
                    mBinding.getAdapter()?.addData(it, "goods_order_time")
                }
            }
        }
    }

    /**
     * Sets the bottom bar and popup labels for the loaded status. The text assigned here is
     * exactly what buttonClick matches, so a label must equal one of its cases to do anything.
     */
    private fun buttonShowStatus() {
        when (data?.orderStatus) {
            1 -> {
                // Unpaid: only cancel (middle) and pay now (right) stay visible.
                mBinding.includeBottom.tvMore.visibility = View.INVISIBLE
                mBinding.includeBottom.tvStateLeft.visibility = View.INVISIBLE
                mBinding.includeBottom.tvStateMiddle.visibility = View.VISIBLE
                mBinding.includeBottom.tvStateMiddle.text = "取消订单"
                mBinding.includeBottom.tvStateRight.text = "立即支付"
            }
            2 -> {
                // Paid but not shipped (deliverStatus 0): reorder on the right, refund and invoice
                // on the left. Both popup labels are cleared and the "more" trigger is hidden.
                if (data?.deliverStatus == 0) {
                    mBinding.includeBottom.tvStateMiddle.visibility = View.VISIBLE
                    mBinding.includeBottom.tvStateLeft.visibility = View.VISIBLE
                    mBinding.includeBottom.tvMore.visibility = View.VISIBLE
                    mBinding.includeBottom.tvStateRight.setBackgroundResource(R.drawable.shape_button_cancel)
                    mBinding.includeBottom.tvStateRight.setTextColor(Color.parseColor("#1B7D84"))

                    mBinding.includeBottom.tvStateRight.text = "再次购买"
                    mBinding.includeBottom.tvStateMiddle.text = "申请退款"
                    mBinding.includeBottom.tvStateLeft.text = "申请开票"
                    bottomText = ""
                    topText = ""

                    mBinding.includeBottom.tvMore.visibility = View.INVISIBLE

                } else if (data?.deliverStatus == 1) {
                    mBinding.includeBottom.tvStateMiddle.visibility = View.VISIBLE
                    mBinding.includeBottom.tvStateLeft.visibility = View.VISIBLE
                    mBinding.includeBottom.tvMore.visibility = View.VISIBLE
                    mBinding.includeBottom.tvStateRight.text = "确认收货"
                    mBinding.includeBottom.tvStateMiddle.text = "再次购买"
                    mBinding.includeBottom.tvStateLeft.text = "申请售后"
                    bottomText = "延长收货"
                    topText = "申请开票"
                }
            }
            // Completed orders branch on goodsType. evaluationsStatus "1" shows review and "2"
            // shows follow-up review in the outlined style on the right.
            3 -> {
                when (data?.goodsType) {
                    1, 2 -> {
                        if (data?.evaluationsStatus == "1") {
                            mBinding.includeBottom.tvStateRight.text = "评价"
                        } else if (data?.evaluationsStatus == "2") {
                            mBinding.includeBottom.tvStateRight.text = "追评"
                            mBinding.includeBottom.tvStateRight.setBackgroundResource(R.drawable.shape_button_cancel)
                            mBinding.includeBottom.tvStateRight.setTextColor(Color.parseColor("#1B7D84"))
                        }
                        mBinding.includeBottom.tvStateMiddle.visibility = View.VISIBLE
                        mBinding.includeBottom.tvStateLeft.visibility = View.VISIBLE
                        mBinding.includeBottom.tvMore.visibility = View.VISIBLE
                        mBinding.includeBottom.tvStateMiddle.text = "再次购买"
                        mBinding.includeBottom.tvStateLeft.text = "申请售后"
                        bottomText = "申请开票"
                        topText = "删除订单"

                        // evaluationsStatus "3" overrides the labels set just above and moves
                        // reorder to the right button.
                        if (data?.evaluationsStatus == "3") {
                            mBinding.includeBottom.tvStateRight.setBackgroundResource(R.drawable.shape_button_cancel)
                            mBinding.includeBottom.tvStateRight.setTextColor(Color.parseColor("#1B7D84"))
                            mBinding.includeBottom.tvStateRight.text = "再次购买"
                            mBinding.includeBottom.tvStateMiddle.text = "申请售后"
                            mBinding.includeBottom.tvStateLeft.text = "申请开票"
                            bottomText = "删除订单"
                            topText = ""
                        }
                    }
                    // goodsType 3 puts invoice on the left and delete in the popup. With "3", all
                    // actions fit on the buttons, so the "more" trigger is hidden.
                    3 -> {
                        if (data?.evaluationsStatus == "1") {
                            mBinding.includeBottom.tvStateRight.text = "评价"
                        } else if (data?.evaluationsStatus == "2") {
                            mBinding.includeBottom.tvStateRight.text = "追评"
                            mBinding.includeBottom.tvStateRight.setBackgroundResource(R.drawable.shape_button_cancel)
                            mBinding.includeBottom.tvStateRight.setTextColor(Color.parseColor("#1B7D84"))
                        }
                        mBinding.includeBottom.tvStateMiddle.visibility = View.VISIBLE
                        mBinding.includeBottom.tvStateLeft.visibility = View.VISIBLE
                        mBinding.includeBottom.tvMore.visibility = View.VISIBLE
                        mBinding.includeBottom.tvStateMiddle.text = "再次购买"
                        mBinding.includeBottom.tvStateLeft.text = "申请开票"
                        bottomText = "删除订单"
                        topText = ""

                        if (data?.evaluationsStatus == "3") {
                            mBinding.includeBottom.tvStateRight.setBackgroundResource(R.drawable.shape_button_cancel)
                            mBinding.includeBottom.tvStateRight.setTextColor(Color.parseColor("#1B7D84"))
                            mBinding.includeBottom.tvMore.visibility = View.INVISIBLE
                            mBinding.includeBottom.tvStateRight.text = "再次购买"
                            mBinding.includeBottom.tvStateMiddle.text = "申请开票"
                            mBinding.includeBottom.tvStateLeft.text = "删除订单"
                            bottomText = ""
                            topText = ""
                        }
                    }
                    // goodsType 4 adds the upgrade progress action. With evaluationsStatus "3",
                    // that action takes the right button.
                    4 -> {
                        if (data?.evaluationsStatus == "1") {
                            mBinding.includeBottom.tvStateRight.text = "评价"
                        } else if (data?.evaluationsStatus == "2") {
                            mBinding.includeBottom.tvStateRight.text = "追评"
                            mBinding.includeBottom.tvStateRight.setBackgroundResource(R.drawable.shape_button_cancel)
                            mBinding.includeBottom.tvStateRight.setTextColor(Color.parseColor("#1B7D84"))
                        }
                        mBinding.includeBottom.tvStateMiddle.text = "升级进度"
                        mBinding.includeBottom.tvStateLeft.text = "再次购买"
                        mBinding.includeBottom.tvStateMiddle.visibility = View.VISIBLE
                        mBinding.includeBottom.tvStateLeft.visibility = View.VISIBLE
                        mBinding.includeBottom.tvMore.visibility = View.VISIBLE
                        bottomText = "申请开票"
                        topText = "删除订单"

                        if (data?.evaluationsStatus == "3") {
                            mBinding.includeBottom.tvStateRight.setBackgroundResource(R.drawable.shape_button_cancel)
                            mBinding.includeBottom.tvStateRight.setTextColor(Color.parseColor("#1B7D84"))
                            mBinding.includeBottom.tvStateRight.text = "升级进度"
                            mBinding.includeBottom.tvStateMiddle.text = "再次购买"
                            mBinding.includeBottom.tvStateLeft.text = "申请开票"
                            bottomText = "删除订单"
                            topText = ""
                        }
                    }
                }
            }
            // Cancelled: delete is the only action left.
            4 -> {
                mBinding.includeBottom.tvMore.visibility = View.INVISIBLE
                mBinding.includeBottom.tvStateLeft.visibility = View.INVISIBLE
                mBinding.includeBottom.tvStateMiddle.visibility = View.INVISIBLE
                mBinding.includeBottom.tvStateRight.text = "删除订单"
                mBinding.includeBottom.tvStateRight.setBackgroundResource(R.drawable.shape_button_cancel)
                mBinding.includeBottom.tvStateRight.setTextColor(Color.parseColor("#1B7D84"))
            }
        }
    }

    /**
     * Central dispatcher for bottom buttons and popup rows, keyed by label text. A label with no
     * case, such as an empty one, is ignored.
     */
    private fun buttonClick(text: CharSequence) {
        when (text) {
            "立即支付" -> {
                payment()
            }
            "取消订单" -> {
                cancelOrderDialog()

            }
            "确认收货" -> {
                confirmOrderDialog()

            }
            "再次购买" -> {
                mViewModel.buyAgain(data?.goodsId ?: "")
            }
            "申请退款" -> {
                // With no after-sale yet (applyAfterStatus 0), a refund needs confirmation first.
                // Otherwise the existing after-sale detail opens by afterSaleSn.
                if (get_extraData()?.applyAfterStatus == 0) {
                    applayAfterSealDialog()
                } else {
                    ARouter.getInstance().build("/order/after/detail")
                        .withString("afterSaleSn", get_extraData()?.afterSaleSn)
                        .withString("orderId", get_extraData()?.orderId)
                        .withSerializable("type", 0)
                        .navigation()
                }
            }
            "申请开票" -> {
                // Invoicing is refused whenever applyAfterStatus is not 0, including when data is
                // null. invoiceStatus falls back to 1 when it is missing.
                if (data?.applyAfterStatus != 0) {
                    ToastManager.showDefault("当前订单已进行售后，无法开具发票")
                } else {
                    ARouter.getInstance().build("/pvehicle/order/bill")
                        .withBoolean("isShopBill", true)
                        .withInt("invoiceStatus", data?.invoiceStatus ?: 1)
                        .withString("orderNo", data?.orderSn)
                        .navigation()
                }
            }
            "申请售后" -> {
                Log.i("uuu", "============applyAfter==============>${data?.applyAfterStatus}")

                // After-sale status 0 opens the apply page with a GoodsOrderListBean copy of the
                // detail, where null strings become "". Statuses 1 and 2 open the after-sale
                // detail, and any other value does nothing.
                if (get_extraData()?.applyAfterStatus == 0) {
                    val intent = Intent(this, ApplyAfterSealActivity::class.java)
                    intent.putExtra("data", get_extraData()?.let {
                        GoodsOrderListBean(
                            it.orderId ?: "",
                            it.orderSn ?: "",
                            it.orderStatus,
                            it.goodsType,
                            it.goodsName ?: "",
                            it.goodsSpec ?: "",
                            it.goodsTotal,
                            it.createTime,
                            it.coverImgUrl ?: "",
                            it.paymentAmount,
                            it.invoiceStatus,
                            it.applyAfterStatus,
                            it.signStatus,
                            it.offlineEnterStatus,
                            it.paymentType,
                            it.extendStatus,
                            it.evaluationsStatus,
                            it.deliverStatus,
                            it.orderIntegral,
                            it.distributionType,
                            it.arriveStoreStatus,
                            it.goodsId,
                            it.payStatus,
                            it.afterSaleSn ?: "",
                            it.receivePhone,
                            it.bindVin ?: "",
                            it.receiveAccountNo ?: "",
                            it.receiveAccountName ?: "",
                            it.receiveAccountBankName
                        )
                    })
                    startActivity(intent)
                } else {
                    if (get_extraData()?.applyAfterStatus == 1 || get_extraData()?.applyAfterStatus == 2) {
                        val intent =
                            Intent(mContext, AfterOrderDetailActivity::class.java)
                        intent.putExtra("afterSaleSn", get_extraData()?.afterSaleSn)
                        intent.putExtra("orderId", get_extraData()?.orderId)
                        intent.putExtra("type", 0)
                        mContext?.startActivity(intent)
                    }
                }

            }
            "延长收货" -> {

                // Extension is allowed once: "1" shows a toast, "0" asks for confirmation, and any
                // other value is ignored.
                if (data?.extendStatus == "1") {
                    ToastManager.showDefault("您已延长过收货时间")
                } else if (data?.extendStatus == "0") {
                    extendOrderDialog()
                }


            }
            "评价" -> {
                // Review and follow-up review both open the same comment page with the whole
                // detail bean. The comment page itself tells the two apart.
                if (data != null) {
                    ARouter.getInstance().build("/shop/write/comment")
                        .withSerializable("beanDetail", data)
                        .withBoolean("isDetail", true)
                        .navigation()
                }
            }
            "追评" -> {
                if (data != null) {
                    ARouter.getInstance().build("/shop/write/comment")
                        .withSerializable("beanDetail", data)
                        .withBoolean("isDetail", true)
                        .navigation()
                }
            }
            "升级进度" -> {
                // Opens the upgrade progress page for this order id.
                val intent =
                    Intent(mContext, OTAUpgradeProgressActivity::class.java)
                intent.putExtra("orderId", get_extraData()?.orderId)
                mContext?.startActivity(intent)
            }
            "删除订单" -> {
                deleteOrderDialog()
            }
        }
    }


    /**
     * Returns data unchanged, so the after-sale branches read the same bean as everything else.
     */
    private fun get_extraData(): GoodsOrderDetailBean? {
        return data
    }

    /**
     * goodsType 4 must have a signed agreement before payment: signStatus "0" opens the agreement
     * page, whose result event later calls handlePay. Any signStatus other than "0" or "1" does
     * nothing.
     */
    private fun payment() {
        if (data?.goodsType == 4) {
            when (data?.signStatus) {
                "0" -> {
                    toOTAAgreementActivity()
                }
                "1" -> {
                    handlePay()
                }
            }
        } else {
            handlePay()
        }
    }

    /**
     * Chooses the payment path: paymentType 2 goes to offline recognition, payStatus 3 goes to the
     * points password dialog, and all others go to the cash pay page.
     */
    private fun handlePay(){
        if (data?.paymentType == 2) {
            toRecognize()
        } else {
            if (data?.payStatus == 3){
                otaIntegralDialog()
            }else{
                payListener()
            }
        }
    }

    /**
     * OTA 积分支付
     */
    private fun otaIntegralDialog() {
        // Does nothing if the binding has no lifecycle owner or no user is stored. A user without
        // a safe password is sent to set one first.
        mBinding.lifecycleOwner?.let {
            val userData = UserManager.getUser(mContext)
            if (userData != null) {
                if (!userData.hasSafePassword) {
                    safePasswordDialog()
                }else{
                    // Once the PIN is fully entered, it is sent with the order id to
                    // requestIntegral. The result arrives through otaInternalLiveData in
                    // buttonStatusObserve.
                    val dialog = PasswordDialog(mContext,object :PinField.OnTextCompleteListener{
                        override fun onTextComplete(enteredText: String): Boolean {
                            Log.e("TAG", "onTextComplete")
                            mViewModel.requestIntegral(data?.orderId?:"",enteredText,true)
                            return true
                        }
                    })
                    dialog.show()
                }
            }
        }
    }

    /**
     * Confirm dialog that leads to the safe password settings page. Its cancel button only closes
     * the dialog.
     */
    private fun safePasswordDialog(){
        DialogFactory
            .create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("积分支付需要输入服务安全码，请先设置")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("退出"))
            .addConfig(
                ControllerConfig(
                    "现在就去"
                ) {
                    ARouter.getInstance().build("/me/set/SafePassword").navigation()
                })
            .readyAndNext()
            .build(true, true).show()
    }



    /**
     * A single shared instance, so onDestroy can remove exactly what payListener added. It reacts
     * only to a successful payment for this order, then opens the success page and closes this
     * one.
     */
    private val payStateListener = object : OnPayStateListener {
            override fun onState(isPay: Boolean, orderId: String?) {
                if (isPay) {
                    if (orderId == data?.orderId) {

                        successPlaceOrder()

                        finish()
                    }
                }
            }
        }

    /**
     * The listener is added before navigating so a result from the pay page is heard. It is
     * removed only in onDestroy, not after the result arrives.
     */
    private fun payListener() {
        PayState.getInstance().addPayStateListener(payStateListener)
        ARouter.getInstance().build("/pvehicle/order/pay")
            .withString("orderId", data?.orderId)
            .withString("orderAmount", data?.getPaymentAmountText())
            .withBoolean("isShopPay", true)
            .navigation()
    }

    /**
     * Opens the success page with delivery type, goods and order data. The numeric fields are
     * passed as strings through toString.
     */
    private fun successPlaceOrder() {
        ARouter.getInstance()
            .build("/shop/order/success")
            .withString("deliveryType", data?.distributionType.toString())
            .withString("goodsName", data?.goodsName)
            .withString("goodsType", data?.goodsType.toString())
            .withBoolean("isOrderCome", true)
            .withString("orderId", data?.orderId)
            .navigation()
    }

    /**
     * Opens the agreement page for this goods and order. Its answer returns as
     * OTAAgreementResultEvent, handled below.
     */
    private fun toOTAAgreementActivity() {
        ARouter.getInstance()
            .build("/shop/ota/agreement")
            .withString("goodsId", data?.goodsId)
            .withString("orderId", data?.orderId)
            .withBoolean("isGoodsOrderDetail", true)
            .withBoolean("isJumpGoods", true)
            .navigation()
    }

    /**
     * offlineEnterStatus 1 means recognition was already entered, so only a toast is shown.
     * Otherwise the recognition page receives the order and payee account fields.
     */
    private fun toRecognize() {
        if (data?.offlineEnterStatus == 1) {
            ToastManager.showDefault(HiRes.getString(R.string.reconized))
        } else {
            ARouter.getInstance().build("/shop/recognize")
                .withString("count", data?.goodsTotal.toString())
                .withString("specStr", data?.goodsSpec)
                .withString("carInfo", data?.bindVin)
                .withString("paymentAmount", data?.getPaymentAmountText())
                .withString("orderId", data?.orderId)
                .withString("goodsName", data?.goodsName)
                .withString("coverImgUrl", data?.coverImgUrl)
                .withString("payeeAccount", data?.receiveAccountNo)
                .withString("payeeAccountName", data?.receiveAccountName)
                .withString("payeeBankName", data?.receiveAccountBankName)
                .withString("goodsType", data?.goodsType.toString())
                .navigation()
        }
    }


    /**
     * Builds the popup each time it opens, so it always shows the current bottomText and topText.
     * The top row is hidden when topText is empty.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun openMore() {
        val mCirclePop = EasyPopup.create().setContentView(mContext, R.layout.popup_order_detail_state)
            .setAnimationStyle(R.style.BottomPopAnim)
            .setOnViewListener(object : EasyPopup.OnViewListener {
                override fun initViews(view: View?, popup: EasyPopup?) {
                    val tvTop = view?.findViewById<TextView>(R.id.tv_state_top)
                    val tvBottom = view?.findViewById<TextView>(R.id.tv_state_bottom)
                    val llTop = view?.findViewById<LinearLayout>(R.id.ll_top)
                    view?.findViewById<View>(R.id.v_arrow)
                        ?.background = TriangleDrawable(
                        12,
                        Color.parseColor("#FFFFFF")
                    )
                    tvBottom?.text = bottomText
                    if (topText == "") {
                        llTop?.visibility = View.GONE
                    } else {
                        llTop?.visibility = View.VISIBLE
                        tvTop?.text = topText
                    }
                    // Each row closes the popup, then dispatches its label through buttonClick, so
                    // popup actions share the bottom buttons' logic.
                    tvBottom?.setOnClickListener {
                        popup?.dismiss()
                        buttonClick(tvBottom.text)
                    }
                    tvTop?.setOnClickListener {
                        popup?.dismiss()
                        buttonClick(tvTop.text)
                    }
                }
            }).setFocusAndOutsideEnable(true)
            .setBackgroundDimEnable(false)
            .setDimValue(0.4f)
            .setDimColor(mContext.getColor(R.color.black))
            .apply()
        mCirclePop.showAtAnchorView(mBinding.includeBottom.tvMore, 1, 3)
    }

    //确认收货
    private fun confirmOrderDialog() {
        // Confirms first, then calls confirmReceiveOrder only when an order id exists. The result
        // reaches confirmOrderDetailLiveData.
        DialogFactory
            .create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("确定收到货了吗？")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(
                ControllerConfig(
                    "确定"
                ) {
                    data?.orderId?.let { mViewModel.confirmReceiveOrder(it) }

                })
            .readyAndNext()
            .build(true, true).show()
    }

    //取消订单
    private fun cancelOrderDialog() {
        // Confirm step for cancelling. A null order id skips the call, and the result reaches
        // cancelOrderDetailLiveData.
        DialogFactory
            .create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("确定取消订单吗？")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("暂不取消"))
            .addConfig(
                ControllerConfig("确定取消") {
                    data?.orderId?.let { mViewModel.cancelOrderFun(it) }
                })
            .readyAndNext()
            .build(true, true).show()
    }


    //删除订单
    private fun deleteOrderDialog() {
        // Confirm step for deleting. A successful delete closes the page through
        // deleteOrderDetailLiveData.
        DialogFactory
            .create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("确定删除订单？")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(
                ControllerConfig(
                    "确定"
                ) {
                    data?.let { mViewModel.deleteOrder(it.orderId) }

                })
            .readyAndNext()
            .build(true, true).show()
    }

    //延长收货
    private fun extendOrderDialog() {
        // Offers the one-time 3-day extension, which countDownUI reflects as 13 instead of 10 days
        // once extendStatus is "1".
        DialogFactory.create(this)
            .contentType(DialogFactory.CONTENT_TYPE_2)
            .setTitle("确定收货时间延长3天？")
            .setContent("（仅可延长一次）")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(
                ControllerConfig(
                    "确定"
                ) {
                    data?.let { mViewModel.extendReceive(it.orderId) }
                })
            .readyAndNext()
            .build(true, true).show()
    }

    /**
     * After confirmation, opens the after-sale apply route with type 1 and the same
     * GoodsOrderListBean copy that the after-sale branch builds.
     */
    private fun applayAfterSealDialog() {
        DialogFactory.create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("确定申请退款？")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_2)
            .addConfig(ControllerConfig("取消"))
            .addConfig(
                ControllerConfig("确定") {
                    ARouter.getInstance().build("/order/after/apply")
                        .withInt("type", 1)
                        .withSerializable("data", get_extraData()?.let {
                            GoodsOrderListBean(
                                it.orderId ?: "",
                                it.orderSn ?: "",
                                it.orderStatus,
                                it.goodsType,
                                it.goodsName ?: "",
                                it.goodsSpec ?: "",
                                it.goodsTotal,
                                it.createTime,
                                it.coverImgUrl ?: "",
                                it.paymentAmount,
                                it.invoiceStatus,
                                it.applyAfterStatus,
                                it.signStatus,
                                it.offlineEnterStatus,
                                it.paymentType,
                                it.extendStatus,
                                it.evaluationsStatus,
                                it.deliverStatus,
                                it.orderIntegral,
                                it.distributionType,
                                it.arriveStoreStatus,
                                it.goodsId,
                                it.payStatus,
                                it.afterSaleSn ?: "",
                                it.receivePhone,
                                it.bindVin ?: "",
                                it.receiveAccountNo ?: "",
                                it.receiveAccountName ?: "",
                                it.receiveAccountBankName
                            )
                        })
                        .navigation()
                })
            .readyAndNext()
            .build(true, true).show()
    }

    /**
     * Maps status codes 1–4 to the title text. Any other value, including null, gives "", which
     * titleSet shows in black.
     */
    private fun orderStatusText(orderStatus: Int?): String {
        var conText = ""
        when (orderStatus) {
            1 -> {
                conText = "待支付"
            }
            2 -> {
                conText = "待收货"
            }
            3 -> {
                conText = "已完成"
            }
            4 -> {
                conText = "已取消"
            }
        }

        return conText
    }

    /**
     * Marks the invoice as applied (invoiceStatus 2) when the event's id matches orderSn. The
     * detail is not reloaded and the buttons are not redrawn.
     */
    @Subscribe
    fun onShopBillRefreshEvent(event: ShopBillRefreshEvent) {
        if (data?.orderSn == event.orderId) {
            data?.invoiceStatus = 2
        }
    }

    /**
     * A payment, comment or after-sale change for this order triggers a full reload, which
     * rebuilds the items, countdown and buttons.
     */
    @Subscribe
    fun onPaySuccessEvent(event: PaySuccessEvent) {
        if (data?.orderId == event.orderId) {
            requestData()
        }
    }

    @Subscribe
    fun onCommentEvent(event: CommentEvent) {
        if (data?.orderId == event.orderId) {
            requestData()
        }
    }

    @Subscribe
    fun onAddAfterOrderEvent(event: AddOrCancelAfterOrderEvent) {
        if (data?.orderId == event.orderId) {
            requestData()
        }
    }

    /**
     * Acts only on agreement results meant for the detail page that were agreed for this order.
     * signStatus is set to "1" locally so payment() would not reopen the agreement, then payment
     * continues.
     */
    @Subscribe
    fun onOTAAgreementEvent(event: OTAAgreementResultEvent) {
        if (event.isOrderDetail) {
            if (data?.orderId == event.orderId && event.isAgree) {
                data?.signStatus = "1"
                handlePay()
            }
        }
    }
}
