/*
 * Carries one goods review with its follow-up and reply, and reformats the goods spec.
 */
package com.galbenor.module_service.bean.shop

data class CommentBean(
    val id:String,
    val avatar:String,
    val customerId:String,
    val orderId:String,
    val goodsId:String,
    val goodsName:String,
    val nickName:String,
    val star:Int,
    val score:Int,
    val comment:String,
    val imgList:List<String>,
    val againComment:String,
    val againImgList:List<String>,
    val againTime:String,
    val auditStatus:Int,
    val replyComment:String,
    val replyTime:String,
    val isReply:Boolean,
    val deleted:Boolean,
    val createTime:String,
    val goodsSpec:String?
){
    /**
     * Splits goodsSpec at each ideographic comma and appends ';' to every part, so "red、XL" gives
     * "red;XL;"; a null spec returns an empty string.
     */
    fun handleSpec():String{
       val list = goodsSpec?.split("、")
        var info = ""
        list?.forEach {
            info += "$it;"
        }
        return info
    }
}
