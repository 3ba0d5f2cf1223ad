package com.galbenor.module_home.page.pojo

/**
 * Every count, coordinate and time is kept as a String. signUpStatus is var, so both labels follow
 * it when it is reassigned.
 */
data class ActionBean(
    val activityAddress: String,    //活动地址
    val activityDetail: String,  //活动详情
    val activityEndTime: String,    //活动结束时间
    val activityLatitude: String,    //活动纬度
    val activityLongitude: String,   //活动经度
    val activityStartTime: String,   //活动开始时间
    val browseCount: String,   //浏览量
    val commentCount: String,    //评论量
    val createUser: String,    //创建人
    val id: String,    //活动id
    val identifyId: String,    //活动标识id
    val img: String,   //图片
    val likeCount: String,    //点赞量
    val modifyUser: String,    //修改人
    val name: String,    //活动name
    val onlineType: String,    //线上/线下类型
    val publishAreasCode: String,    //发布地区（区）code
    val publishAreasName: String,    //发布地区（区）name
    val publishCityCode: String,    //发布地区（市）code
    val publishCityName: String,    //发布地区（市）name
    val publishProvinceCode: String,    //发布地区（省）code
    val publishProvinceName: String,    //发布地区（省）name
    val publishStatus: String,    //发布状态
    val publishTime: String,   //发布时间
    val publishType: String,    //发布类型
    val registrationStartTime: String,    //报名开始时间
    val registrationEndTime: String,    //报名结束时间
    val signUpContent: String,    //报名内容
    val signUpMaxNum: String,    //活动报名人数最大值
    var signUpStatus: String, //报名状态->	4 人数已满 ------5 活动已结束 ------- 7精彩回顾 ------9 未开始
    val signUpUsers: List<SignUpUser>,   //报名信息对象
    val tips: String,  //提醒语
){
    //根据报名状态：变换
    fun signUpStatusTxt(): String{
        // Button text. Any code other than 4, 5, 7 or 9, including an empty string, falls back to
        // the sign-up prompt.
        return  when(signUpStatus){
             "4"-> "报名已满"
             "5"-> "报名已结束"
             "9"-> "报名未开始"
             "7"-> "精彩回顾"
            else -> "我要报名"
        }
    }
    /**
     * Short status label. Codes "5" and "7" share the ended label, and "4" (full) still reads as
     * open, the same as any unlisted code.
     */
    fun signUpStatusUsTxt(): String = when(signUpStatus){
        "4"-> "报名中"
        "5"-> "已结束"
        "9"-> "未开始"
        "7"-> "已结束"
        else -> "报名中"
    }
}
