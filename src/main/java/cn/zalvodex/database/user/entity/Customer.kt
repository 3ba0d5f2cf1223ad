package cn.zalvodex.database.user.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Customer(
/*
* id	String		客户id
nickName	String		客户昵称
phone	String		手机
avatar	String		客户头像
gender	String		性别：1：男，2：女
birthday	String		出生日期
enableStatus	Integer		启用状态
introduce	String		自我介绍
status	Integer		状态
* */
    val id: String?,
    val nickName: String?,
    val phone: String?,
    val avatar: String?,
    val gender: String?,
    val birthday: String?,
    val enableStatus: Int = -1,
    val introduce: String?,
    val status: Int = -1,
    val forbiddenTime: String?,
    val celebrity: Boolean?,
    val official: Int = -1,
    val followNums: Int = 0, //关注数
    val fansNums: Int = 0,  //粉丝数
    val publishNums: Int = 0, //发布数量
    val collectNums: Int = 0, //收藏数量
    val provinceCode:String?,
    val provinceName:String?,
    val cityCode:String?,
    val cityName:String?,
    val areaCode:String?,
    val areaName:String?
) : Parcelable {
    /**
     * Only "1" and "2" are mapped. A null gender or any other code gives "未设置".
     */
    fun getGenderName() = when (gender) {
        "1" -> "男"
        "2" -> "女"
        else -> "未设置"
    }
    fun getAdress() : String?{
        // Names are joined with no separator, and a null name adds nothing. For example, "A", null
        // and "C" give "AC".
        var address = (provinceName ?: "") + (cityName ?: "") + (areaName ?: "")
        // When all three names are null or empty, this returns null instead of an empty string.
        if (address.isNotEmpty()){
            return address
        }else{
            return null
        }

    }

}
