/*
 * Declares a view model with nothing beyond BaseViewModel.
 */
package com.galbenor.module_home.page.state

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class VideoViewModel : BaseViewModel()
