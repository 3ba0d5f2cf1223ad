/*
 * Keeps one process-wide default helper and a map from view type name to adapter that every helper
 * shares; each helper only wraps views into Holders with its own adapter.
 */
package com.example.lib_loadinghelper

import android.view.View

/**
 * 页面状态（加载中/成功/失败/空数据）管理。默认 helper 由应用启动时 initDefault 给出，
 * 其余状态样式按 viewType 注册到适配器池，页面用 get(viewType) 取。
 */
class LoadingHelper private constructor(private val adapter: Adapter) {

    companion object {
        @JvmField
        var default: LoadingHelper? = null

        /**
         * Shared by all instances, so register on any helper writes here, and get builds a new
         * helper around the stored adapter on each call.
         */
        private val adapters = HashMap<String, Adapter>()

        @JvmStatic
        fun getDefault(): LoadingHelper? = default

        @JvmStatic
        fun initDefault(adapter: Adapter) {
            default = LoadingHelper(adapter)
        }

        /**
         * viewType 对应的 helper，未注册时为 null
         */
        @JvmStatic
        fun get(viewType: String): LoadingHelper? = adapters[viewType]?.let { LoadingHelper(it) }
    }

    /**
     * 向适配器池注册一种状态样式
     */
    fun register(viewType: String, adapter: Adapter) {
        // A second registration under the same viewType replaces the first.
        adapters[viewType] = adapter
    }

    /**
     * 包装内容 View，返回其状态持有者
     */
    fun wrap(view: View): Holder = Holder(adapter, view)
}
