/*
 * Carries one follow state as a string, where "1" means followed.
 */
package com.galbenor.module_home.page.pojo

data class AttentionBean(
    val focusStatus: String//1表示关注 0表示未关注
)
