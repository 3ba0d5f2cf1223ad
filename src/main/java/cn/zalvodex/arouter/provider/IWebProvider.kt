/*
 * Provider contract that opens a web page from a URL, shown under the given title.
 */
package cn.zalvodex.arouter.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  - @Description:  h5模块 负责提供全局功能
 */
interface IWebProvider : IProvider {

    fun openH5Web(url: String, title: String)

}
