package com.zalvodex.lib_api.db

import android.app.Application
import androidx.room.Room
import com.zalvodex.lib_api.db.dao.UserDao

class DbManager private constructor() : IDBManager {
    /**
     * The database is built once, in the constructor, from mContext. It stays null if init was
     * never called. Main-thread queries are allowed, so DAO calls may run on the UI thread. A
     * database of an older version, which has no migration, is dropped and created anew.
     */
    private val db: AppDatabase? = mContext?.let { it ->
        Room.databaseBuilder(it, AppDatabase::class.java, APP_DATABASE_NAME)
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    override fun getUserDao(): UserDao? = db?.getUserDao()

    companion object {
        private var instance: DbManager? = null
        var mContext: Application? = null

        /**
         * Must call init first. Called in your application onCreate.
         */
        fun init(appContext: Application) {
            // Calling this after getInstance has already run does not rebuild the database.
            mContext = appContext
        }

        const val APP_DATABASE_NAME = "app_galbenor_db"

        // This throws until init has set mContext. After that one instance is created, with a
        // second null check inside the lock.
        fun getInstance() : DbManager {
            if (mContext == null) {
                throw IllegalStateException(
                    "Call DbManager.init(appContext: Application) within your Application onCreate() method."
                )
            }
            if (instance == null) {
                synchronized(DbManager::class) {
                    if (instance == null) {
                        instance = DbManager()
                    }
                }
            }
            return instance!!
        }
    }
}
