/*
 * Single-field payload carrying the keyword for a city search.
 */
package com.galbenor.module_home.page.request.body

data class SearchCityBody(
    val keyword: String
)
