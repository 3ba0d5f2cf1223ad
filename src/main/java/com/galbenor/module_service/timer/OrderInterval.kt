/*
 * Runs one-second countdowns for orders, keyed by an id, and pushes the remaining seconds to
 * registered callbacks. A caller stores a TimeBean with init, may register callbacks with listen
 * or recordListen, and then calls start; start does nothing for an id that has no TimeBean. Each
 * tick goes through progress to the listener under the id, the one under "$" plus the id, and
 * every record listener. Completion sends -1, stop sends its type and an error sends -2; finish,
 * stop and clear drop per-id state from the four shared maps.
 */
package com.galbenor.module_service.timer

import com.zalvodex.lib_common.utils.time.TimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object OrderInterval {
    /**
     * Running subscriptions per id; an entry here is what marks a countdown as started.
     */
    private val disposableMap = mutableMapOf<String, Disposable>()
    private val timeMap = mutableMapOf<String, TimeBean>()
    private val updateListen = mutableMapOf<String, (Long) -> Unit>()
    private val recordListen = mutableMapOf<String, MutableList<(Long) -> Unit>>()

    /**
     * 初始化倒计时数据
     */
    fun init(id: String, timeBean: TimeBean): OrderInterval {
        // The first TimeBean for an id wins; later calls are ignored until stop or finish removes
        // it.
        if (!timeMap.containsKey(id)) {
            timeMap[id] = timeBean
        }
        return this
    }

    /**
     * 停止倒计时
     */
    fun stop(id: String, type: Long = -1) {
        // Listeners receive type, which defaults to -1, the same value a natural finish sends.
        if (disposableMap.containsKey(id)) {
            disposableMap[id]?.dispose()
            disposableMap.remove(id)
        }
        if (updateListen.containsKey(id)) {
            updateListen[id]?.invoke(type)
            updateListen["$$id"]?.invoke(type)
            updateListen.remove(id)
            updateListen.remove("$$id")
        }
        if (recordListen.containsKey(id)) {
            recordListen[id]?.forEach {
                it(type)
            }
            recordListen[id]?.clear()
            recordListen.remove(id)
        }
        if (timeMap.containsKey(id)) {
            timeMap.remove(id)
        }
    }

    /**
     * 清除状态，有记录监听的倒计时保留
     */
    fun clear() {
        // With no record listeners everything is reset; otherwise only countdowns whose id has no
        // record listener are disposed and forgotten, so recorded ones keep ticking.
        if (recordListen.isEmpty()) {
            disposableMap.forEach {
                it.value.dispose()
            }
            updateListen.clear()
            disposableMap.clear()
            timeMap.clear()
            recordListen.clear()
        } else {
            val mapIterator = disposableMap.iterator()
            while (mapIterator.hasNext()) {
                val entry = mapIterator.next()
                if (!recordListen.containsKey(entry.key)) {
                    entry.value.dispose()
                    updateListen.remove(entry.key)
                    timeMap.remove(entry.key)
                    mapIterator.remove()
                }
            }
        }
    }

    /**
     * 监听倒计时变化
     */
    fun listen(id: String, runnable: (Long) -> Unit) {
        // Replaces any earlier listener for the id; listening under "$" plus the id gives a second
        // slot that progress, error and finish also call.
        updateListen[id] = runnable
    }
    /**
     * 添加倒计时记录监听
     */
    fun recordListen(id: String, runnable: (Long) -> Unit) {
        // Record listeners accumulate and are all called on every tick.
        if (recordListen.containsKey(id)) {
            recordListen[id]?.add(runnable)
        } else {
            recordListen[id] = mutableListOf(runnable)
        }
    }

    /**
     * 开启倒计时
     */
    fun start(id: String) {
        //避免重复开启
        if (disposableMap.containsKey(id)) {
            return
        }
        disposableMap[id]?.takeIf { !it.isDisposed }?.apply {
            dispose()
        }
        timeMap[id]?.apply {
            val remaining = 48 * 60 * 60 * 1000//剩余竞价时间
            val endTime =
                TimeUtils.getTimeFor(serverTime)?.toLong()
                    ?: 0 //服务器当前时间
            val startTime =
                TimeUtils.getTimeFor(createTime)?.toLong()
                    ?: 0 //开始时间就是订单创建时间

            //判断如果开始时间和结束时间已经 超过剩余竞价时间时，则直接结束
            if (endTime - startTime > remaining) return
            //开始时间与结束时间的时间差
            val release: Long = endTime - startTime
            // Example: an order created 47 hours before the server time gives release 169,200,000
            // ms, so count is (172,800,000 − 169,200,000) / 1000 = 3600 seconds.
            val count = (remaining - release) / 1000
            progress(id, count)
            // Emits count, count − 1, down to 1 on the main thread, then onComplete runs finish; a
            // count of 0 completes at once.
            disposableMap[id] = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count)
                .map { second -> count - second }//更改数据
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result -> progress(id, result) },
                    { _ -> error(id) },
                    { finish(id) })
        }
    }

    /**
     * 异常处理
     */
    private fun error(id: String) {
        // An error sends -2 but leaves the id's entries in the maps.
        updateListen[id]?.invoke(-2)
        updateListen["$$id"]?.invoke(-2)
        recordListen[id]?.forEach {
            it(-2)
        }
    }

    /**
     * 刷新数据
     */
    private fun progress(id: String, result: Long) {
        updateListen[id]?.invoke(result)
        updateListen["$$id"]?.invoke(result)
        recordListen[id]?.forEach {
            it(result)
        }
    }

    /**
     * 结束倒计时，清除数据
     */
    private fun finish(id: String) {
        //倒计时结束，给传-1，当作结束
        recordListen[id]?.forEach { it(-1) }
        updateListen[id]?.invoke(-1)
        updateListen["$$id"]?.invoke(-1)
        updateListen.remove(id)
        updateListen.remove("$$id")
        recordListen.remove(id)
        disposableMap.remove(id)
        timeMap.remove(id)
    }
}
