/*
 * Forwards repository lookups to a NetRepository bound to the same view model, which is built
 * lazily on the first getRepo call.
 */
package com.galbenor.android.demo.request

import androidx.lifecycle.LiveData
import com.galbenor.android.demo.Repo
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRequest
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class RepoRequest(viewModel: BaseViewModel) : BaseRequest(viewModel) {
    private val repository: NetRepository by lazy { NetRepository(viewModel) }
    fun getRepo(name: String): LiveData<ResultData<List<Repo>>> = repository.getRepo(name)
}
