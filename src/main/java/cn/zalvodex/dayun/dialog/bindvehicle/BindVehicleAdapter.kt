package cn.zalvodex.dayun.dialog.bindvehicle

import cn.zalvodex.api.vehicle.response.HasBeBindResponse
import cn.zalvodex.dayun.dialog.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 绑定的车信息适配器
 */

class BindVehicleAdapter :
    BaseQuickAdapter<HasBeBindResponse, BaseViewHolder>(R.layout.dialog_item_vehicle_has_be_bind) {
    /**
     * Fills one row for each already-bound vehicle, taking the version, dealer and VIN text from its item.
     */
    override fun convert(holder: BaseViewHolder, item: HasBeBindResponse) {
        holder.setText(R.id.txt_bind_vehicle_edition_name,item.version)
            .setText(R.id.txt_4s_name,item.dealerName)
            .setText(R.id.txt_vin_value,item.vin)
    }
}
