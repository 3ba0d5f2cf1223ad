/*
 * Shows nearby places of one kind (food, scenic spots or charging points, chosen by the "type"
 * intent extra) both as map markers and as a paged list with search. Location fixes from the map
 * go to the view model, and each published location starts a refresh with the current search text.
 * The list LiveData then refills the adapter, redraws every marker and fits the camera to them. A
 * separate load-more state LiveData drives the adapter footer and ends any pull-to-refresh. The
 * activity's lifecycle calls are forwarded to the embedded MapView.
 */
package com.galbenor.module_serve.mvvm.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapsInitializer
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.galbenor.module_serve.BR
import com.galbenor.module_serve.R
import com.galbenor.module_serve.adapter.NearSpaceAdapter
import com.galbenor.module_serve.bean.response.NearSpace
import com.galbenor.module_serve.databinding.ActivityNearSpaceBinding
import com.galbenor.module_serve.loadmore.LoadMoreView
import com.galbenor.module_serve.mvvm.viewmodel.NearSpaceViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.NaviDialogUtils
import com.zalvodex.lib_common.widget.search.SearchView
import com.zalvodex.lib_common.widget.toast.ToastManager

@Route(path = "/charge/map")
class NearSpaceActivity : BaseMvvmActivity<ActivityNearSpaceBinding, NearSpaceViewModel>() {
    /**
     * Assigned in initView; the observers and ClickProxy use it, so they must not run before
     * initView.
     */
    private lateinit var mAmap: AMap
    var isRefresh = true
    /**
     * A missing extra yields 0, and any value matching none of the NearSpace constants leaves the
     * title unset and uses the scenic marker icon.
     */
    val type by lazy { intent.getIntExtra("type", 0) }
    /**
     * Set only by the location observer when a fix has a non-zero latitude; ClickProxy.mLocation
     * recenters on it.
     */
    var currentLocation: LatLng? = null
    private var isRefreshEnable = true

    private var nearSpaceAdapter: NearSpaceAdapter = NearSpaceAdapter()
    /**
     * Built once and shared by every marker the list observer adds.
     */
    val fromResource by lazy {
        when (type) {
            NearSpace.FOODS -> {
                BitmapDescriptorFactory.fromResource(R.drawable.near_food_marker)
            }
            NearSpace.SCENIC -> {
                BitmapDescriptorFactory.fromResource(R.drawable.near_scenic_marker)
            }
            NearSpace.CHARGE -> {
                BitmapDescriptorFactory.fromResource(R.drawable.near_charge_marker)
            }
            else -> {
                BitmapDescriptorFactory.fromResource(R.drawable.near_scenic_marker)
            }
        }
    }

    companion object {
        /**
         * Only the "type" extra is passed; initView reads everything else from the view model.
         */
        fun startNearFoodsActivity(context: Context, type: Int) {
            val intent = Intent(context, NearSpaceActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }

    override fun initData() {
    }

    override fun initView() {
        when (type) {
            NearSpace.FOODS -> {
                mBinding.tvTitle.text = "附近美食"
            }
            NearSpace.SCENIC -> {
                mBinding.tvTitle.text = "附近景点"
            }
            NearSpace.CHARGE -> {
                mBinding.tvTitle.text = "充电地图"
            }
        }
        nearSpaceAdapter.loadMoreModule?.loadMoreView = LoadMoreView()
        // Both privacy calls are made before the map object is taken and the location layer is
        // enabled.
        MapsInitializer.updatePrivacyShow(this, true, true)
        MapsInitializer.updatePrivacyAgree(this, true)
        mAmap = mBinding.amapView.map
        mAmap.uiSettings.isZoomControlsEnabled = false
        mAmap.uiSettings.isMyLocationButtonEnabled = false
        //创建location样式
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW)
        mAmap.myLocationStyle = myLocationStyle
        //显示小蓝点
        mAmap.isMyLocationEnabled = true
        // The view model receives each location change; the currentLocation observer below reacts
        // to what it publishes.
        mAmap.setOnMyLocationChangeListener(mViewModel)
        mBinding.recyclerView.adapter = nearSpaceAdapter

        nearSpaceAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.img_map_navi) {
                // The location string is "longitude,latitude", so index 1 becomes latitude:
                // "116.40,39.90" gives LatLng(39.90, 116.40). With no item, latLng stays null and
                // is still passed to the dialog.
                val strings =
                    nearSpaceAdapter.getItem(position)?.location?.split(",".toRegex())?.toTypedArray()
                val titleAddress =
                    nearSpaceAdapter.getItem(position)?.address
                var latLng:LatLng?=null
                strings?.let {
                    latLng = LatLng(it[1].toDouble(), it[0].toDouble())
                }
                // Uses the view model's location, not the activity field, so a zero-latitude fix
                // can reach the dialog.
                NaviDialogUtils.showNaviDialog(mContext, mViewModel.currentLocation.value, latLng, titleAddress)
            }
        }

        // Each emission replaces the whole list and redraws the map from scratch; clear(true)
        // keeps the my-location dot while removing the old markers.
        mViewModel.getNearSpaceMutableLiveData().observe(this, Observer { nearEntities ->
            mBinding.rlEmpty.visibility = View.GONE
            mBinding.recyclerView.visibility = View.VISIBLE
            nearSpaceAdapter.setList(nearEntities)
            mAmap.clear(true)
            nearEntities?.let {
                val bounds = LatLngBounds.builder()
                for (item in it) {
                    val location = item.location
                    val strings = location.split(",".toRegex()).toTypedArray()
                    val latLng = LatLng(strings[1].toDouble(), strings[0].toDouble())
                    mAmap.addMarker(
                        MarkerOptions().position(latLng).title(item.name).snippet(item.address).anchor(0.5f, 0.9f)
                            .icon(fromResource)
                            .infoWindowEnable(true)
                    )
                    bounds.include(latLng)
                }
                // Returning false keeps the map's default marker-click handling after the info
                // window is shown.
                mAmap.setOnMarkerClickListener { marker ->
                    marker.showInfoWindow() //显示info
                    false
                }
                // Padding is 40 dp in pixels, rounded: at density 3.0, 40 * 3 + 0.5 = 120.5, which
                // becomes 120 px.
                mAmap.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds.build(), (40 * resources.displayMetrics.density + 0.5f).toInt()
                    )
                )
            }
        })

        mViewModel.currentLocation.observe(this, Observer {
            // A zero latitude counts as a failed fix. A null value also passes this test and
            // replaces the field with null. Both branches still refresh with the current search
            // text.
            if (it?.latitude != 0.0) {
                currentLocation = it
                mViewModel.refreshData(type, mBinding.searchView.getText())
            } else {
                ToastManager.showDefault("获取位置失败")
                mViewModel.refreshData(type, mBinding.searchView.getText())
            }
        })

        mBinding.searchView.goneCancelBtn()

        // Load-more stays off during a pull refresh; the load-more state observer turns it back on
        // once the refresh is finished.
        mBinding.refreshLayout.setOnRefreshListener {
            nearSpaceAdapter.loadMoreModule.isEnableLoadMore = false
            mViewModel.refreshData(type, mBinding.searchView.getText())

        }
        mViewModel.isRefreshed.observe(this) {
            mBinding.refreshLayout.finishRefresh()
        }

        nearSpaceAdapter.loadMoreModule?.setOnLoadMoreListener {
            mViewModel.loadMoreList(type)
        }
        // Shows the empty view; the next list emission hides it again.
        mViewModel.observeEmptyState(this) {
            mBinding.rlEmpty.visibility = View.VISIBLE
            mBinding.recyclerView.visibility = View.GONE
        }

        // 加载更多状态: 0 完成, -1 没有更多, 1 失败
        mViewModel.getLoadMoreStateLiveData().observe(this) {
            // A refresh can end here as well as through isRefreshed, whichever emits first.
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
                nearSpaceAdapter.loadMoreModule.isEnableLoadMore = true
            }
            val loadMoreModule = nearSpaceAdapter.loadMoreModule
            when (it) {
                0 -> {
                    loadMoreModule?.loadMoreComplete()
                }
                -1 -> {
                    // Passing false keeps the "no more" footer visible rather than hiding it.
                    loadMoreModule?.loadMoreEnd(false)
                }
                1 -> {
                    loadMoreModule?.loadMoreFail()
                }
                else -> {
                }
            }
        }

    }


    /**
     * Binds the view model, the click proxy and the search callback into the layout variables.
     */
    override fun pageConfig() = PageConfig(R.layout.activity_near_space, BR.vm)
        .addBindingParams(BR.click, ClickProxy())
        .addBindingParams(BR.callback, object : SearchView.SearchCallback {
            override fun requestSearch(content: String) {
                // Blank searches are rejected here, but refreshes from location, pull-down and
                // loading more still use whatever text is in the box.
                if (content.isNotEmpty()) {
                    mViewModel.refreshData(type, content)
                } else {
                    ToastManager.showDefault("请输入您要搜索的内容")
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val length = s?.length
            }

            // The search view's cancel action closes the page.
            override fun cancel() {
                finish()
            }
        })

    override fun onBindViewModel(): Class<NearSpaceViewModel> {
        return NearSpaceViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The MapView must get each activity lifecycle call; this and the overrides below forward
        // them in step with the activity.
        mBinding.amapView.onCreate(savedInstanceState) // 此方法必须重写

    }

    override fun onResume() {
        super.onResume()
        mBinding.amapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.amapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.amapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.amapView.onSaveInstanceState(outState)
    }

    /**
     * Bound as the layout's click handler, so its method names must match the layout bindings.
     */
    inner class ClickProxy {

        // 当前位置
        fun mLocation() {
            // Does nothing until a fix with non-zero latitude has arrived; changeLatLng moves the
            // centre without changing zoom.
            this@NearSpaceActivity.currentLocation?.let {
                mAmap.moveCamera(CameraUpdateFactory.changeLatLng(it))
            }
        }

        // 返回键
        fun back() {
            finish()
        }

    }
}
