/*
 * Room database at schema version 2 with only the User table, reached through getUserDao.
 */
package com.zalvodex.lib_api.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zalvodex.lib_api.bean.User
import com.zalvodex.lib_api.db.dao.UserDao

@Database(
    entities = [User::class],
    version = 2
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getUserDao(): UserDao
}
