/*
 * Carries only keyWord, spelled as in SearchBody rather than SearchCityBody's keyword.
 */
package com.galbenor.module_home.page.request.body

data class SearchCountBody(
    val keyWord: String
)
