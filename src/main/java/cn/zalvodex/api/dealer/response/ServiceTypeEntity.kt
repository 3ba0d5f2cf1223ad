/*
 * Pairs an integer service type with the name that goes with it.
 */
package cn.zalvodex.api.dealer.response

data class ServiceTypeEntity(
        var type: Int,
        var name: String)
