/*
 * Carries one mutable longitude and latitude pair as Double values.
 */
package cn.zalvodex.api.dealer.body

data class DealerCollectListBody(
    var longitude: Double,
    var latitude: Double
)
