package cn.zalvodex.jpush

import cn.jpush.android.service.JCommonService

/**
 * 自定义JPush message 接收 Service
 */

class JPushService : JCommonService() {
}
