/*
 * One shared HashMap from string key to preloaded data; destroy removes a key's entry, and a key
 * that is not present is ignored.
 */
package com.zalvodex.lib_common.perloader

/**
 * 按 key 缓存预加载的数据，页面结束时 destroy 丢弃
 */
class DataPerLoaderPool private constructor() {

    private val pool = HashMap<String, Any?>()

    fun destroy(key: String) {
        pool.remove(key)
    }

    companion object {
        private val instance = DataPerLoaderPool()

        @JvmStatic
        fun getInstance(): DataPerLoaderPool = instance
    }
}
