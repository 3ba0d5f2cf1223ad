/*
 * City with code, name and its list of counties.
 */
package com.galbenor.module_order.bean

class City {
    var citylist: List<County>? = null

    var code:String? = null
    var name:String? = null

    fun getDistricNameList() : ArrayList<String>{
        var nameList = ArrayList<String>()
        // citylist must be set before this is called; counties with a null name are skipped, so
        // three counties with one unnamed give two names.
        for (i in 0 until citylist!!.size) {
            citylist!![i].name?.let { nameList.add(it) }
        }
        return nameList
    }
}
