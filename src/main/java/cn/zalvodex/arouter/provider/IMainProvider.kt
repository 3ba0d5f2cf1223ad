package cn.zalvodex.arouter.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  - @Description:  主模块负责提供全局功能
 */
interface IMainProvider : IProvider {

}
