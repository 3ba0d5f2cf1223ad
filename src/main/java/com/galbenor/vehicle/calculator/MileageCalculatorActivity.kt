/*
 * Range calculator screen: the user picks a vehicle model and a version, sets a temperature scale
 * and the air-conditioner state, and sees the matching range value. Models come from the injected
 * carTypes list or, when none was injected, from vehicleLiveData after a fetch. Each model choice
 * requests versions. versionLiveData fills the second picker and requests temperatures for the
 * first version, and temperatureLiveData then triggers updateUI. carPicker and versionPicker are
 * lateinit, so initView must run before initData or any observer that touches them.
 */
package com.galbenor.vehicle.calculator

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import cn.zalvodex.res.toast.ToastManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galbenor.module_service.bean.vehicle.VehicleModelConfigEntity
import com.galbenor.vehicle.R
import com.galbenor.vehicle.databinding.VehicleMileageCalculatorBinding
import com.galbenor.vehicle.widget.IndicatorSeekBar
import com.zalvodex.lib_common.box.ktx.safeGet
import kotlin.jvm.JvmField

/**
 * 续航计算器
 */
@Route(path = "/vehicle/MileageCalculator")
class MileageCalculatorActivity :
    BaseMvvmActivity<VehicleMileageCalculatorBinding, CalculatorViewModel>() {

    /**
     * Set by the generated ARouter injector from the "carTypes" extra. Null means none was passed,
     * so initData fetches the list instead.
     */
    @Autowired
    @JvmField
    var carTypes: List<VehicleModelConfigEntity>? = null

    /**
     * Its items are built from carTypes in initCarType, so a picked index is also an index into
     * carTypes.
     */
    private lateinit var carPicker: OptionsPickerView<String>

    /**
     * Items come from versionLiveData names, and the picked index is read back from
     * viewModel.versionList.
     */
    private lateinit var versionPicker: OptionsPickerView<String>

    override fun initView() {
        // Only the first-column index is used, since setNPicker is given a single list.
        carPicker = OptionsPickerBuilder(this) { options1, _, _, _ ->
            requestCarVersion(options1)
        }.setLayoutRes(R.layout.custom_pickerview_options) {
            // The custom layout supplies its own buttons. Submit must call returnData so the
            // options callback fires before dismiss, while cancel closes without a selection.
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)
            btnCancel.setOnClickListener {
                carPicker.dismiss()
            }
            btnSubmit.setOnClickListener {
                carPicker.returnData()
                carPicker.dismiss()
            }
        }.build()

        // getOrNull ignores an index outside versionList, so no label change or request happens
        // then.
        versionPicker = OptionsPickerBuilder(this) { options1, _, _, _ ->
            viewModel.versionList.getOrNull(options1)?.let { version ->
                binding.tvCarVersion.text = version.name
                viewModel.requestTemperature(version.id)
            }
        }.setLayoutRes(R.layout.custom_pickerview_options) {
            val btnCancel = it.findViewById<Button>(R.id.btnCancel)
            val btnSubmit = it.findViewById<Button>(R.id.btnSubmit)
            btnCancel.setOnClickListener {
                versionPicker.dismiss()
            }
            btnSubmit.setOnClickListener {
                versionPicker.returnData()
                versionPicker.dismiss()
            }
        }.build()

        binding.tvCarType.setOnClickListener {
            // A true error flag means no models are configured, so a toast is shown instead of the
            // picker.
            if (viewModel.observerErrorData.value == true) {
                ToastManager.showDefault("未配置车型")
            } else {
                carPicker.show()
            }
        }

        binding.tvCarVersion.setOnClickListener {
            if (viewModel.observerErrorData.value == true) {
                ToastManager.showDefault("未配置车型")
            } else {
                versionPicker.show()
            }
        }

        // The label is updated before updateUI because updateUI compares the label text with
        // maxScale and minScale to grey out the buttons.
        binding.ivMinus.setOnClickListener {
            viewModel.minusScale()
            binding.tvRealTemperature.text = viewModel.currentScale
            updateUI()
        }

        binding.ivAdd.setOnClickListener {
            viewModel.addScale()
            binding.tvRealTemperature.text = viewModel.currentScale
            updateUI()
        }

        binding.tvAirOpen.setOnClickListener {
            // isAriOpen decides which field of the temperature entry updateUI shows as the range.
            viewModel.isAriOpen = true
            binding.ivOpenAir.visibility = View.VISIBLE
            binding.tvAirOpen.setTextColor(resources.getColor(R.color.app_main_color))
            binding.tvAirClose.setTextColor(resources.getColor(R.color.color_333))
            updateUI()
        }

        binding.tvAirClose.setOnClickListener {
            viewModel.isAriOpen = false
            binding.ivOpenAir.visibility = View.GONE
            binding.tvAirClose.setTextColor(resources.getColor(R.color.app_main_color))
            binding.tvAirOpen.setTextColor(resources.getColor(R.color.color_333))
            updateUI()
        }

        binding.seekBar.setOnSeekBarChangeListener(
            object : IndicatorSeekBar.OnIndicatorSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    progressFloat: Float
                ) {
                    // Only take scale values that are listed in the rules
                    if (viewModel.rules.contains(progress)) {
                        // currentScale is kept as a string because updateUI uses it as the
                        // temperatureList key; for example, progress 25 gives "25".
                        viewModel.currentScale = progress.toString()
                        binding.tvRealTemperature.text = progress.toString()
                        updateUI()
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
    }

    /**
     * options1 must be a valid carTypes index, which holds because carPicker's items are built
     * from carTypes in the same order.
     */
    private fun requestCarVersion(options1: Int) {
        binding.tvCarType.text = carTypes?.get(options1)?.name ?: ""
        carTypes?.get(options1)?.let { type ->
            viewModel.requestVersion(type.id)
        }
    }

    /**
     * An injected list is used directly. Otherwise the vehicleLiveData observer later stores the
     * fetched list and calls initCarType.
     */
    override fun initData(intent: Intent) {
        if (carTypes == null) {
            viewModel.requestGetVehicleModelReleaseList()
        } else {
            initCarType()
        }
    }

    /**
     * Shows model names in list order and preselects the first model via safeGet(0), requesting
     * its versions.
     */
    private fun initCarType() {
        carTypes?.apply {
            val carWheel = mutableListOf<String>()
            for (item in this) {
                carWheel.add(item.name)
            }
            carPicker.setNPicker(carWheel, null, null)
            binding.tvCarType.text = this.safeGet(0)?.name
            this.safeGet(0)?.id?.let { viewModel.requestVersion(it) }
        }
    }

    override fun initViewModelObserve() {
        // Only true is handled; false leaves the current labels as they are.
        viewModel.observerErrorData.observe(this) {
            if (it) {
                binding.tvCarType.text = "未知"
                binding.tvCarVersion.text = "未知"
                ToastManager.showDefault("未配置车型")
            }
        }

        viewModel.observerScaleState.observe(this) {
            binding.seekBar.setSeekProgress(it)
        }

        viewModel.temperatureLiveData.observe(this) {
            updateUI()
        }

        // Fetched items are rebuilt with an empty third argument, then follow the same initCarType
        // path as an injected list.
        viewModel.vehicleLiveData.observe(this) {
            val carTypeList = mutableListOf<VehicleModelConfigEntity>()
            for (item in it) {
                carTypeList.add(VehicleModelConfigEntity(item.id, item.name, ""))
            }
            carTypes = carTypeList
            initCarType()
        }

        // For example, a list [A, B] fills the picker, shows A and calls requestTemperature(A.id).
        // An empty list only clears the picker items.
        viewModel.versionLiveData.observe(this) {
            val carWheel = mutableListOf<String>()
            for (item in it) {
                carWheel.add(item.name)
            }
            versionPicker.setNPicker(carWheel, null, null)
            it.getOrNull(0)?.let { first ->
                binding.tvCarVersion.text = first.name
                viewModel.requestTemperature(first.id)
            }
        }
    }

    private fun updateUI() {
        // This is null when the current scale has no entry, and the range then shows the unknown
        // text.
        val temperature = viewModel.temperatureList[viewModel.currentScale]
        //加号可点击状态
        if (binding.tvRealTemperature.text.toString() == viewModel.maxScale.toString()) {
            binding.ivAdd.setImageResource(R.drawable.res_icon_add_temp_grey)
        } else {
            binding.ivAdd.setImageResource(R.drawable.res_icon_add_temperature)
        }
        //减号可点击状态
        if (binding.tvRealTemperature.text.toString() == viewModel.minScale.toString()) {
            binding.ivMinus.setImageResource(R.drawable.res_icon_minus_temp_grey)
        } else {
            binding.ivMinus.setImageResource(R.drawable.res_icon_minus_temperature)
        }
        //设置续航里程
        if (viewModel.observerErrorData.value == true) {
            binding.llKm.visibility = View.GONE
        } else {
            binding.llKm.visibility = View.VISIBLE
        }
        // The range shows the chosen field as is, but an empty string, "0", or a missing field or
        // entry shows the unknown text. For example, "0" shows the unknown text and "320" shows
        // "320".
        if (viewModel.isAriOpen) {
            if (temperature?.airConditionerOn?.isEmpty() == true) {
                binding.tvKm.text = "未知"
            } else {
                binding.tvKm.text = temperature?.airConditionerOn?.let {
                    if ("0" == it) {
                        "未知"
                    } else {
                        it
                    }
                } ?: "未知"
            }
        } else {
            if (temperature?.airConditionerOff?.isEmpty() == true) {
                binding.tvKm.text = "未知"
            } else {
                binding.tvKm.text = temperature?.airConditionerOff?.let {
                    if ("0" == it) {
                        "未知"
                    } else {
                        it
                    }
                } ?: "未知"
            }
        }
    }
}
