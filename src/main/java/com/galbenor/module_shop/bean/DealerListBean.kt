/*
 * Pairs a list of dealers with a single area code value.
 */
package com.galbenor.module_shop.bean

import com.galbenor.module_service.bean.shop.DealerBean

data class DealerListBean(
        val dealerList: List<DealerBean>,
        val areaCode: AreaCodeBean

        )
