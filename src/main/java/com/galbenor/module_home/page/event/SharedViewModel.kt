/*
 * Holds LiveData channels that pages share to pass events such as city, location, topic, tab,
 * follow, delete and question-status changes. Producers write through the async and clear methods
 * or set the public fields directly, and LiveData delivers each update to observers on the main
 * thread.
 */
package com.galbenor.module_home.page.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_home.page.pojo.CityBean
import com.galbenor.module_home.page.pojo.LocationInfo
import com.zalvodex.lib_api.bean.TopicBean
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class SharedViewModel : BaseViewModel() {
    val cityLiveData = MutableLiveData<CityBean>()
    val searchToTabLiveData = MutableLiveData<Int>()
    val calculateHeightLiveData = MutableLiveData<Int>()
    val selectTopicBeanLiveData = MutableLiveData<TopicBean>()
    val selectLocation = MutableLiveData<LocationInfo>()
    val attentionLiveData = MutableLiveData<AttentionBean>()
    val refreshActionLiveData = MutableLiveData<String>()
    val deleteState = MutableLiveData<String>()
    val refreshAskState = MutableLiveData<AskState>()

    /**
     * Kept private so only asyncActionState can post action updates, while readers get it as plain
     * LiveData through observeActionState.
     */
    private val _actionState = MutableLiveData<ActionState>()

    fun asyncActionState(state: ActionState) {
        _actionState.value = state
    }

    fun  observeActionState(): LiveData<ActionState> {
        return _actionState
    }

    fun asyncAskState(state: AskState) {
        refreshAskState.value = state
    }

    fun asyncDeleteState(id: String) {
        deleteState.value = id
    }

    fun clearSelectLocation() {
        // Set to null so a later observer does not replay a stale location, which means every
        // observer must handle a null value.
        selectLocation.value = null
    }

    fun clearSearchToTabLiveData() {
        searchToTabLiveData.value = null
    }

    fun clearSelectTopicBeanLiveData() {
        selectTopicBeanLiveData.value = null
    }

    val scrollTopState = MutableLiveData<Boolean>()

    data class AttentionBean(val id: String, val isAttention: Boolean)
}
