/*
 * Holds the data shown on the "me" page as observable fields and LiveData for data binding.
 * isLoginUser fills everything from the locally stored user first, then refreshes the user and the
 * VIP level from the server inside one coroutine. showUser maps a User, or null, onto the
 * displayed fields. getMessageAllUnreadCount loads the total unread count separately. Signed-out
 * state resets the shown values.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.api.vehicle.response.CarOwnerServiceEntity
import cn.zalvodex.base.network.ApiResult
import com.galbenor.module_me.BuildConfig
import com.galbenor.module_me.repository.MeRepository
import com.galbenor.module_me.repository.VipRepository
import com.galbenor.module_me.request.repository.GetUserInfoRepository
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 我的 页面数据层：头部资料、关注/粉丝/收藏数、积分与会员等级、消息未读数
 */
class MeMainViewModel : BaseViewModel() {

    private val repository by lazy { MeRepository() }
    private val userRepository by lazy { GetUserInfoRepository() }
    private val vipRepository by lazy { VipRepository() }

    val isLogin = ObservableField(false)
    val userName = ObservableField("")
    val userVehicle = ObservableField("")
    val bindCarVisible = ObservableField(false)
    val isHall = ObservableField(false)
    val collectCount = ObservableField("0")
    val fansCount = ObservableField("0")
    val atteionCount = ObservableField("0")
    val integral = ObservableField(0)
    val integralVisible = ObservableField(false)
    val vipName = ObservableField("")
    val releseVisible = ObservableField(BuildConfig.RELESE_V1)
    val messageUnreadCount = ObservableField(0)

    val avatar = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val carOwnerServiceLiveData = MutableLiveData<CarOwnerServiceEntity?>()

    /**
     * Shows the stored user at once, then refreshes it (and the VIP level) from the server.
     */
    fun isLoginUser() {
        val login = UserManager.isLogin(context)
        isLogin.set(login)
        integralVisible.set(login)
        // When signed out, showUser(null) blanks the name and media, sets the counts to "0" and
        // hides the bind-car entry; the VIP name and unread count are cleared as well.
        if (!login) {
            showUser(null)
            vipName.set("")
            messageUnreadCount.set(0)
            return
        }
        // The stored user is shown at once; the server copy below replaces it when that call
        // succeeds.
        showUser(UserManager.getUser(context))
        viewModelScope.launch {
            // The two requests run one after the other in the same coroutine. The VIP level is
            // requested only after the user info call has returned, whether or not it succeeded.
            val bean = userRepository.getUserInfo()
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                bean.data?.let {
                    // Fresh data is saved before it is shown, so the next call starts from it.
                    UserManager.saveUser(context, it)
                    showUser(it)
                }
            }
            val vip = vipRepository.requestGetVipLevel()
            if (ApiResponse.create(vip) is ApiResponse.ApiSuccessResponse) {
                // A successful response with no data sets the VIP name to an empty string.
                vipName.set(vip.data?.levelName ?: "")
            }
        }
    }

    private fun showUser(user: User?) {
        val customer = user?.customer
        userName.set(customer?.nickName ?: "")
        avatar.value = customer?.avatar
        phone.value = customer?.phone
        isHall.set(customer?.celebrity == true)
        // Missing customers or counts are shown as "0"; counts are kept as strings for the layout.
        atteionCount.set((customer?.followNums ?: 0).toString())
        fansCount.set((customer?.fansNums ?: 0).toString())
        collectCount.set((customer?.collectNums ?: 0).toString())
        integral.set(customer?.integral ?: 0)
        val vehicle = user?.vehicle
        // Example: series "X5" and plate "A123" give "X5 A123". A null plate gives "X5", and a
        // missing vehicle gives an empty string.
        userVehicle.set(vehicle?.let { listOfNotNull(it.seriesName, it.plateNumber).joinToString(" ") } ?: "")
        // The bind-car entry shows only for a signed-in user who has no vehicle.
        bindCarVisible.set(user != null && vehicle == null)
    }

    /**
     * Unread messages of every category; zero when signed out.
     */
    fun getMessageAllUnreadCount() {
        if (!UserManager.isLogin(context)) {
            messageUnreadCount.set(0)
            return
        }
        viewModelScope.launch {
            val result = repository.getMessageAllUnreadCount()
            // Only a Success whose response code equals 20000 changes the count, and a null data
            // field becomes 0. Any other result leaves the previous count.
            if (result is ApiResult.Success && result.response.code == 20000) {
                messageUnreadCount.set(result.response.data?.count ?: 0)
            }
        }
    }

}
