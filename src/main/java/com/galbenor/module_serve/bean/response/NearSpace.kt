/*
 * One nearby place; all six fields are strings, and the companion holds codes 0 to 2.
 */
package com.galbenor.module_serve.bean.response

data class NearSpace(
    var name: String,
    var address: String,
    var location: String,
    var distance: String,
    var rating: String,
    var cost: String
) {
    companion object {
        val FOODS = 0
        val SCENIC = 1
        val CHARGE = 2
    }
}
