/*
 * Serializable dealer record with a mutable isCollect flag and a business-hours formatter.
 */
package com.galbenor.module_service.bean.shop

import java.io.Serializable

data class DealerBean(
    val id:String,
    val dealerCode:String,
    val dealerName:String,
    val dealerType:String,
    val address:String,
    val phone:String,
    val businessHours:String,
    val longitude:String,
    val latitude:String,
    val distance:String,
    var isCollect:Boolean
):Serializable{

    /**
     * Splits businessHours at each "<br>" and adds a space and tab after every part:
     * "9-12<br>14-18" becomes "9-12 \t14-18 \t".
     */
    fun time():String{
        val list = businessHours.split("<br>")
        var info = ""
        list.forEach {
            info += "$it \t"
        }
        return info
    }

}
