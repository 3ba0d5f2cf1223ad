/*
 * Hosts the vehicle home screen: two child fragments share one container, with the main content
 * shown and the order list hidden, and a floating window is driven by a view model shared across
 * the activity. The observer sets isFloat from whether the LiveData holds an entry.
 * MainContentFragment then calls setFloat, which only has an effect while an entry exists. Tapping
 * the floating image hands the entry's external address back to the main content fragment.
 */
package com.galbenor.vehicle.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.zalvodex.arouter.provider.IDialogProvider
import cn.zalvodex.base.GlideApp
import cn.zalvodex.base.mvvm.BaseMvvmFragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.galbenor.vehicle.databinding.VehicleFragmentHomeBinding
import com.galbenor.vehicle.home.main.MainContentFragment
import com.galbenor.vehicle.home.main.MainContentViewModel
import com.galbenor.vehicle.home.order.HomeOrderListFragment

/**
 * 首页Fragment
 */
@Route(path = "/vehicle/HomeVehicleFragment")
class HomeVehicleFragment :
    BaseMvvmFragment<VehicleFragmentHomeBinding, MainContentViewModel>(),
    MainContentFragment.FloatListener {

    // 首页
    private lateinit var mainContentFragment: MainContentFragment

    /**
     * Set only by the floating-window observer; setFloat checks it so the child fragment cannot
     * reveal the window while no entry is loaded.
     */
    private var isFloat = false

    // 订单列表
    private lateinit var orderListFragment: HomeOrderListFragment

    override fun initView() {
        // 首页
        mainContentFragment = MainContentFragment.newInstance()
        // Registers this fragment as the FloatListener, so the main content fragment can change
        // the window's visibility through setFloat.
        mainContentFragment.setFloatShow(this)
        // 订单列表
        orderListFragment = HomeOrderListFragment.newInstance()
        // Both children are added once and switched by show and hide rather than replace, so
        // neither is recreated when the visible one changes.
        childFragmentManager.beginTransaction()
            .add(binding.container.id, mainContentFragment, "MainContentFragment")
            .add(binding.container.id, orderListFragment, "HomeOrderListFragment")
            .show(mainContentFragment)
            .hide(orderListFragment)
            .commit()

        binding.imgFloatingWindowClose.setOnClickListener {
            // Only the group is hidden and isFloat stays true, so a later setFloat call can make
            // the window visible again.
            binding.groupFloatingWindow.visibility = View.GONE
        }

        binding.imgFloatingWindow.setOnClickListener {
            // Does nothing if the LiveData holds no entry or the entry has no externalAddress.
            viewModel.getfloatingWindowLiveData().value?.let {
                it.externalAddress?.let { it1 ->
                    mainContentFragment.goCarDetailShare(it1)
                }
            }
        }
    }

    override fun initViewModel(): MainContentViewModel {
        // Scoped to the activity, so other fragments of the same activity that use this provider
        // get the same MainContentViewModel and its floating-window LiveData.
        return ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory(requireActivity().application)).get(
            MainContentViewModel::class.java
        )
    }

    override fun initData() {
        // Gets the dialog provider through ARouter and shows its loading dialog and vehicle pop-up
        // on this fragment's child manager; the trailing callback is empty.
        ARouter.getInstance().navigation(IDialogProvider::class.java).loadingDialogAndAdPupupByVehicle(
            childFragmentManager
        ) {  }
    }

    override fun initViewModelObserve() {
        // A null value hides all three views; a non-null one shows them and loads its image
        // cropped to a circle.
        viewModel.getfloatingWindowLiveData().observe(this) {
            if(it == null){
                isFloat = false
                binding.groupFloatingWindow.visibility = View.GONE
                binding.imgFloatingWindowClose.visibility = View.GONE
                binding.imgFloatingWindow.visibility = View.GONE
            }
            if(it != null){
                isFloat = true
                binding.groupFloatingWindow.visibility = View.VISIBLE
                binding.imgFloatingWindowClose.visibility = View.VISIBLE
                binding.imgFloatingWindow.visibility = View.VISIBLE
                GlideApp.with(requireActivity())
                    .load(it.img)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into(binding.imgFloatingWindow)
            }
        }
    }

    /**
     * visible goes straight to setVisibility, so callers pass View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    override fun setFloat(visible: Int) {
        if(isFloat){
            binding.groupFloatingWindow.visibility = visible
        }
    }

}
