/*
 * Runs a payment countdown on an unpaid order's detail row and requests order cancellation when it
 * runs out. `onBindData` stops any earlier countdown and moves the attach listener onto the
 * current root view. `interval` then derives the seconds left from server time and creation time
 * within a 48-hour window. `startCountDown` ticks each second and `updateTime` renders HH:MM:SS.
 * The fields `disposable`, `deadline` and `boundView` are shared across bind, the attach listener
 * and the ticks, so detaching pauses the countdown and reattaching resumes it from `deadline`.
 */
package com.galbenor.module_order.order.vehicle.item.detail

import android.os.SystemClock
import android.util.Log
import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ItemOrderUnpaidLayoutBinding
import com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel
import com.galbenor.module_service.bean.vehicle.OrderDetail
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.utils.time.TimeUtils
import com.zalvodex.lib_common.widget.toast.ToastManager
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

const val ORDER_UNPAID = "order/detail/unpaid"

@ItemAuto(type = ORDER_UNPAID)
class OrderUnPaidItem(data: OrderDetail) :
    DataItem<ItemOrderUnpaidLayoutBinding, OrderDetail, BaseDataBindingViewHolder>(data) {

    /**
     * Subscription of the running countdown; null before the first start.
     */
    private var disposable: Disposable? = null

    // Elapsed-realtime moment at which the running countdown ends, or 0 when none is running.
    private var deadline = 0L

    /**
     * Root view that currently carries `attachListener`, kept so the listener can be removed on
     * the next bind.
     */
    private var boundView: View? = null

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // The check `disposable?.isDisposed != false` holds when no subscription exists or it
            // was disposed. The remaining seconds are recomputed from `deadline`: 10,000 ms left
            // gives `startCountDown(10)`. A past deadline gives 0, which completes at once and
            // requests cancellation.
            if (deadline > 0 && disposable?.isDisposed != false) {
                startCountDown(((deadline - SystemClock.elapsedRealtime()) / 1000).coerceAtLeast(0))
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Only the subscription is disposed; `deadline` is kept so a later reattach can
            // resume.
            disposable?.dispose()
        }
    }

    override fun onBindData(
        binding: ItemOrderUnpaidLayoutBinding?,
        holder: BaseDataBindingViewHolder,
        position: Int
    ) {
        // Stops any earlier countdown and clears the deadline before binding, so a previous
        // order's timer cannot keep ticking on this view.
        disposable?.dispose()
        deadline = 0

        binding?.let {
            // Removing the listener from the old root before adding it to the new one keeps
            // exactly one listener registration per bind.
            boundView?.removeOnAttachStateChangeListener(attachListener)
            boundView = it.root
            it.root.addOnAttachStateChangeListener(attachListener)
            data?.let { data ->

                if (data.carBookingOrderInfo.orderStatus == "1") {
                    // A countdown is started only for status "1"; any other status shows a toast
                    // and leaves the timer stopped.
                    interval()
                } else {
                    ToastManager.showDefault("订单状态异常,排序错误")
                }

            }
        }


    }

    private fun interval() {
        // Rechecks the status, so a null `data` or another status also stops any running
        // countdown.
        if (data?.carBookingOrderInfo?.orderStatus != "1") {
            disposable?.dispose()
            return
        }

        // Payment window of 48 hours, in milliseconds
        val time = 48 * 60 * 60 * 1000

        // A missing time string is replaced by "0", and a null parse result falls back to 0.
        val serverTime: Long = TimeUtils.getTimeFor(data?.carBookingOrderInfo?.serverTime ?: "0")?.toLong() ?: 0
        val orderTime: Long = TimeUtils.getTimeFor(data?.orderInfo?.createTime ?: "0")?.toLong() ?: 0

        Log.e("TAG", "interval: $serverTime - $orderTime = $time")

        val difference = serverTime - orderTime
        if (difference > time) {
            // Once more than the window has passed, nothing is shown or started and no cancel
            // request is made.
            return
        }

        // Example: an order created 47 hours before server time gives (172,800,000 − 169,200,000)
        // / 1000 = 3600 seconds.
        val countDown = (time - (serverTime - orderTime)) / 1000

        // Shows the full value right away, before the first tick arrives.
        updateTime(countDown)
        // The deadline uses `elapsedRealtime`, which is unaffected by wall-clock changes, so the
        // attach listener can recompute the remaining time.
        deadline = SystemClock.elapsedRealtime() + countDown * 1000
        startCountDown(countDown)
    }

    private fun startCountDown(countDown: Long) {
        // `interval` emits 0, 1, 2… with the first emission immediate, and `map` turns these into
        // countDown, countDown − 1 … 1. With countDown = 3 the row shows 3, 2, 1, and `take`
        // completes right after the third value, at about two seconds.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(countDown)
            .map { countDown - it }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateTime(it) },
                { Log.e("TAG", "onError: ") },
                {
                    // The deadline is cleared so that a reattach does not restart the timer after
                    // the cancel request.
                    deadline = 0
                    Log.e("TAG", "onSuccess: ")
                    getContextScopeViewModel(VehicleOrderViewModel::class.java).requestOrderCancel("", true)
                }
            )
    }

    private fun updateTime(time: Long) {
        // Splits seconds into parts, for example 3725 → 1 h, 2 min, 5 s, shown as "01", "02",
        // "05"; values below 10 get a leading zero.
        val hour: Long = time / 60 / 60
        var minus: Long = time / 60 - (hour * 60)
        val sec: Long = time - (hour * 60 * 60 + minus * 60)

        var hourText = hour.toString()
        var minusText = minus.toString()
        var secText = sec.toString()

        if (hour < 10) {
            hourText = "0$hour"
        }
        if (minus < 10) {
            minusText = "0$minus"
        }

        if (sec < 10) {
            secText = "0$sec"
        }

        // Writes through `mBinding`, not through the binding passed to `onBindData`.
        mBinding.tvRemainingHour.text = hourText
        mBinding.tvRemainingMinus.text = minusText
        mBinding.tvRemainingSec.text = secText
    }

    override fun getItemLayoutRes(): Int = R.layout.item_order_unpaid_layout

    /**
     * Fixed id 1010.
     */
    override fun getItemId(): Long? = 1010
}
