/*
 * Serializable dealer record; its time() flattens the "<br>"-separated businessHours text into a
 * single display line.
 */
package cn.zalvodex.api.dealer.response

import java.io.Serializable

data class DealerItemInfoEntity(
    val id: Long,
    val dealerCode: String,
    var dealerName: String,
    val dealerType: String,
    val address: String,
    val longitude: Double,
    val latitude: Double,
    val phone: String,
    val businessHours: String,
    val isCollect: Boolean,
    val distance: String?
) : Serializable {

    /**
     * 将分割后的时间拼接（查看营业时间）
     */
    fun time(): String {
        var info: String = ""
        // Every part gets a space and tab appended, so "9-12<br>13-18" gives "9-12 \t13-18 \t" and
        // empty hours give " \t".
        businessHours.split("<br>").forEach {
            info += "$it \t"
        }
        return info
    }
}
