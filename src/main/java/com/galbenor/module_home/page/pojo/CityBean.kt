/*
 * Describes a city by name, with a code that may be null or changed later.
 */
package com.galbenor.module_home.page.pojo

data class CityBean(val name: String, var cityCode: String?, val first: String)
