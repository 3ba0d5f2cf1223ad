package cn.zalvodex.arouter.provider

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *  - @Description:  消息中心模块 负责提供全局功能
 */
interface IMessageProvider : IProvider {

    /**
     * 发送通知告诉消息中心，当前id的消息需要置为已读
     */
    fun messageIDRead(id: String, type: Int)
}
