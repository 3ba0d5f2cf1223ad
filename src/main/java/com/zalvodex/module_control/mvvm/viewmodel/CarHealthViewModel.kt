/*
 * Declares a view model with no members beyond what BaseViewModel supplies.
 */
package com.zalvodex.module_control.mvvm.viewmodel

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class CarHealthViewModel : BaseViewModel() {
}
