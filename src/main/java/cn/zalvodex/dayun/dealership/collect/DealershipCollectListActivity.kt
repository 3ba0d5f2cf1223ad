/*
 * initData stores the passed position in the view model before asking it for the collected
 * dealers. The list observer fills the adapter and toggles the empty view. Each changed row the
 * view model publishes replaces that adapter row and is posted on EventBus for the map screen.
 */
package cn.zalvodex.dayun.dealership.collect

import android.content.Intent
import android.view.View
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import cn.zalvodex.dayun.dealership.Event.DealershipCollectEvent
import cn.zalvodex.dayun.dealership.R
import cn.zalvodex.dayun.dealership.adapter.DealershipInfoNewAdapter
import cn.zalvodex.dayun.dealership.databinding.DealerActivityCollectListBinding
import com.amap.api.maps.model.LatLng
import com.zalvodex.lib_common.utils.NaviDialogUtils
import org.greenrobot.eventbus.EventBus

/**
 * 收藏夹: the dealers the user collected, nearest first from the position the map screen passed
 * in. Un-collecting a row flips its star here and tells the map screen through
 * DealershipCollectEvent.
 */
class DealershipCollectListActivity :
    BaseMvvmActivity<DealerActivityCollectListBinding, DealershipCollectListViewModel>() {
    /**
     * Created with the activity and bound to the list in initView.
     */
    private val dealerAdapter = DealershipInfoNewAdapter()

    override fun initView() {
        title = "收藏夹"
        binding.recyclerDealershipCllect.adapter = dealerAdapter
        // The star passes the row position to the view model, which publishes the changed row. The
        // navigation icon opens the dialog from the stored user position to the dealer's own
        // coordinates and address.
        dealerAdapter.setOnItemChildClickListener { _, view, position ->
            val item = dealerAdapter.getItem(position)
            when (view.id) {
                R.id.img_collect -> viewModel.onDealerCollectAndUnCollect(position, item)
                R.id.img_map_navi -> NaviDialogUtils.showNaviDialog(
                    this, LatLng(viewModel.latitude, viewModel.longitude),
                    LatLng(item.latitude, item.longitude), item.address
                )
            }
        }
    }

    override fun initData(intent: Intent) {
        // A missing extra gives 0.0.
        viewModel.longitude = intent.getDoubleExtra("longitude", .0)
        viewModel.latitude = intent.getDoubleExtra("latitude", .0)
        // A latitude of exactly 0.0 is taken to mean no location, and longitude is not checked.
        dealerAdapter.setIsLocation(viewModel.latitude != .0)
        // Called after both coordinates are set, so the view model has them when it loads.
        viewModel.loadingDealershipListByCollect()
    }

    override fun initViewModelObserve() {
        viewModel.dealershipInfoListLiveData.observe(this) {
            // An empty list still goes to setList, which clears the old rows.
            binding.llEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            dealerAdapter.setList(it)
        }
        viewModel.dealerItemChangedLiveData.observe(this) {
            // Each entry's key is passed to setData as the row index and its value replaces that
            // row, and the same entry is posted. The map is copied first, so the loop walks its
            // own copy.
            it.toMutableMap().entries.forEach { entry ->
                dealerAdapter.setData(entry.key, entry.value)
                EventBus.getDefault().post(DealershipCollectEvent(entry))
            }
        }
    }
}
