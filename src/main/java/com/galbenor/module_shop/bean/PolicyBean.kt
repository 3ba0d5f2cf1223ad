/*
 * Read-only record pairing an id with two text fields, compared by value.
 */
package com.galbenor.module_shop.bean

data class PolicyBean(


    val id: String,

    val serviceName: String,  //政策名称

    val serviceExplain: String  //政策内容

)
