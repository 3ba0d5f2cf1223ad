/*
 * Runs Android runtime permission requests through a shared singleton and reports the outcome to a
 * PermissionCallback. A caller gets the instance from newInstance, sets a callback, then calls
 * requestPermission; permissions already granted succeed at once, otherwise the system dialog is
 * shown and the host Activity must forward its onRequestPermissionsResult here. Both paths call
 * destory, which drops the callback and the singleton, so each request starts from a fresh
 * instance. isMIUI is a separate static check that caches whether the device's build properties
 * carry MIUI keys.
 */
package com.galbenor.module_me.mvvm.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalvodex.lib_api.utils.SPUtils;
import com.zalvodex.lib_common.widget.toast.ToastManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class RunPermission {
    private static final String IS_MIUI = "miui";
    private static final String KEY_MIUI_INTERNAL_STORAGE = "ro.miui.internal.storage";
    private static final String KEY_MIUI_VERSION_CODE = "ro.miui.ui.version.code";
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";
    private static Context mActivity;
    public static RunPermission instance;
    private PermissionCallback mCallback;
    public static final int PERMISSION_LOCATION_CODE = 1;
    public static final int PERMISSION_CALLPHONE_CODE = 2; // 拨打电话
    public static final int PERMISSION_WRITEREAD_CODE = 3; // 读写
    public static String[] CALL_PERMISSION = {
            Manifest.permission.CALL_PHONE};

    public static String[] WRITEREAD_PERMISSION = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    public static String[] LOCATION_PERMISSION = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE};

    public static String[] CAMERA_PERMISSION = {
            Manifest.permission.CAMERA};

    public static String[] ALBUM_PERMISSION = {
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private RunPermission() {
    }

    /**
     * Lazily creates the shared instance; after destory has cleared it, the next call builds a new
     * one.
     */
    public static RunPermission newInstance() {
        if (instance == null) {
            instance = new RunPermission();
        }
        return instance;
    }

    public static void init(Context c) {
        mActivity = c;
    }

    /**
     * Returns this so the call can be chained with requestPermission.
     */
    public RunPermission setPermissionCallback(@NonNull PermissionCallback mCallback) {
        this.mCallback = mCallback;
        return this;
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Log.i("xxx", "---------root--------33--------------");
        List<String> list = new ArrayList<>();
        // Results match permissions by index. One refusal fails the whole request. An empty
        // grantResults array means the request was interrupted and reports failure.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                list.add(permissions[i]);
            }
        }
        if (list.size() > 0 || grantResults.length == 0) {
            if (mCallback != null) {
                mCallback.requestPermissionFailed(requestCode);
            }
        } else {
            if (mCallback != null) {
                mCallback.requestPermissionSuccess(requestCode);
            }
        }
        // Clears state after reporting, so a callback fires once per request and a later result
        // cannot reach it.
        destory();
    }

    /**
     * Only permissions still missing are asked for, and the given code is passed through to the
     * callback on both the success and failure paths.
     */
    public RunPermission requestPermission(Activity mActivity, String[] mPermission, int code) {
        checkPermissions(mActivity, mPermission, code);
        return this;
    }

    private void checkPermissions(Activity mActivity, String[] mPermission, int code) {
        List<String> deniedPermission = getDeniedPermission(mActivity, mPermission);
        Log.i("xxx", "---------call--------if before--------------");
        if (deniedPermission != null && deniedPermission.size() > 0) {
            for (String s : deniedPermission) {
                Log.i("xxx", "---------call--------if--------------" + s);
            }
            // The result arrives later in the Activity, which has to pass it to
            // onRequestPermissionsResult with the same code.
            ActivityCompat.requestPermissions(mActivity, deniedPermission.toArray(new String[deniedPermission.size()]), code);
        } else {
            Log.i("xxx", "---------call--------done--------------");
            // When nothing is missing, success is reported synchronously and the callback is used
            // without a null check, so setPermissionCallback has to run before requestPermission.
            mCallback.requestPermissionSuccess(code);
            destory();
        }
    }

    /**
     * A permission counts as missing if it is not granted or if the system asks for a rationale.
     * For example, {CAMERA} granted with no rationale gives an empty list, which makes
     * checkPermissions report success without showing a dialog.
     */
    private List<String> getDeniedPermission(Activity mActivity, String[] mPermission) {
        List<String> deniedPermission = new ArrayList<>();
        for (String perm : mPermission) {
            int status = ContextCompat.checkSelfPermission(mActivity, perm);
            boolean hintStatus = ActivityCompat.shouldShowRequestPermissionRationale(mActivity, perm);
            if (status != PackageManager.PERMISSION_GRANTED || hintStatus) {
                deniedPermission.add(perm);
            }
        }
        return deniedPermission;
    }

    /**
     * Resets both the callback and the static instance so the next newInstance call does not reuse
     * a finished request.
     */
    private void destory() {
        mCallback = null;
        instance = null;
    }

    private void checkAppops(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }

        for (int i = 0; i < permissions.length; i++) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            appOpsManager.checkOp(permissions[i], Binder.getCallingUid(), context.getPackageName());
        }
    }

    /**
     * Answers from a cached flag where "1" means MIUI, "2" means not MIUI and the default "0"
     * means unknown. Only on the unknown value does it read build.prop under the system root.
     */
    public static boolean isMIUI(Context mActivity) {

        String miui = (String) SPUtils.get(mActivity, IS_MIUI, "0");
        if (miui != null) {
            if ("1".equals(miui)) {
                return true;
            } else if ("2".equals(miui)) {
                return false;
            }
        }

        Properties prop = new Properties();
        FileInputStream in = null;
        try {
            in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            prop.load(in);
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure returns false without caching, so the file is tried again on the next
            // call.
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }

        // Any one of the three MIUI property keys being present is enough to treat the device as
        // MIUI.
        boolean isMIUI = prop.getProperty(KEY_MIUI_VERSION_CODE, null) != null
                || prop.getProperty(KEY_MIUI_VERSION_NAME, null) != null
                || prop.getProperty(KEY_MIUI_INTERNAL_STORAGE, null) != null;

        // Stores the answer so later calls return from the cache without reading the file again.
        SPUtils.put(mActivity, IS_MIUI, isMIUI ? "1" : "2");
        return isMIUI;
    }

    public interface OnPermissionCallback {
        void requestPermissionSuccess(int requestCode);

        void requestPermissionFailed(int requestCode);
    }

    /**
     * Default callback that does nothing on success and shows a toast asking the user to enable
     * the permission in settings on failure; callers override only the methods they need.
     */
    public static class PermissionCallback implements OnPermissionCallback {

        @Override
        public void requestPermissionSuccess(int requestCode) {

        }

        @Override
        public void requestPermissionFailed(int requestCode) {
            ToastManager.showDefault("所需权限被拒绝，请前往设置开启权限");
        }
    }
}
