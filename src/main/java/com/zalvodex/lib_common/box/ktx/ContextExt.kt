/*
 * Context extension helpers. They find the Activity behind a wrapped Context, start activities,
 * read notification state, copy text to the clipboard and run a location flow. The flow goes from
 * location through checkPermission into PermissionEmptyActivity, then starts a LocationManager
 * that delivers one fix and stops. The manager is torn down either right away or when its owner is
 * destroyed. When permission or the location service is off, dialogs built with DialogFactory send
 * the user to system settings with request code 9527 or 9528.
 */
package com.zalvodex.lib_common.box.ktx

import android.Manifest.permission
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.amap.api.location.AMapLocation
import com.blankj.utilcode.util.SPUtils
import com.zalvodex.lib_common.box.crash.Result
import com.zalvodex.lib_common.utils.permission.PermissionCallback
import com.zalvodex.lib_common.utils.permission.PermissionEmptyActivity
import com.zalvodex.lib_common.widget.dialog.AuthorityGuidanceDialog
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.lib_geofence.LocationManager

/**
 * 获取当前上下文关联的 Activity
 */
fun Context?.activity(): Activity? {
    var context: Context? = this
    // Peels ContextWrapper layers until an Activity turns up. It stops at the Application because
    // that is never an Activity. A context that is neither an Activity nor a ContextWrapper
    // returns null at the next cast.
    while (context != null && context !is Application) {
        if (context is Activity) {
            return context
        }
        context = (context as? ContextWrapper)?.baseContext ?: return null
    }
    return null
}

/**
 *  启动 Activity，params（key to value）作为 Intent 的 extras 传入
 */
inline fun <reified T : Activity> Context?.toActivity(vararg params: Pair<String, Any?>) {
    // bundleOf puts each value into the Bundle according to its runtime type, so a value of an
    // unsupported type throws here.
    val intent = Intent(this, T::class.java).putExtras(bundleOf(*params))
    this?.startActivity(intent)
}
/**
 *  启动 Activity，可通过 block 配置 Intent
 */
inline fun <reified T : Activity> Context?.goto(block: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java).apply(block)
    this?.startActivity(intent)
}

/**
 * 判断通知权限是否开启
 */
fun Context?.areNotificationsEnabled(): Boolean {
    if (this == null) return false
    // Any Throwable from the system query is caught, so callers get false instead of an exception.
    val result = try {
        Result(NotificationManagerCompat.from(this).areNotificationsEnabled(), null)
    } catch (t: Throwable) {
        t.printStackTrace()
        Result<Boolean>(null, t)
    }
    return result.value ?: false
}

/**
 * 复制文本到剪切板（粘贴板）
 *
 * @param [text] 复制的文本
 * @param [label] 剪贴板数据类型，默认copy
 * @return 是否成功
 */
fun Context?.copyTextToClipboard(text: CharSequence?, label: CharSequence? = null): Boolean {
    if (this == null) return false
    val result = try {
        val clipboardManager: ClipboardManager? =
            ContextCompat.getSystemService(this, ClipboardManager::class.java)
        clipboardManager?.apply {
            // With a null label the clip description label falls back to "copy".
            val clipData = ClipData.newPlainText(label ?: "copy", text)
            setPrimaryClip(clipData)
        }
        Result(Unit, null)
    } catch (t: Throwable) {
        t.printStackTrace()
        Result<Unit>(null, t)
    }
    // The return reflects only whether an exception was caught during the copy.
    return result.isSuccessful
}

/**
 * 定位辅助方法
 */
fun Context?.location(runnable: (AMapLocation) -> Unit, activity: Activity? = null, fragment: Fragment? = null, locationError: (() -> Unit)? = null) {
    // 未同意隐私协议时不定位
    if (!SPUtils.getInstance().getBoolean("isAgreePrivacy"))return
    // This is declared outside the permission callback so the fix callback and every destroy hook
    // share one instance. It is assigned only after permission is granted.
    var locationManager: LocationManager? = null
    this?.run {
        checkPermission({
            locationManager = LocationManager(this) {
                runnable(it)
                // After the first fix the manager is stopped, so delivery is one-shot. It is
                // destroyed here only when no lifecycle owner exists (receiver not an Activity, no
                // activity or fragment given), because then no destroy hook would ever release it.
                locationManager?.stop()
                if (this !is Activity && activity == null && fragment == null) locationManager?.destroy()
            }

            // Each available owner registers stop and destroy, so the manager is released when
            // that screen ends even if no fix ever arrived.
            if (this is Activity) {
                doOnDestroy {
                    locationManager?.stop()
                    locationManager?.destroy()
                }
            }
            activity?.doOnDestroy {
                locationManager?.stop()
                locationManager?.destroy()
            }
            fragment?.doOnDestroy {
                locationManager?.stop()
                locationManager?.destroy()
            }
            locationManager?.start()
        }, {
            locationError?.invoke()
            // The explanation dialog appears only for an Activity receiver, since
            // locationPermissionDialog is an Activity extension.
            if (this is Activity) locationPermissionDialog()
        }, permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION)
    }
}

/**
 * 检查定位权限
 */
fun Context.checkLocation(
    successRunnable: () -> Unit,
    failRunnable: (Map<String, Boolean>) -> Unit,
    failLocationService: (() -> Unit)? =null
) {
    // The location service is checked before any permission request. If both GPS and network
    // providers are off, no permission prompt is shown and only the service dialog runs.
    if (isLocServiceEnable(this)){
        checkPermission(
            successRunnable,
            failRunnable,
            permission.ACCESS_COARSE_LOCATION,
            permission.ACCESS_FINE_LOCATION
        )
    }else{
        failLocationService?.invoke()
        locationDialog()
    }
}

/**
 * 提示开启定位服务
 */
fun Context.locationDialog() {
    DialogFactory.create(this)
        .contentType(DialogFactory.CONTENT_TYPE_3)
        .setContent("请开启定位服务")
        .readyAndNext()
        .controllerType(DialogFactory.CONTROLLER_TYPE_2)
        .addConfig(ControllerConfig("取消"))
        .addConfig(ControllerConfig("确定"){
            val intent = Intent()
            intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            // NEW_TASK lets the plain startActivity fallback work from a non-Activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                // When an Activity can be resolved, it launches for a result with code 9528. The
                // elvis falls back to startActivity only when activity() returns null.
                this@locationDialog.activity()?.startActivityForResult(intent, 9528) ?: this@locationDialog.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                // If no screen handles the location-source settings action, the general settings
                // screen is tried instead.
                intent.action = Settings.ACTION_SETTINGS
                try {
                    this@locationDialog.activity()?.startActivityForResult(intent, 9528) ?: this@locationDialog.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        .readyAndNext().build().show()
}

/**
 * 定位权限说明弹窗
 */
fun Activity.locationPermissionDialog(content: String = "位置权限用于推荐附近经销店，查询附近景点、美食，使用定位等权限", callback: (() -> Unit)? = null) {
    DialogFactory.create(this)
       .contentType(DialogFactory.CONTENT_TYPE_2)
       .setTitle("示例应用申请获取位置权限")
       .setContent(content)
       .readyAndNext()
       .controllerType(DialogFactory.CONTROLLER_TYPE_2)
       .addConfig(ControllerConfig("取消"))
       .addConfig(ControllerConfig("确定"){
           // A supplied callback replaces the jump to the app settings page entirely.
           if (callback != null){
               callback.invoke()
           }else{
               // 跳转应用详情设置页开启定位权限
               val intent = Intent()
               intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
               // The package: scheme with this app's package name opens this app's details page;
               // its result returns with code 9527.
               intent.data = Uri.parse("package:$packageName")
               startActivityForResult(intent, 9527)
           }
       })
       .readyAndNext()
       .build()
       .show()
}

/**
 * 判断定位服务是否开启
 *
 * @return true 表示开启
 */
fun isLocServiceEnable(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
    val gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
    val network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)
    // Either provider being on counts as enabled. For example, GPS off and network on returns
    // true.
    return gps || network
}

/**
 * Both functions would compile to static methods taking a Context in the same file class. The
 * distinct JVM name avoids that signature clash.
 */
@JvmName("isLocServiceEnableExt")
fun Context.isLocServiceEnable(): Boolean = isLocServiceEnable(this)

/**
 * 权限申请辅助方法
 */
fun Context?.checkPermission(
    runnable: (() -> Unit),
    failRunnable: ((map: Map<String, Boolean>) -> Unit),
    vararg permissions: String,
) {
    PermissionEmptyActivity.checkPermission(this, object : PermissionCallback {
        override fun success() {
            runnable()
        }

        override fun fail(map: Map<String, Boolean>?) {
            // A null map is dropped, so failRunnable never runs in that case.
            if (map != null)
                failRunnable(map)
        }
    }, *permissions)
}

/**
 * 检查存储及相机权限
 */
fun Activity?.checkFilePermission(runnable: (() -> Unit)) {
    PermissionEmptyActivity.checkPermission(this, object : PermissionCallback {
        override fun success() {
            runnable()
        }

        override fun fail(map: Map<String, Boolean>?) {
            // Only the storage-write and camera entries are read from the map; the read-storage
            // result is not inspected.
            with(map!!) {
                val isNoCheckStorage = get(permission.WRITE_EXTERNAL_STORAGE)
                val isNoCheckCamera = get(permission.CAMERA)
                // The guidance dialog is shown only when both entries are present. Otherwise a
                // generic toast asks for all permissions.
                if (isNoCheckStorage != null && isNoCheckCamera != null) {
                    AuthorityGuidanceDialog.showStorageAndCamera(this@checkFilePermission, isNoCheckStorage, isNoCheckCamera)
                } else {
                    ToastManager.showDefault("请允许全部权限")
                }
            }
        }
    }, permission.WRITE_EXTERNAL_STORAGE, permission.READ_EXTERNAL_STORAGE, permission.CAMERA)
}
