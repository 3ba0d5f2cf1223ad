/*
 * Room DAO for the user table; Room generates the implementation, and each non-suspend call blocks
 * the calling thread.
 */
package com.zalvodex.lib_api.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zalvodex.lib_api.bean.NameTuple
import com.zalvodex.lib_api.bean.User

@Dao
interface UserDao {
    @Query("SELECT * FROM user")
    fun getAll(): List<User>?

    @Query("SELECT * FROM user WHERE uid IN (:userIds)")
    fun loadAllByIds(userIds: IntArray?): List<User?>?

    @Query("SELECT first_name, lastName FROM user WHERE uid LIKE :uid LIMIT 1")
    fun findNameTupleByUid(uid: Int): NameTuple?

    @Query("SELECT * FROM user WHERE uid LIKE :uid LIMIT 1")
    fun findByUid(uid: Int): User?

    @Query("SELECT * FROM user WHERE first_name LIKE :first AND " +
            "lastName LIKE :last LIMIT 1")
    /**
     * A null first or last matches no row, since LIKE against NULL is never true.
     */
    fun findByName(first: String?, last: String?): User?

    @Insert
    fun insertAll(vararg users: User)

    @Insert
    fun insertAll(users: List<User>)

    /**
     * REPLACE overwrites a row with the same uid; the plain inserts above fail on a duplicate uid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(user: User)

    @Delete
    fun delete(user: User)
}
