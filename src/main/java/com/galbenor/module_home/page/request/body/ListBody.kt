/*
 * Request payload wrapping a required PageBody with optional id filters and a city code, all
 * defaulting to null.
 */
package com.galbenor.module_home.page.request.body

data class ListBody(
    val customerId:String? = null,
    val  contentId: String? = null,
    val  parentId: String? = null,
    val  questionId: String? = null,
    val  specialId: String? = null,
    val  id: String? = null,
    val  page: PageBody,
    val  publishCityCode: String? = null)
