/*
 * Drives a temperature gauge screen by stepping a scale through fixed stops between -20 and 40 and
 * mapping each stop to a pointer position. It also loads vehicle models, versions and temperature
 * records from CalculatorRepository. Scale changes are pushed through scaleState. Each network
 * call runs in viewModelScope. Results are posted to LiveData only when the response code is SUCC.
 * Failures of the version and temperature calls post nothing.
 */
package com.galbenor.vehicle.calculator

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.api.vehicle.body.VehicleTemperatureBody
import cn.zalvodex.api.vehicle.body.VersionBody
import cn.zalvodex.api.vehicle.response.VehicleModelResponse
import cn.zalvodex.api.vehicle.response.VehicleTemperatureResponse
import cn.zalvodex.api.vehicle.response.VersionResponse
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult

import kotlinx.coroutines.launch

class CalculatorViewModel(application: Application): BaseViewModel<CalculatorRepository>(application) {
    override fun initRepository(): CalculatorRepository = CalculatorRepository()

    /**
     * The bounds are checked before each step. The stops from -20 run -10, 0, 10, 20, 25, 30, 40,
     * so the scale lands exactly on either bound.
     */
    val maxScale : Int = 40
    val minScale : Int = -20
    /**
     * Kept as a string because it doubles as the key into recordPointer. It must stay numeric, or
     * toInt in the step methods throws.
     */
    var currentScale : String = "0"
    var isAriOpen: Boolean = false

    val rules :ArrayList<Int> = arrayListOf(40,30,20,25,10,0,-10,-20)
    private val scaleState = MutableLiveData<Int>()
    //String 为刻度，Float 为指针位置
    private val recordPointer: HashMap<String, Float> = hashMapOf(
        "-20" to 6.0f,
        "-10" to 5.0f,
        "0" to 4.0f,
        "10" to 3.0f,
        "20" to 2.0f,
        "25" to 1.5f,
        "30" to 1.0f,
        "40" to 0.0f
    )

    var versionList: ArrayList<VersionResponse> = arrayListOf()
        private set

    var temperatureList: HashMap<String, VehicleTemperatureResponse> = hashMapOf()
        private set

    val observerScaleState: LiveData<Int>
        get() = scaleState

    /**
     * Looks up the pointer position for the current stop, for example "25" gives 1.5f. An unknown
     * key also yields 0f, the same value as "40".
     */
    fun readPointer(): Float {
        return recordPointer[currentScale]?:0f
    }

    /**
     * Steps up one stop, for example 10 to 20, 20 to 25, 25 to 30 and 30 to 40. At 40 nothing
     * changes and nothing is emitted.
     */
    fun addScale() {
        var mScale = currentScale.toInt()
        if (mScale < maxScale) {
            mScale = when(mScale){
                20 -> 25
                25 -> 30
                else -> mScale + 10
            }
            currentScale = mScale.toString()
            // setValue must be called on the main thread, so these step methods belong on UI
            // events.
            scaleState.value = mScale
        }
    }

    /**
     * Mirrors addScale, for example 30 to 25 and 25 to 20. At -20 the value is left unchanged.
     */
    fun minusScale() {
        var mScale = currentScale.toInt()
        if (mScale > minScale) {
            mScale = when(mScale){
                25 -> 20
                30 -> 25
                else -> mScale - 10
            }
            currentScale = mScale.toString()
            scaleState.value = mScale
        }
    }

    val versionLiveData = MutableLiveData<List<VersionResponse>>()

    val temperatureLiveData = MutableLiveData<List<VehicleTemperatureResponse>>()

    val vehicleLiveData = MutableLiveData<List<VehicleModelResponse>>()

    val observerErrorData = MutableLiveData<Boolean>()


    /**
     * observerErrorData becomes true on failure and on null or empty data. A non-SUCC code posts
     * nothing at all.
     */
    fun requestGetVehicleModelReleaseList(){
        viewModelScope.launch {
            when(val response = repository.requestGetVehicleModelReleaseList()){
                is ApiResult.Success -> {
                    if (response.response.code == ApiException.Code.SUCC) {
                        response.response.data?.let {
                            vehicleLiveData.value = it
                            observerErrorData.value = false
                        }
                        // Overrides the false set above: true for an empty list, false for a
                        // non-empty one, true when data is null.
                        observerErrorData.value = response.response.data?.isEmpty() ?: true
                    }
                }
                is ApiResult.Failure -> observerErrorData.value = true
            }
        }
    }

    fun requestVersion(id: String) {
        viewModelScope.launch {
            when(val response = repository.requestVehicleVersion(VersionBody(id))) {
                is ApiResult.Success -> {
                    if (response.response.code == ApiException.Code.SUCC) {
                        response.response.data?.let {
                            // The list is cleared and refilled in place, so readers holding
                            // versionList see the new content. A failed call keeps the old
                            // content.
                            versionList.clear()
                            versionList.addAll(it)
                            versionLiveData.value = it
                        }
                    }
                }
                is ApiResult.Failure -> {}
            }
        }
    }

    fun requestTemperature(version: String) {
        viewModelScope.launch {
            when(val response = repository.requestQueryTemperature(VehicleTemperatureBody(version))) {
                is ApiResult.Success -> {
                    if (response.response.code == ApiException.Code.SUCC) {
                        response.response.data?.let {
                            temperatureList.clear()
                            for (mDate in it) {
                                // Entries are keyed by temperature, so a duplicate temperature
                                // keeps only the last record. temperatureLiveData still receives
                                // the full list.
                                temperatureList[mDate.temperature] = mDate
                            }
                            temperatureLiveData.value = it
                        }
                    }
                }
                is ApiResult.Failure -> {}
            }
        }
    }
}
