/*
 * Serializable car type id and name, so lists can travel in Intent extras.
 */
package com.galbenor.vehicle.atlas

import java.io.Serializable

data class CarType(val id: String,val name: String):Serializable
