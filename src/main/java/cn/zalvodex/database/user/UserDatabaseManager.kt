/*
 * Persists the logged-in user in the MMKV store "USER": saveUser writes the User, its customer id
 * and its token under separate keys, and the getters and isLogin read them back, while logout
 * wipes the store. The store opens on the first getInstance call, which must come after MMKV
 * initialization.
 */
package cn.zalvodex.database.user

import cn.zalvodex.database.user.entity.User
import com.tencent.mmkv.MMKV

class UserDatabaseManager {
    companion object {
        fun getInstance() = Inner.instance
    }

    private object Inner {
        val instance = UserDatabaseManager()
    }

    private val MMAPID = "USER"
    private val KEY_USER = "USER_INFO"
    private val KEY_USER_ID = "USERID"
    private val KEY_USER_TOKEN = "TOKEN"
    private val kv: MMKV = MMKV.mmkvWithID(MMAPID)


    /**
     * A missing token comes back as an empty string, not null.
     */
    fun getToken(): String? = kv.decodeString(KEY_USER_TOKEN) ?: ""

    fun getUserId(): String? = kv.decodeString(KEY_USER_ID) ?: ""

    fun saveUser(user: User) {
        kv.encode(KEY_USER, user)
        kv.encode(KEY_USER_ID, user.customer.id)
        kv.encode(KEY_USER_TOKEN, user.token)
    }

    /**
     * 退出登录
     * */
    fun logout() {
        delUserInfo()
    }

    val user: User? get() = kv.decodeParcelable<User>(KEY_USER, User::class.java)

    fun isLogin(): Boolean {
        val userID = getUserId()
        // A whitespace-only id counts as logged out.
        return !userID.isNullOrEmpty() && userID.trim().isNotEmpty()
    }

    /**
     * 清除用户信息
     * */
    private fun delUserInfo() {
        kv.clearAll()
    }

}
