/*
 * Screen listing the user's vehicle bind history: it attaches the history adapter, asks the
 * ViewModel to load, and switches between the list and an empty view as results arrive through
 * LiveData.
 */
package com.galbenor.vehicle.user

import android.content.Intent
import android.view.View
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.vehicle.databinding.VehicleActivityMyBindHistoryBinding

/**
 *  我的车辆绑定记录
 */
@Route(path = "/vehicle/MyVehicleBindHistoryListActivity")
class MyVehicleBindHistoryListActivity : BaseMvvmActivity<VehicleActivityMyBindHistoryBinding, MyVehicleHistoryListViewModel>() {

    private val vehicleAdapter = MyVehicleBindHistoryAdapter()

    override fun initView() {
        binding.recyclerVehicle.adapter = vehicleAdapter

    }

    override fun initData(intent: Intent) {
        viewModel.londingVehicleBindList()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume keeps the list current after the user returns from another
        // screen.
        viewModel.londingVehicleBindList()
    }

    override fun initViewModelObserve() {

        viewModel.vehicleBindListLiveData.observe(this) { t ->
            if(t.isEmpty()){
                binding.llDataEmpty.visibility = View.VISIBLE
                binding.recyclerVehicle.visibility = View.GONE
            }else{
                binding.llDataEmpty.visibility = View.GONE
                binding.recyclerVehicle.visibility = View.VISIBLE
                // setList replaces all rows with the new list.
                vehicleAdapter.setList(t)

            }

        }


    }

}
