/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package com.galbenor.module_me.mvvm.viewmodel

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class FAQViewModel : BaseViewModel(){
}
