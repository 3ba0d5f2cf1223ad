/*
 * Keeps the logged-in user as Gson JSON under the "user" preference key, and derives the token,
 * id, login state and stared flag by parsing it again on each call. saveUser writes that JSON and,
 * for a non-null user, also copies it into a separate user database. logout blanks the preference
 * and clears that database. A blank string means no user, so saving null clears the preference but
 * leaves the database as it was.
 */
package com.zalvodex.lib_api.manager

import android.content.Context
import cn.zalvodex.database.user.UserDatabaseManager
import com.google.gson.Gson
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.utils.SPUtils

object UserManager {
    /**
     * Returns an empty string, not null, when no user is stored or its token is null.
     */
    fun getToken(context: Context?): String? {
        val userBean: User? = getUser(context)
        return userBean?.token ?: ""
    }

    /**
     * An empty string means no user, which isLogin relies on.
     */
    fun getUserId(context: Context?): String {
        val userBean: User? = getUser(context)
        return if (userBean != null) userBean.customer.id.toString() else ""
    }

    /**
     * True only when a user is stored and its customer's stared flag is true.
     */
    fun isUserHall(context: Context?): Boolean {
        val userBean: User? = getUser(context)
        return userBean?.customer?.stared ?: false
    }

    fun saveUser(context: Context?, userBean: User?) {
        SPUtils.put(context, "user", if (userBean == null) "" else Gson().toJson(userBean))

        //用户信息保存到数据库
        userBean?.let {
            // The second constructor argument is always null; the rest copies the customer fields,
            // account flags and token.
            UserDatabaseManager.getInstance().saveUser(
                cn.zalvodex.database.user.entity.User(
                    cn.zalvodex.database.user.entity.Customer(
                        id = userBean.customer.id,
                        nickName = userBean.customer.nickName,
                        phone = userBean.customer.phone,
                        avatar = userBean.customer.avatar,
                        gender = userBean.customer.gender,
                        birthday = userBean.customer.birthday,
                        enableStatus = userBean.customer.enableStatus,
                        introduce = userBean.customer.introduce,
                        status = userBean.customer.status,
                        forbiddenTime = userBean.customer.forbiddenTime,
                        celebrity = userBean.customer.celebrity,
                        official = userBean.customer.official,
                        followNums = userBean.customer.followNums,
                        fansNums = userBean.customer.fansNums,
                        publishNums = userBean.customer.publishNums,
                        collectNums = userBean.customer.collectNums,
                        provinceCode = userBean.customer.provinceCode,
                        provinceName = userBean.customer.provinceName,
                        cityCode = userBean.customer.cityCode,
                        cityName = userBean.customer.cityName,
                        areaCode = userBean.customer.areaCode,
                        areaName = userBean.customer.areaName
                    ),
                    null,
                    userBean.hasPassword,
                    userBean.hasSafePassword,
                    userBean.hasBindPhone,
                    userBean.token
                )
            )
        }
    }

    private fun delUserInfo(context: Context?) {
        SPUtils.put(context, "user", "")
    }

    /**
     * Parses the stored JSON on every call, so changes to the returned object are not kept unless
     * passed to saveUser.
     */
    fun getUser(context: Context?): User? {
        val userStr = SPUtils.get(context, "user", "") as String
        return if (isBlank(userStr)) null else Gson().fromJson(userStr, User::class.java)
    }

    fun isLogin(context: Context?): Boolean {
        return !isBlank(getUserId(context))
    }

    /**
     * A string of only spaces does not count as blank here.
     */
    private fun isBlank(str: String?): Boolean {
        return str == null || str == ""
    }

    //登出
    fun logout(context: Context?) {
        //清除用户信息
        delUserInfo(context)
        //清空用户信息
        UserDatabaseManager.getInstance().logout()
    }
}
