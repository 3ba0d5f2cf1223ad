/*
 * Immutable request payload holding two integer codes plus a PageBody.
 */
package com.galbenor.module_shop.api.body

import com.galbenor.module_service.body.PageBody

data class PointDetailBody(val integralType: Int, val page: PageBody, val type: Int)
