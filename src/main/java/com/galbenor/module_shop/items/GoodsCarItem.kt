/*
 * Binds one vehicle row showing a picture, version, VIN and plate, with the background and a
 * status label chosen from adapterStatus. Status "1" is selectable. Statuses "2" and "3" are
 * blocked, each with its own label and toast. Clicks on a selectable row send a "selectCar" or
 * "notSelectCar" payload, together with the position and the bean, through notifyPayload.
 */
package com.galbenor.module_shop.items

import android.view.View
import com.galbenor.apt_item_create.ItemAuto
import com.galbenor.module_service.bean.shop.GoodsVehicleBean
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.ItemGoodsCarBinding
import com.zalvodex.lib_common.box.ktx.loadImage
import com.zalvodex.lib_common.recyclerview.BaseDataBindingViewHolder
import com.zalvodex.lib_common.recyclerview.DataItem
import com.zalvodex.lib_common.widget.toast.ToastManager

const val ItemGoodsCar = "/shop/cars"

/**
 * 商品适配车辆条目，点击可选择已适配的车辆
 */
@ItemAuto(type = ItemGoodsCar)
internal class GoodsCarItem(data: GoodsVehicleBean) : DataItem<ItemGoodsCarBinding, GoodsVehicleBean, BaseDataBindingViewHolder>(data = data){
    override fun getItemLayoutRes(): Int = R.layout.item_goods_car

    override fun onBindData(binding: ItemGoodsCarBinding?, holder: BaseDataBindingViewHolder, position: Int) {
        binding?.apply {
            data?.apply {
                ivCover.loadImage(this.vehicleModelPic)
                tvCarName.text = this.version
                tvCarVin.text = this.vin
                tvCarCount.text = this.plateNumber
                // Under status "1", the background reflects isSelect. A status other than "1", "2"
                // or "3" leaves the background and the tvNotCar label untouched.
                if(this.adapterStatus == "1") {
                    binding.tvNotCar.visibility = View.GONE
                    if(this.isSelect) {
                        binding.rlRoot.setBackgroundResource(R.drawable.shape_1b7d84_6_r)
                    } else {
                        binding.rlRoot.setBackgroundResource(R.drawable.shape_car_e5e5e5_6_r)
                    }
                } else if(this.adapterStatus == "3") {
                    binding.rlRoot.setBackgroundResource(R.drawable.shape_f9f9f9_e5e5e5_6_r)
                    binding.tvNotCar.visibility = View.VISIBLE
                    binding.tvNotCar.text = "车型不符"
                } else if(this.adapterStatus == "2") {
                    binding.rlRoot.setBackgroundResource(R.drawable.shape_f9f9f9_e5e5e5_6_r)
                    binding.tvNotCar.visibility = View.VISIBLE
                    binding.tvNotCar.text = "已购"
                }

                // The listener reads the bean's fields at click time, not at bind time.
                // Deselecting clears isSelect before notifying and then calls refreshItem.
                // Selecting only notifies and does not set isSelect here, so the row shows as
                // selected only once the flag is changed elsewhere and the row is bound again.
                binding.rlRoot.setOnClickListener {
                    if(this.isSelect && this.adapterStatus == "1") {
                        this.isSelect = false
                        notifyPayload("notSelectCar", position, this)
                        refreshItem("")
                    } else if(this.isSelect.not() && this.adapterStatus == "1") {
                        notifyPayload("selectCar", position, this)
                    } else if(this.adapterStatus == "3") {
                        ToastManager.showDefault("此车不适配")
                    } else if(this.adapterStatus == "2") {
                        ToastManager.showDefault("此车已购")
                    }

                }
            }
        }
    }
}
