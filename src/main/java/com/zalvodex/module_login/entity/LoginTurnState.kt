package com.zalvodex.module_login.entity

/**
 * Outcome of login that decides which page is shown next.
 */
enum class LoginTurnState {
    SET_PASSWORD_STATE,//前往设置登入密码
    NONE, //不需要
    BLACK_LIST,//手机号黑名单
    THIRD_SUC//第三方登入成功
}
