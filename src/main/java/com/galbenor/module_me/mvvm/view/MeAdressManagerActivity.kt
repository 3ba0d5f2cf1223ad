/*
 * Lists the user's delivery addresses, with actions to add, edit, delete or set the default, and
 * lets the user pick one when opened in select mode. The adapter's listeners open
 * MeAdressCreatActivity with a "type" extra, or send delete and set-default requests to the view
 * model. The view model's result flags then trigger a reload. The list is also reloaded on every
 * onResume, so edits made on the create page show up on return. In select mode a tapped address is
 * written to the app-wide shared state and the page closes.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.adapter.DeliveryAddressAdapter
import com.galbenor.module_me.databinding.ActivityMeAdressManagerBinding
import com.galbenor.module_me.mvvm.viewmodel.AdressManagerViewModel
import com.galbenor.module_service.state.ModuleShareState
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.BaseDataBindingAdapter
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * 收货地址管理：列表、新增、编辑、删除、设为默认；isSelectAddress 时点选一条地址交回下单页
 */
@Route(path = "/me/address/manager")
class MeAdressManagerActivity : BaseMvvmActivity<ActivityMeAdressManagerBinding, AdressManagerViewModel>() {

    /**
     * Read only once, in initView, to decide whether a row-click listener is set. Changing it
     * afterwards has no effect on the list.
     */
    @JvmField
    @Autowired
    var isSelectAddress = false

    private lateinit var adapter: DeliveryAddressAdapter

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_adress_manager, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<AdressManagerViewModel> {
        return AdressManagerViewModel::class.java
    }

    override fun initView() {
        // Rows are matched by id and redrawn when equals reports that any content differs.
        adapter = DeliveryAddressAdapter(this, object : DiffUtil.ItemCallback<DeliveryAddress>() {
            override fun areItemsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress) = oldItem == newItem
        })
        adapter.setItemDeleteListener(object : DeliveryAddressAdapter.ItemDeleteListener {
            override fun delete(item: DeliveryAddress) {
                // Only the second dialog button runs delAddress; the first has no action attached.
                DialogFactory.create(this@MeAdressManagerActivity).contentType(DialogFactory.CONTENT_TYPE_3)
                    .setContent("确定删除该地址？")
                    .readyAndNext()
                    .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                    .addConfig(ControllerConfig("取消"))
                    .addConfig(ControllerConfig("确定") {
                        mViewModel.delAddress(item.id)
                    })
                    .readyAndNext()
                    .build(true, true)
                    .show()
            }
        })
        adapter.setItemEditListener(object : DeliveryAddressAdapter.ItemEditListener {
            override fun edit(item: DeliveryAddress) {
                val intent = Intent(this@MeAdressManagerActivity, MeAdressCreatActivity::class.java)
                intent.putExtra("type", CHANGE)
                // putExtra accepts the whole address object only because DeliveryAddress is
                // Parcelable or Serializable.
                intent.putExtra("address", item)
                startActivity(intent)
            }
        })
        adapter.setItemDefaultListener(object : DeliveryAddressAdapter.ItemDefaultListener {
            override fun default(item: DeliveryAddress) {
                mViewModel.setDefaultAddress(item)
            }
        })
        // Outside select mode no row-click listener exists, so tapping a row only reaches its own
        // edit, delete and default buttons.
        if (isSelectAddress) {
            adapter.setOnItemClickListener(object : BaseDataBindingAdapter.OnItemClickListener<DeliveryAddress> {
                override fun onItemClick(view: View, item: DeliveryAddress, position: Int) {
                    // The chosen address goes back through app-scoped ModuleShareState rather than
                    // an activity result, and then the page closes.
                    getApplicationScopeViewModel(ModuleShareState::class.java).addressSelectState.value = item
                    finish()
                }
            })
        }
        mBinding.rv.adapter = adapter
    }

    override fun initData() {
        mViewModel.addressList.observe(this) {
            adapter.submitList(it.addressList)
            // The empty label is shown only when the new addressList has no entries.
            mBinding.tvEmpty.visibility = if (it.addressList.isEmpty()) View.VISIBLE else View.GONE
        }
        mViewModel.stateDel.observe(this) {
            if (it) {
                ToastManager.showSuccess("删除成功")
                // A successful delete reloads the whole list from the server instead of removing
                // the row locally.
                mViewModel.loadAddressList()
            } else {
                ToastManager.showDefault("删除失败")
            }
        }
        mViewModel.stateChage.observe(this) {
            if (it) {
                // The new default is shown by reloading the list; failure only shows a toast.
                mViewModel.loadAddressList()
            } else {
                ToastManager.showDefault("设置默认地址失败")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, which also covers the first load.
        mViewModel.loadAddressList()
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun addAddress() {
            val intent = Intent(this@MeAdressManagerActivity, MeAdressCreatActivity::class.java)
            // Sent as the "type" extra; edit sends CHANGE together with the address instead.
            intent.putExtra("type", ADD)
            startActivity(intent)
        }
    }

    companion object {
        const val ADD = 0
        const val CHANGE = 1

        /**
         * Starts the page without extras, so isSelectAddress stays false.
         */
        fun startMeAdressManagerActivity(context: Context) {
            val intent = Intent(context, MeAdressManagerActivity::class.java)
            context.startActivity(intent)
        }
    }
}
