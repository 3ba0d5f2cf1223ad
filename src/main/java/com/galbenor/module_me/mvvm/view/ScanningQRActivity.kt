/*
 * Scans QR codes with the camera, sends each decoded text to the view model, and then reacts to
 * the status code the view model publishes. Camera access is checked on every onStart, and the
 * permission is requested if needed; preview and scanning start only once it is granted. onStop
 * stops the camera and onDestroy releases the scanner view. The scanned text is kept in id so that
 * the status-driven navigation can pass it on. Status codes that end in a dialog restart the
 * camera and scanning when its confirm button is pressed.
 */
package com.galbenor.module_me.mvvm.view

import android.Manifest
import android.util.Log
import androidx.lifecycle.Observer
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityScanQrBinding
import com.galbenor.module_me.mvvm.viewmodel.ScanningQRViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig

@Route(path = "/me/scan/qr")
class ScanningQRActivity : BaseMvvmActivity<ActivityScanQrBinding, ScanningQRViewModel>(),
    QRCodeView.Delegate {


    /**
     * Last scanned text, passed as the "id" extra to the /me/car/login route.
     */
    var id: String = ""

    override fun initView() {

        // Routes scan results and camera callbacks to this activity's Delegate methods.
        mBinding.zxingView.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        if (!XXPermissions.isGranted(
                this,
                Manifest.permission.CAMERA
            )
        ) {//检测是否有相机权限

            XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA)
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Starts the camera only when every requested permission was granted; a
                        // denial leaves the preview off and shows no message.
                        if (all) {
                            mBinding.zxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                            mBinding.zxingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
                        }
                    }

                    override fun onDenied(permissions: List<String>, never: Boolean) {
                    }
                })
        } else {//有相机权限就打开相机扫码
            mBinding.zxingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mBinding.zxingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
        }

    }

    override fun onStop() {
        mBinding.zxingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop()
    }

    override fun onDestroy() {
        mBinding.zxingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy()
    }

    override fun initData() {
        //请求返回的数据
        mViewModel.scanInfoLiveData.observe(this, Observer { itBean ->
            when (itBean.qrCode) {
                "0000" -> {
                    dialog("登录成功")
                }
                "0001" -> {
                    dialog("尚未扫码")
                }
                "0002", "0004" -> {
                    Log.e("zt", "0002")
                    ARouter.getInstance().build("/me/car/login")
                        .withString("id",id)
                        .navigation()
                    finish()
                }
                "0003" -> {
                    dialog("二维码失效")
                }
                "0005" -> {
                    dialog("登录失败")
                }
            }

        })
    }

    /**
     * Shows str in a one-button dialog built with both build flags set; pressing the button
     * restarts preview and scanning.
     */
    private fun dialog(str: String) {
        val dia = DialogFactory.create(this)
            .contentType(DialogFactory.CONTENT_TYPE_3)
            .setContent("${str}")
            .readyAndNext()
            .controllerType(DialogFactory.CONTROLLER_TYPE_1)
            .addConfig(ControllerConfig("确定") {
                        mBinding.zxingView.startCamera()
                        mBinding.zxingView.startSpotAndShowRect()
            })
            .readyAndNext()
            .build(true, true)
        dia.show()

    }

    override fun pageConfig(): PageConfig = PageConfig(R.layout.activity_scan_qr, BR.vm)
    override fun onBindViewModel(): Class<ScanningQRViewModel> = ScanningQRViewModel::class.java
    override fun onScanQRCodeSuccess(result: String?) {
        Log.e("zt", "onScanQRCodeSuccess: result"+result)
       result?.let {
            // Stored before the request so the navigation branch in initData can forward the same
            // text. A null result is ignored.
            id = result
           mViewModel.requestData(result)

       }

    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        Log.e("zt", "onCameraAmbientBrightnessChanged: 是否变暗方法调用了")

    }

    override fun onScanQRCodeOpenCameraError() {
        Log.e("zt", "onScanQRCodeOpenCameraError: 打开相机出错")
    }

}
