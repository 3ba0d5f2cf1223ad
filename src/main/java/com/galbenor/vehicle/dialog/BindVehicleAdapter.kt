/*
 * Fills each row with the record's version, dealer name and VIN, and ties the row's checkbox to
 * the item's isChecked flag, so selection is kept in the data rather than in reused views.
 */
package com.galbenor.vehicle.dialog

import android.widget.CheckBox
import cn.zalvodex.api.vehicle.response.HasBeBindResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galbenor.vehicle.R

class BindVehicleAdapter : BaseQuickAdapter<HasBeBindResponse, BaseViewHolder>(R.layout.vehicle_item_has_be_bind) {

    override fun convert(holder: BaseViewHolder, item: HasBeBindResponse) {
        holder.setText(R.id.txt_bind_vehicle_edition_name, item.version)
            .setText(R.id.txt_4s_name, item.dealerName)
            .setText(R.id.txt_vin_value, item.vin)

        // The new listener replaces a recycled view's old one before isChecked is set, so
        // restoring the state cannot write into the previous item.
        holder.getView<CheckBox>(R.id.ck_btn).setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
        }
        holder.getView<CheckBox>(R.id.ck_btn).isChecked = item.isChecked
    }
}
