/*
 * Holds one city search match as four non-null strings: codes and names.
 */
package com.galbenor.module_home.page.pojo

data class SearchCityBean(
    val adcode: String,
    val name: String,
    val padCode: String,
    val pname: String
)
