/*
 * Refresh states carried by BaseRefreshViewModel's refreshLiveData.
 */
package com.zalvodex.lib_common.mvvm.viewmodel

/**
 * 刷新状态
 */
enum class RefreshState {

    /**
     * 自动刷新
     */
    AUTO_REFRESH_STATE,
    /**
     * 刷新完成
     */
    FINISH_REFRESH_STATE,

    /**
     * 无更多数据
     */
    NOMORE_DATA_STATE,

    NONE
}
