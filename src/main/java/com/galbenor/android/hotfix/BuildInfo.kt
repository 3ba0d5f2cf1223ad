/*
 * Holds global build settings as mutable companion properties: the debug flag copied from
 * BuildConfig, a logging switch, the version name and code, a hotfix patch id and a platform
 * string.
 */
package com.galbenor.android.hotfix

import com.galbenor.android.BuildConfig

/**
 * 构建相关的全局配置参数
 */
class BuildInfo {
    companion object {

        /**
         * app 是否debug
         */
        @JvmField
        var DEBUG = BuildConfig.DEBUG

        /**
         * 是否需要开启log日志
         */
        @JvmField
        var LOG_DEBUG = true

        /**
         * app版本，请设置为build.gradle中的versionName
         */
        @JvmField
        var VERSION_NAME = "1.0.322"

        /**
         * app 版本，请设置为build.gradle中的versionCode
         */
        @JvmField
        var VERSION_CODE = 322


        @JvmField
        var MESSAGE = "peopleDaily"

        /**
         * tinker 热修补包的版本 id
         */
        @JvmField
        var TINKER_ID = "1062"


        /**
         * 编译平台
         */
        @JvmField
        var PLATFORM ="all"
    }
}
