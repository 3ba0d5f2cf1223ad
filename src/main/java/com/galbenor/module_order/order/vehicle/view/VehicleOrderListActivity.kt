/*
 * Shows the vehicle order list with loading, empty, error, refresh and paging states. requestData
 * clears the adapter and asks VehicleOrderViewModel for the first page, and its observers then
 * fill the group adapter. Order status changes posted on the application-scope NotifyViewModel are
 * patched into the matching groups in place.
 */
package com.galbenor.module_order.order.vehicle.view

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_order.BR
import com.galbenor.module_order.R
import com.galbenor.module_order.databinding.ActivityVehicleOrderListBinding
import com.galbenor.module_order.order.vehicle.viewmodel.NotifyViewModel
import com.galbenor.module_order.order.vehicle.viewmodel.VehicleOrderViewModel
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.galbenor.module_service.event.VehicleRefreshEvent
import com.scwang.smart.refresh.header.ClassicsHeader
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.titlebar.TopBarHelper
import com.zalvodex.lib_common.widget.titlebar.part.PartFactory
import org.greenrobot.eventbus.Subscribe

@Route(path = "/pvehicle/order/list")
class VehicleOrderListActivity : BaseMvvmActivity<ActivityVehicleOrderListBinding, VehicleOrderViewModel>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events reach the screen for its whole
        // lifetime.
        EventBusUtils.register(this)
    }

    @Subscribe
    fun onRefreshEvent(event: VehicleRefreshEvent?) {
        // Any posted VehicleRefreshEvent triggers a full reload; the event itself may be null and
        // is not read.
        requestData()
    }

    override fun initData() {
        mViewModel.run {
            observeErrorState(this@VehicleOrderListActivity) {
                // Each state observer stops the refresh spinner, so a pull-to-refresh ends
                // whatever the outcome.
                mBinding.refreshLayout.finishRefresh()
                holder?.showError()
            }
            observeEmptyState(this@VehicleOrderListActivity){
                mBinding.refreshLayout.finishRefresh()
                holder?.showEmpty()
            }
            observeMoreState(this@VehicleOrderListActivity){ loadMore->
                mBinding.rvOrderList.loadFinished(!loadMore)
            }
            observeOrderList(this@VehicleOrderListActivity){ list->
                holder?.showSuccess()
                mBinding.refreshLayout.finishRefresh()
                // Pages are appended, not replaced; only requestData clears the adapter, so each
                // load-more page adds to the existing groups.
                mBinding.adapter?.addGroupItems(list,"order-group")
            }
        }
        // Application-scope instance, so a Notify posted from another screen reaches this list
        // while it is started; LiveData also hands a new observer the last posted value.
        getApplicationScopeViewModel(NotifyViewModel::class.java).getObserveOrderState().observe(this){
            // update the status of the matching order group in place
            mBinding.adapter?.groupItems?.forEach { item->
                if(it.id == item.getGroupId()){
                    // Group data is assumed to be a VehicleOrder and the cast throws otherwise;
                    // only orderStatus changes, then the group redraws from the same object.
                    val groupData:VehicleOrder = item.getGroupData() as VehicleOrder
                    groupData.orderStatus = it.state
                    item.refreshGroupItem(groupData)
                }
            }
        }

        requestData()
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // The retry action on the error view reruns the same full reload.
        holder = pageHelper.wrap(mBinding.flRoot).withRetry { requestData() }
    }

    private fun requestData() {
        holder?.showLoading()
        // Clearing before the request keeps a reload from appending onto old groups.
        mBinding.adapter?.clearGroupItem()
        mViewModel.requestOrderListData()
    }

    override fun initView() {
        val topBarHelper = TopBarHelper.create(mBinding.toolbar)
        topBarHelper.defaultLeft { finish() }
            .setTitlePart(PartFactory.title("购车订单")).assemble()
        topBarHelper.visibleRight(false)
        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        mBinding.refreshLayout.setOnRefreshListener {
            mBinding.adapter?.clearGroupItem()
            requestData()
        }
        // post defers the load-more setup to a later turn of the UI thread, after the list view is
        // attached; the callback passes true to fetch the next page.
        mBinding.rvOrderList.post {
            mBinding.rvOrderList.enableLoadMore( {
                mViewModel.requestOrderListData(true)
             } , 2)
        }
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_vehicle_order_list, BR.vm)
            .addBindingParams(BR.adapter, MultipleAdapter(this, this))
            .setPageStatus("request_status")
    }

    override fun onBindViewModel(): Class<VehicleOrderViewModel> {
        return VehicleOrderViewModel::class.java
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtils.unregister(this)
    }

}
