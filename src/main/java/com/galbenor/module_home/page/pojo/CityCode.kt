/*
 * Pairs a city name with its adcode value, both kept as plain strings.
 */
package com.galbenor.module_home.page.pojo

data class CityCode(val adcode: String, val name: String)
