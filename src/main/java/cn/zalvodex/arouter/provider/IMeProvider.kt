package cn.zalvodex.arouter.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  - @Description:  我的模块 负责提供全局功能
 */
interface IMeProvider : IProvider {

}
