/*
 * Shows one channel's vehicle atlas as a clickable image list backed by CarVideoViewModel. The
 * factory stores the channel, and initData queries with that channel's car id and id. It queries
 * again whenever the activity-scoped EventViewModel publishes a selected car type, keeping the
 * channel id. Results come back through the view model's LiveData: a list fills the ImageAdapter
 * and hides the empty layout, while an empty result and an error both show that same layout.
 */
package com.galbenor.vehicle.atlas

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.zalvodex.api.vehicle.body.QueryVPBody
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasResponse
import cn.zalvodex.base.mvvm.BaseMvvmFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.vehicle.atlas.adapter.ImageAdapter
import com.galbenor.vehicle.atlas.event.EventViewModel
import com.galbenor.vehicle.databinding.VehicleFragmentPictureVideoBinding

class PictureFragment :
    BaseMvvmFragment<VehicleFragmentPictureVideoBinding, CarVideoViewModel>() {

    /**
     * Lazy, so requireActivity, which throws while the fragment is unattached, runs only at first
     * use in initData. Because the provider is tied to the activity, view models taken from it are
     * shared with other fragments of that activity.
     */
    private val mActivityProvider by lazy {
        ViewModelProvider(requireActivity())
    }

    private fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T {
        return mActivityProvider.get(modelClass)
    }

    companion object {
        fun getPVFragment(channel: CarVideoPictureActivity.Channel): Fragment {
            val fragment = PictureFragment()
            fragment.channel = channel
            return fragment
        }
    }

    private var channel: CarVideoPictureActivity.Channel? = null
    private var adapter: ImageAdapter? = null

    override fun initData() {
        channel?.let {
            viewModel.queryVehicleVP(QueryVPBody(it.carId, it.id))
        }

        // A selection replaces the channel's carId in the query, while the channel's own id is
        // kept. Each fragment that observes this activity-scoped LiveData re-queries on the same
        // selection.
        getActivityScopeViewModel(EventViewModel::class.java).selectCarType.observe(this) { s ->
            s?.let {
                viewModel.queryVehicleVP(QueryVPBody(it, channel?.id))
            }
        }
    }

    override fun initView() {
        adapter = ImageAdapter()
        // Opens the picture route with the entry as a Serializable, starting at its first photo.
        adapter!!.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as VehicleModelAtlasResponse
            ARouter.getInstance().build("/vehicle/atlas/picture")
                .withSerializable("model", data).withInt("position", 0)
                .navigation()
        }
        binding.rv.adapter = adapter
    }

    override fun initViewModelObserve() {
        viewModel.carList.observe(this) {
            binding.llAttEmpty.visibility = View.GONE
            adapter?.setList(it)
        }

        viewModel.emptyLiveData.observe(this) { isEmpty ->
            if (isEmpty) {
                binding.llAttEmpty.visibility = View.VISIBLE
            } else {
                binding.llAttEmpty.visibility = View.GONE
            }
        }

        // Errors reuse the empty layout, so a failed load looks like an empty one.
        // CarVideoViewModel only ever sets this to true, so the GONE branch is not reached from
        // it.
        viewModel.errorLiveData.observe(this) {
            if (it) {
                binding.llAttEmpty.visibility = View.VISIBLE
            } else {
                binding.llAttEmpty.visibility = View.GONE
            }
        }
    }
}
