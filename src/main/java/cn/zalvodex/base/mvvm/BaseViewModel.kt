/*
 * Pairs an AndroidViewModel with one repository, built by initRepository on the first read of
 * repository.
 */
package cn.zalvodex.base.mvvm

import android.app.Application
import androidx.lifecycle.AndroidViewModel

abstract class BaseViewModel<R : BaseRepository>(application: Application) :
    AndroidViewModel(application) {
    val repository: R by lazy { initRepository() }

    protected abstract fun initRepository(): R

}
