/*
 * Request payload pairing a keyword string with a PageBody.
 */
package com.galbenor.module_shop.api.body

import com.galbenor.module_service.body.PageBody

data class SearchBody(val keyword: String, val page: PageBody)
