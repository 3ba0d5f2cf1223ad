/*
 * Carries a province's code and name along with its list of city entries.
 */
package cn.zalvodex.api.dealer.response

data class ProvinceItemEntity(
        var code: String,
        var name: String,
        var cityList: List<CityItemEntity>)
