/*
 * County inside a City, holding only an optional name read by getDistricNameList.
 */
package com.galbenor.module_order.bean

class County {

    var name:String? = null
}
