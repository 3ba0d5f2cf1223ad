/*
 * Shows one bound car passed as the serializable "vehicle" extra, and keeps its plate number in
 * the view model's plateNumber LiveData, which an observer mirrors into the text view. Tapping the
 * plate row opens the update screen with the current plate and the car id. The "updatePlate" extra
 * of a successful result replaces the LiveData value, so the new plate shows without reloading the
 * car.
 */
package com.galbenor.vehicle.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import cn.zalvodex.api.vehicle.response.VehicleBindEntity
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import com.galbenor.vehicle.databinding.VehicleActivityVehicleInfoDetailsBinding
import com.galbenor.vehicle.user.update.UpdatePlateNumberActivity

/**
 * 车辆详情：车型、VIN、车牌号（可修改）和车主。
 */
class VehicleInfoDetailsActivity :
    BaseMvvmActivity<VehicleActivityVehicleInfoDetailsBinding, VehicleInfoDetailsViewModel>() {

    /**
     * Read lazily on first use in initView; a missing extra makes the cast throw at that point.
     */
    private val vehicle by lazy { intent.getSerializableExtra("vehicle") as VehicleBindEntity }

    override fun initView() {
        binding.txtVehicleModelName.text = vehicle.version
        binding.txtVin.text = vehicle.vin
        binding.txtCustomerName.text = vehicle.customerName
        // LiveData hands its latest value to a newly added observer, so the observer in
        // initViewModelObserve shows this plate even if it is registered afterwards.
        viewModel.plateNumber.value = vehicle.plateNumber
        binding.layoutPlateNumber.setOnClickListener {
            UpdatePlateNumberActivity.startUpdatePlateNumberActivity(
                this, viewModel.plateNumber.value, vehicle.id, REQUEST_UPDATE_PLATE_NUMBER
            )
        }
    }

    override fun initData(intent: Intent) {
    }

    override fun initViewModelObserve() {
        viewModel.plateNumber.observe(this) {
            binding.txtPlateNumber.text = it
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_UPDATE_PLATE_NUMBER && resultCode == Activity.RESULT_OK) {
            // A cancelled result or one without the extra leaves the plate unchanged.
            data?.getStringExtra("updatePlate")?.let { viewModel.plateNumber.value = it }
        }
    }

    companion object {
        private const val REQUEST_UPDATE_PLATE_NUMBER = 0x102

        fun startVehicleInfoDetailsActivity(context: Context, vehicle: VehicleBindEntity) {
            context.startActivity(Intent(context, VehicleInfoDetailsActivity::class.java).putExtra("vehicle", vehicle))
        }
    }
}
