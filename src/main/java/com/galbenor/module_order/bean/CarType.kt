/*
 * Car type code and name pair, Serializable for Java serialization.
 */
package com.galbenor.module_order.bean

import java.io.Serializable

class CarType:Serializable {
    var code: String? = null
    var name: String?= null
}
