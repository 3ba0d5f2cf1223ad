/*
 * Holds the province names and, as a nested list, the city name lists used to fill a picker.
 */
package cn.zalvodex.dayun.dealership.city

class PickerProvinceAndCityData(
    val provinceNameList: List<String>,
    val cityNameList: List<List<String>>
)
