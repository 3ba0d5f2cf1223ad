package com.zalvodex.lib_common.mvvm.view

/**
 *@Desc: IBaseView
 */
interface IBaseView {

    /**
     * 初始化Loading
     */
    fun showInitLoading(isShow: Boolean)

    /**
     * 普通Loading
     */
    fun showTransLoading(isShow: Boolean)

    /**
     * 显示无网络页面
     */
    fun showNetWorkErrorPage(isShow: Boolean)

    /**
     * 显示暂无数据页面
     */
    fun showNoDataPage(isShow: Boolean)


}
