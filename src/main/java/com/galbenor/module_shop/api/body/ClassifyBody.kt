/*
 * Carries a goods category id together with the shared PageBody paging data.
 */
package com.galbenor.module_shop.api.body

import com.galbenor.module_service.body.PageBody

data class ClassifyBody(
    val goodsCategoryId: String,
    val page: PageBody
)
