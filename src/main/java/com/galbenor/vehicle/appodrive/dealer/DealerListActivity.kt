/*
 * Screen that lists dealerships, lets the user narrow them by province and city, and returns a
 * picked dealer to the caller. Loading goes through the view model: initData requests dealers near
 * the current location, and the city label opens a province/city picker whose choice reloads the
 * list. LiveData observers refresh the list, the picker options and the city label.
 */
package com.galbenor.vehicle.appodrive.dealer

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button

import cn.zalvodex.base.mvvm.BaseMvvmActivity

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galbenor.vehicle.R
import com.galbenor.vehicle.appodrive.adapter.DealershipInfoAdapter
import com.galbenor.vehicle.databinding.VehicleActivityDealerListBinding

class DealerListActivity : BaseMvvmActivity<VehicleActivityDealerListBinding, DealerListViewModel>() {

    companion object {
        /**
         * Launched for a result, so the caller receives the chosen dealer under the "dealer" extra
         * with RESULT_OK in the result callback that matches requestCode.
         */
        fun startAppoDealerActivity(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, DealerListActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Built at the end of initView; as a lateinit it must exist before the city-label click or the
     * picker-data observer uses it.
     */
    private lateinit var cityPicker: OptionsPickerView<String>
    private var dealerAdapter: DealershipInfoAdapter? = null

    override fun initView() {
        dealerAdapter = DealershipInfoAdapter()
        binding.rvDealerList.adapter = dealerAdapter
        dealerAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_btn_dealer_oppo) {
                val intent = Intent()
                intent.putExtra("dealer", dealerAdapter?.getItem(position))
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        binding.txtSelecedCity.setOnClickListener {
            viewModel.loadingDealerCityList()
            cityPicker.show()
        }

        // The indices select province, then city: options1 = 0 and options2 = 2 take the third
        // city of the first province from the latest picker data, show it on the label and reload
        // the list for that pair.
        cityPicker = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            val value = viewModel.getDealershipPickerProvinceAndCityLiveData().value
            val s = value?.cityNameList?.get(options1)?.get(options2)
            binding.txtSelecedCity.text = s
            viewModel.loadingDealershipListByCity(options1, options2)
        }.setLayoutRes(R.layout.custom_pickerview_options) {
            val btnCancel: Button = it.findViewById<Button>(R.id.btnCancel)
            val btnSubmit: Button = it.findViewById<Button>(R.id.btnSubmit)
            btnCancel.setOnClickListener{
                cityPicker.dismiss()
            }
            btnSubmit.setOnClickListener{
                // returnData hands the current wheel positions to the select callback above before
                // the picker closes.
                cityPicker.returnData()
                cityPicker.dismiss()
            }
        }.build()
    }

    override fun initData(intent: Intent) {
        viewModel.loadingLocationDealershipList()
    }

    override fun initViewModelObserve() {
        viewModel.getDealershipInfoListLiveData().observe(this) {
            // A null or empty result shows the no-data text in place of the list; setList still
            // runs, so the old rows are replaced.
            if (it.isNullOrEmpty()) {
                binding.tvNodata.visibility = View.VISIBLE
                binding.rvDealerList.visibility = View.GONE
            } else {
                binding.tvNodata.visibility = View.GONE
                binding.rvDealerList.visibility = View.VISIBLE
            }
            dealerAdapter?.setList(it)
        }

        viewModel.getDealershipPickerProvinceAndCityLiveData().observe(this) {
            cityPicker.setPicker(it.provinceNameList, it.cityNameList)
        }

        viewModel.getDealerCityNameLiveData().observe(this) {
            binding.txtSelecedCity.text =
                if (TextUtils.isEmpty(it)) "全国" else it
        }
    }

}
