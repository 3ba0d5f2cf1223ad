/*
 * Scroll listener that pauses Glide requests for the given context while a RecyclerView is being
 * dragged or is settling, and resumes them once the list goes idle. Every Glide call sits in a try
 * block whose exception is caught and ignored.
 */
package com.galbenor.module_order.listener

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * 描述：滚动时暂停图片加载，停止滚动后恢复
 */
class ImageScrollListener(val context: Context): RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Settling also pauses, so a fling that goes from dragging to settling keeps loading
        // paused the whole time, and loading resumes only at IDLE.
        when (newState) {
            // 正在滚动
            RecyclerView.SCROLL_STATE_DRAGGING -> try {
                Glide.with(context).pauseRequests()
            } catch (e: Exception) {
            }
            // 不在滚动
            RecyclerView.SCROLL_STATE_IDLE ->
                try {
                    // 恢复图片加载
                    Glide.with(context).resumeRequests()

                } catch (e: Exception) {
                }
            // 滑动后自然沉降的状态
            RecyclerView.SCROLL_STATE_SETTLING ->

                try {
                    Glide.with(context).pauseRequests()
                } catch (e: Exception) {
                }
        }
    }
}
