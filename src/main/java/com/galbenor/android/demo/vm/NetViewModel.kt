/*
 * Exposes repository lookups by user name as LiveData, creating its RepoRequest on first use with
 * this view model as owner.
 */
package com.galbenor.android.demo.vm

import androidx.lifecycle.LiveData
import com.galbenor.android.demo.Repo
import com.galbenor.android.demo.request.RepoRequest
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class NetViewModel : BaseViewModel() {
    private val request: RepoRequest by lazy { RepoRequest(this) }
    fun getRepo(name: String): LiveData<ResultData<List<Repo>>> {
        return request.getRepo(name)
    }
}
