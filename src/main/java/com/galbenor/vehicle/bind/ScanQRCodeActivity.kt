/*
 * Hosts a camera QR scanner and hands the decoded text back to the caller as an activity result.
 * onStart checks or requests the camera permission and then starts the preview and spot mode.
 * onStop stops the camera, so each return to the foreground restarts scanning, and onDestroy
 * releases the view. A successful decode puts the text in the "code" extra with RESULT_OK and
 * finishes. Callers open the screen through the companion helper.
 */
package com.galbenor.vehicle.bind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.galbenor.vehicle.R
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class ScanQRCodeActivity : AppCompatActivity(), QRCodeView.Delegate {
    private lateinit var zxingView: ZXingView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .init()
        setContentView(R.layout.vehicle_activity_scan_qrcode)
        zxingView = findViewById(R.id.zxing_view)
        // Registering the delegate routes the scan-success, brightness and camera-error callbacks
        // below to this activity.
        zxingView.setDelegate(this)
    }

    override fun onStart() {
        super.onStart()
        // The check runs on every start, since the permission may be revoked while the screen is
        // stopped. The camera starts only when all requested permissions are granted, and a denial
        // leaves it stopped.
        if (!XXPermissions.isGranted(this, "android.permission.CAMERA")) {
            XXPermissions.with(this)
                .permission("android.permission.CAMERA")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String?>, all: Boolean) {
                        if (all) {
                            zxingView.startCamera()
                            zxingView.startSpotAndShowRect()
                        }
                    }

                    override fun onDenied(permissions: List<String?>, never: Boolean) {

                    }

                })
        } else {
            zxingView.startCamera()
            zxingView.startSpotAndShowRect()
        }


    }

    override fun onStop() {
        // This pairs with the start in onStart, so the camera is released whenever the screen
        // leaves the foreground.
        zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        zxingView.onDestroy()
        super.onDestroy()
    }

    override fun onScanQRCodeSuccess(result: String?) {
        //扫码成功，直接传参给主页面，然后取调用扫码结果执行
        val intent = Intent()
        // The result may be null, and callers read it back under the "code" key.
        intent.putExtra("code", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
    }

    override fun onScanQRCodeOpenCameraError() {
        // The error is only logged, and the screen stays open without a preview.
        Log.e("Qrcode", "打开相机出错")
    }

    companion object {
        /**
         * Opens the scanner for a result; the scanned text is returned
         * in the "code" extra.
         *
         * @param activity the activity that receives the result.
         * @param requestCode the request code for the result.
         */
        @JvmStatic
        fun startForResultScanQRCodeActivity(
            activity: Activity,
            requestCode: Int,
        ) {
            // The caller receives the scanned text in its onActivityResult under the same
            // requestCode.
            val intn = Intent(activity, ScanQRCodeActivity::class.java)
            activity.startActivityForResult(intn, requestCode)
        }
    }
}
