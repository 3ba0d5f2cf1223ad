/*
 * Holds province names and, at the same index, each province's city names.
 */
package com.galbenor.vehicle.appodrive.dealer

class PickerProvinceAndCityData(val provinceNameList: List<String>,val cityNameList:List<List<String>>)
