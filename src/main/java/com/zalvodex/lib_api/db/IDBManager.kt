package com.zalvodex.lib_api.db

import com.zalvodex.lib_api.db.dao.UserDao

/**
 * 本地数据库管理抽象类
 */
interface IDBManager {
    /**
     * 用户资料表
     */
    fun getUserDao(): UserDao?
}
