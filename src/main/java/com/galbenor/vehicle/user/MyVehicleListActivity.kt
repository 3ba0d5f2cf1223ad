/*
 * Shows the signed-in user's bound vehicles and lets the user open a vehicle's details, unbind it,
 * set it as default, or add a new one. User actions call MyVehicleListViewModel, and the results
 * come back through three LiveData streams: the vehicle list, the id of the new default vehicle,
 * and the unbind outcome. The list is loaded again on every resume and after each successful
 * unbind. A default change is applied to the adapter's rows in place instead of reloading the
 * list.
 */
package com.galbenor.vehicle.user

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import cn.zalvodex.arouter.provider.IDialogProvider
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import cn.zalvodex.database.user.UserDatabaseManager
import cn.zalvodex.res.toast.ToastManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_service.dialog.PasswordDialog
import com.galbenor.vehicle.R
import com.galbenor.vehicle.bind.BindVehicleActivity
import com.galbenor.vehicle.databinding.VehicleActivityMyBindVehicleListBinding
import com.poovam.pinedittextfield.PinField
import com.zalvodex.lib_common.utils.security.AesUtil

/**
 * @Description: 车辆列表
 */
@Route(path = "/vehicle/MyVehicleListActivity")
class MyVehicleListActivity : BaseMvvmActivity<VehicleActivityMyBindVehicleListBinding, MyVehicleListViewModel>() {

    /**
     * Created once per activity; its data list is what every getItem(position) call below reads
     * from.
     */
    private val vehicleAdapter = MyVehicleBindAdapter()

    override fun initView() {
        binding.recyclerVehicle.adapter = vehicleAdapter
        //设置RecyclerView点击监听
        vehicleAdapter.setOnItemClickListener { adapter, view, position ->
            //点击跳转车辆详情
            VehicleInfoDetailsActivity.startVehicleInfoDetailsActivity(this, vehicleAdapter.getItem(position))
        }

        //点击事件监听 ，解绑车辆和设置默认车辆点击事件监听
        vehicleAdapter.setOnItemChildClickListener { adapter, view, position ->

            when (view.id){
                // Unbinding needs a cached user who has a service password. With no cached user
                // the tap does nothing, and without a password only a toast is shown.
                R.id.txt_btn_unbind ->{
                    //解绑车辆操作
                    val user = UserDatabaseManager.getInstance().user
                    if (null!= user){
                        if (!user.hasSafePassword){
                            ToastManager.showDefault("请设置服务密码")
                        }else{
                            // The confirm dialog comes from an IDialogProvider looked up through
                            // ARouter.
                            val dialogProvider = ARouter.getInstance().navigation(IDialogProvider::class.java)
                            dialogProvider.showConfirmDialog(
                                "",
                                "解绑车辆后，车型将无法对外显示。",
                                object : IDialogProvider.CallBackListener {
                                    // Cancelling leaves the vehicle bound and sends no request.
                                    override fun onCancel() {
                                    }

                                    override fun onConfirm() {
                                        // The password dialog opens only after confirmation;
                                        // onTextComplete runs once the PIN field is filled.
                                        PasswordDialog(this@MyVehicleListActivity, object : PinField.OnTextCompleteListener {
                                            override fun onTextComplete(enteredText: String): Boolean {
                                                // The PIN is AES-encrypted before it leaves the
                                                // activity, so the view model and server only
                                                // receive the encrypted string.
                                                val encrypt = AesUtil.encrypt(enteredText, "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_")
                                                // The outcome arrives later through the stateDel
                                                // observer, not here.
                                                viewModel.onUnbind(vehicleAdapter.getItem(position).id,encrypt)
                                                return true
                                            }
                                        }).show()
                                    }
                                }, supportFragmentManager)
                        }
                    }
                }
                R.id.layout_default_vehicel ->{//设置默认车辆,点击的车辆不是默认车辆时才设置
                    // Tapping the vehicle that is already the default sends no request.
                    if (!vehicleAdapter.getItem(position).defaulted){
                        viewModel.setDefaultVehicle(vehicleAdapter.getItem(position).id)
                    }
                }
            }
        }

        //添加车辆
        binding.btnAddCar.setOnClickListener {
            // When the user returns from the bind screen, onResume reloads the list, so a new
            // vehicle appears.
            startActivity(Intent(this,BindVehicleActivity::class.java))
        }


    }

    override fun initData(intent: Intent) {
        // Initial load; onResume below also loads on the first start.
        viewModel.londingVehicleBindList()
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the screen comes back to the foreground, so changes made on other
        // screens show up.
        viewModel.londingVehicleBindList()
    }

    override fun initViewModelObserve() {
        // An empty list shows the placeholder and hides the RecyclerView without clearing the
        // adapter.
        viewModel.vehicleBindListLiveData.observe(this, Observer { vehicleBindEntities->
            if (vehicleBindEntities.isEmpty()){
                binding.llDataEmpty.visibility = View.VISIBLE
                binding.recyclerVehicle.visibility = View.GONE
            }else{
                binding.llDataEmpty.visibility = View.GONE
                binding.recyclerVehicle.visibility = View.VISIBLE
                vehicleAdapter.setList(vehicleBindEntities)
            }
        })
        // Visits every row: the row whose id matches gets defaulted = true and any other default
        // row gets false. For example, with A default and the new id C, A becomes false, C becomes
        // true and B is not touched.
        viewModel.changeVehicleDefaultIdLiveData().observe(this, Observer {
            for (i in 0 until vehicleAdapter.data.size){
                val item = vehicleAdapter.getItem(i)
                if (it == item.id){
                    vehicleAdapter.setData(i,item.copy(defaulted = true))
                }else{
                    if (item.defaulted){
                        vehicleAdapter.setData(i,item.copy(defaulted = false))
                    }
                }
            }
        })

        // On success the list is reloaded so the unbound vehicle disappears. On false a generic
        // toast is shown, which follows the server message toast the view model already showed for
        // a non-success code.
        viewModel.stateDel.observe(this,{
            if (it){
                com.zalvodex.lib_common.widget.toast.ToastManager.showSuccess("解绑车辆成功")
                viewModel.londingVehicleBindList()
            }else{
                ToastManager.showDefault("解绑车辆失败")
            }
        })
    }
}
