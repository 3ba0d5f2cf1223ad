/*
 * Holds a spec option and derives yuan-prefixed price labels from releaseAmount.
 */
package com.galbenor.module_service.bean.vehicle

data class SpecsInfo(
    val releaseAmount: String,
    val groupName: String,
    val specAlias: String,
    val groupType: Int,
) {
    val commaAmount get() = "¥" + strAddComma(releaseAmount)
    /**
     * An empty or "0.00" amount shows the price-included label instead of a surcharge.
     */
    val handleAmount get() = if (releaseAmount.isNotEmpty() && releaseAmount !="0.00") "+¥" +strAddComma(releaseAmount) else "价格已包含"
}
