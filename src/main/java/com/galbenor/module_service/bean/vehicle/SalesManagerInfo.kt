/*
 * Sales manager contact: phone number and name, both non-null strings.
 */
package com.galbenor.module_service.bean.vehicle

data class SalesManagerInfo(
    val phone: String,
    val name: String
)
