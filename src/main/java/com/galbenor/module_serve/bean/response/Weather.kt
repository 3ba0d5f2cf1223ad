/*
 * One weather report for a province and city; every value, even humidity, is a string.
 */
package com.galbenor.module_serve.bean.response

data class Weather(
    var province: String,
    var city: String,
    var adcode: String,
    var weather: String,
    var temperature: String,
    var winddirection: String,
    var windpower: String,
    var humidity: String,
    var reporttime: String,
    var icon: String
)
