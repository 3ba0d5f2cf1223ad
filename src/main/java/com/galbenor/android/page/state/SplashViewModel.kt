/*
 * Gives the splash screen a view model with no members beyond BaseViewModel.
 */
package com.galbenor.android.page.state

import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class SplashViewModel : BaseViewModel()
