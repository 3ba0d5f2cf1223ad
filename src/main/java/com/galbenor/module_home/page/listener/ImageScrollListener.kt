/*
 * Pauses Glide requests for the given context while a RecyclerView is being dragged or is still
 * settling, and resumes them once scrolling stops. It acts only when added to a RecyclerView as a
 * scroll listener, and any exception from Glide is caught and dropped.
 */
package com.galbenor.module_home.page.listener

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class ImageScrollListener(val context: Context) : RecyclerView.OnScrollListener() {
    /**
     * 当状态值为0 ，即当RecllerView停止不动，且手指离开屏幕后，加载图片
     * 当状态值为1 ，即当RecllerView刚刚开始滑动，且手指还触摸在屏幕上时，暂停图片加载
     * 当状态值为2 ，即当RecllerView手指离开后仍在惯性滑动时，暂停图片加载
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Both DRAGGING and SETTLING pause loading, so images load again only after the list has
        // fully stopped.
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {  // 一定要try catch 限制下Glide加载 否则开启加载的时候 如果退出了界面会抛出异常
                try {
                    Glide.with(context).resumeRequests()
                } catch (e: Exception){}
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {  // 最好最后有个暂停 对于Glide 应该有上下的预加载 这种写法可能效果不好
                try {
                    Glide.with(context).pauseRequests()
                } catch (e: Exception){}
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                try {
                    Glide.with(context).pauseRequests()
                } catch (e: Exception){}
            }

        }
    }
}
