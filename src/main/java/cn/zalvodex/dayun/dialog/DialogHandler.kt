/*
 * Shows queued dialog fragments one at a time on a FragmentManager and can run a callback once the
 * last one is gone. addHandler chains entries, build shows the first one, and destroying each
 * dialog shows the next.
 */
package cn.zalvodex.dayun.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cn.zalvodex.base.BaseDialogFragment
import java.util.LinkedList
import java.util.Queue

internal class DialogHandler {
    private val handlerQueue: Queue<BaseDialogFragment?> = LinkedList()

    fun addHandler(handler: BaseDialogFragment?): DialogHandler {
        handlerQueue.offer(handler)
        return this
    }

    fun build(manager: FragmentManager) {
        action(manager)
    }

    fun build(manager: FragmentManager, runnable: () -> Unit) {
        action(manager, runnable)
    }

    /**
     * Example: for the queue [A, null, B], A is shown first. Once A is destroyed, the null is
     * polled and skipped, and B is shown. After B is destroyed, the queue is empty and runnable
     * runs. An empty queue runs runnable at once.
     */
    private fun action(manager: FragmentManager, runnable: (() -> Unit)? = null) {
        if (handlerQueue.isEmpty()) {
            runnable?.invoke()
            return
        }
        val dialog = handlerQueue.poll()
        if (dialog == null) {
            action(manager, runnable)
        } else {
            dialog.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    action(manager, runnable)
                }
            })
            dialog.show(manager, "DialogHandle | ${dialog.javaClass.canonicalName} | ${System.currentTimeMillis()}")
        }
    }
}
