/*
 * Holds one user's profile and follow state; focusTxt turns focusStatus and isFocus into the
 * follow-button label.
 */
package com.galbenor.module_home.page.pojo

data class PersonBean(
    val id: String,
    val nickName: String,
    val phone: String,
    val stared: Boolean,
    val userType: String,
    val avatar: String,
    val version: String,
    val introduce: String,
    val coverImageUrl: String,
    val fansCount: String,
    val focusCount: String,
    val deleted: Boolean,
    val isFocus: Boolean,
    //互相关注：isFocus =true，focusStatus =3
    //关注：isFocus=true，focusStatus=0/1/2
    //未关注：isFocus=false，focusStatus=0/1/2
    val focusStatus: String,
    val blockStatus: Int
){
    fun focusTxt():String{
        // An empty focusStatus leaves isFocus alone to choose between follow and followed.
        return if (focusStatus.isEmpty()){
            if (!isFocus)"关注" else "已关注"
        }else  {
            // Only "3" ignores isFocus and yields mutual follow; "1", "2" and any other code defer
            // to isFocus, so "2" with isFocus false gives 关注.
            when (focusStatus) {
                "1" -> {
                    if (isFocus)"已关注" else "关注"
                }

                "2" -> {
                    if (isFocus)"已关注" else "关注"
                }

                "3" -> "互相关注"

                else -> {
                    if (isFocus)"已关注" else "关注"
                }
            }
        }
    }
}
