/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.galbenor.module_me.mvvm.viewmodel

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class PhoneChangeViewModel : BaseViewModel()
