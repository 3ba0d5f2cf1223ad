/*
 * Shared constants held in an interface companion object.
 */
package com.zalvodex.lib_common.constant

interface Constant {

    companion object {
        const val APP_KEY = "YOUR_APP_KEY"

        /** 分页默认10条 */
        const val PAGE_SIZE = 10
        /** 缓存最大容量 */
        const val CACHE_SIZE = 1024 * 4

    }

}
