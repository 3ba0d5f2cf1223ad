/*
 * Shows a vehicle model's configuration image in a web view and lets the user switch models with a
 * picker opened from an action-bar provider. The model list comes from routed extras or, when that
 * list is empty, from the view model. switchVehicleModel records the chosen id and name, then
 * either loads the entity's stored image URL or asks the view model for it. The view model's
 * config result is stored back on the matching entity and loaded. The picker is built in initView,
 * so the menu's click handler needs initView to have run first.
 */
package com.galbenor.vehicle.configtable

import android.content.Context
import android.content.Intent
import android.view.Menu
import androidx.core.view.MenuItemCompat
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.galbenor.module_service.bean.vehicle.VehicleModelConfigEntity
import com.galbenor.vehicle.R
import com.galbenor.vehicle.VehicleModelOptionActionProvider
import com.galbenor.vehicle.databinding.VehicleActivityConfigTableBinding
import kotlin.jvm.JvmField

@Route(path = "/vehicle/config")
class VehicleConfigTableActivity :
    BaseMvvmActivity<VehicleActivityConfigTableBinding, VehicleConfigTableViewModel>() {

    /**
     * Null until injected from extras or rebuilt from the view model's list; while null, switching
     * and picker setup do nothing.
     */
    @JvmField
    @Autowired(name = "configEntityList")
    var configEntityList: ArrayList<VehicleModelConfigEntity>? = null

    private var mActionProvider: VehicleModelOptionActionProvider? = null
    private lateinit var vehicleModelPicker: OptionsPickerView<String>

    /**
     * Id of the model on screen; it keeps this empty default when the intent has no currentId
     * extra.
     */
    @JvmField
    @Autowired(name = "currentId")
    var currentId: String = ""

    /**
     * Stays empty until an entity with currentId is found; it is pushed to the action provider as
     * the displayed name.
     */
    var currentName: String = ""
    override fun initView() {
        // Called before the picker exists, which works because switchVehicleModel never touches
        // it.
        switchVehicleModel(currentId)
        vehicleModelPicker =
            OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
                val itemVehicleModel = configEntityList?.get(options1)
                if (itemVehicleModel != null) {
                    switchVehicleModel(itemVehicleModel.id)
                }
            }).setCancelColor(R.color.black)
                .setSubmitColor(R.color.black)
                .build()
        initPicker()
    }

    private fun initPicker() {
        configEntityList?.let { entities ->
            val modelPickerNameList = ArrayList<String>()
            // Falls back to the first row when no entity has currentId.
            var selectOptions = 0
            for (itemEntity in entities) {
                modelPickerNameList.add(itemEntity.name)
                if (itemEntity.id == currentId) {
                    selectOptions = entities.indexOf(itemEntity)
                }
            }
            vehicleModelPicker.setTitleText("车型")
            // Only the first option list is set, so the picker shows a single column of model
            // names.
            vehicleModelPicker.setNPicker(modelPickerNameList, null, null)
            vehicleModelPicker.setSelectOptions(selectOptions)
        }

    }

    /**
     * Does nothing when the list is null or no entity has the id, so currentId and currentName
     * keep their old values. Example: id "b" with a blank configureImgUrl calls
     * requestConfig("b"), and the image loads later, when the config observer stores the returned
     * URL on entity "b".
     */
    fun switchVehicleModel(id: String) {
        configEntityList?.forEach { itemEntity ->
            if (itemEntity.id == id) {
                currentId = itemEntity.id
                currentName = itemEntity.name

                // Null until the options menu is created; onCreateOptionsMenu then pushes
                // currentName itself.
                mActionProvider?.setModelName(currentName)
                itemEntity.configureImgUrl.let {
                    if (it.isNullOrEmpty()) {
                        viewModel.requestConfig(id)
                    } else {
                        binding.webView.loadUrl(itemEntity.configureImgUrl)
                    }
                }
            }
        }
    }

    /**
     * Fetches the model list only when none was routed in.
     */
    override fun initData(intent: Intent) {
        if (configEntityList.isNullOrEmpty()) {
            viewModel.loadingVehicleModelList()
        }
    }

    override fun initViewModelObserve() {
        viewModel.getVehicleModelListLiveData().observe(this) { list ->
            configEntityList = ArrayList()
            list.forEach {
                configEntityList?.add(VehicleModelConfigEntity(it.id, it.name))
            }
            // Selects the first model. With an empty list this becomes the string "null", which
            // matches no entity, so nothing loads.
            currentId = configEntityList?.getOrNull(0)?.id.toString()
            switchVehicleModel(currentId)
            // Rebuilds the picker rows, which initView could not fill while the list was still
            // null.
            initPicker()
        }
        // Stores the fetched URL on the entity whose id matches the config's model, so switching
        // back to it loads directly without another request.
        viewModel.getVehicleModelConfigState().observe(this) { config ->
            configEntityList?.forEach { entity->
                if (entity.id==config.vehicleModel.id){
                    entity.configureImgUrl=config.configureImg
                    binding.webView.loadUrl(entity.configureImgUrl)
                }
            }

        }
    }

    companion object {
        fun startVehicleConfigTableActivity(
            context: Context,
            currentId: String,
            configEntityList: ArrayList<VehicleModelConfigEntity>
        ) {
            val intent = Intent(
                context, VehicleConfigTableActivity::class.java
            )
            intent.putExtra("currentId", currentId)
            intent.putParcelableArrayListExtra("configEntityList", configEntityList)
            context.startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.vehicle_meun_vehicle_model, menu)
        menu?.apply {
            val menuItem = findItem(R.id.action_model_name)
            // The cast requires the menu item's action provider to be a
            // VehicleModelOptionActionProvider; tapping it opens the picker.
            mActionProvider =
                MenuItemCompat.getActionProvider(menuItem) as VehicleModelOptionActionProvider
            mActionProvider?.setModelName(currentName)
            mActionProvider?.setActionOnCliekListener {
                vehicleModelPicker.show()
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

}
