package com.galbenor.module_me.mvvm.viewmodel

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 * 抽奖
 */
class RaffleViewModel : BaseViewModel() {

}
