/*
 * Holds one special entry as strings; implementing Serializable lets instances pass through Java
 * object serialization.
 */
package com.galbenor.module_home.page.pojo

import java.io.Serializable

data class Special(
    val id: String,
    val imgUrl: String,
    val introduce: String,
    val name: String,
    val publishStatus: String,
    val publishTime: String,
    val sort: String
) : Serializable
