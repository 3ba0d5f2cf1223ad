/*
 * Runs a runtime permission request inside an activity with no UI and reports back through
 * PermissionCallback. checkPermission stores the callback in a static field and starts the
 * activity with the permission names. onCreate reports success at once when all permissions are
 * already held, and otherwise asks the system; the result handler then reports success or a map of
 * per-permission grants. Every report finishes the activity, and finish and onDestroy clear the
 * static callback. So only one request can be pending: a second checkPermission before the first
 * completes replaces the callback.
 */
package com.zalvodex.lib_common.utils.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

public class PermissionEmptyActivity extends Activity{

    private static final String KEY_PERMISSION = "key_permission";
    private final static int REQUEST_CODE = 100;

    /**
     * It is static so the caller and the new activity instance can share it, and it holds only the
     * latest request's callback.
     */
    private static PermissionCallback mCallback;

    public static void checkPermission(Context context, PermissionCallback permissionCallback, String... permissions) {
        mCallback = permissionCallback;
        Intent intent = new Intent(context, PermissionEmptyActivity.class);
        intent.putExtra(KEY_PERMISSION, permissions);
        context.startActivity(intent);
    }

    private String[] mPermission;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPermission = getIntent().getStringArrayExtra(KEY_PERMISSION);
        // With no permissions passed, the activity closes without calling the callback.
        if (mPermission == null || mPermission.length == 0) {
            finish();
            return;
        }
        permissionAuthentication();
    }

    private void permissionAuthentication() {
        if (hasPermission(this, mPermission)) {
            getPermissionSuccess();
        } else {
            requestPermissions();
        }
    }

    private boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(this, mPermission, REQUEST_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE: {
                // An empty result array, as when the request is interrupted, starts as false and
                // counts as failure.
                boolean isAllAgree = grantResults.length > 0;
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        isAllAgree = false;
                        break;
                    }
                }
                if (isAllAgree) {
                    getPermissionSuccess();
                } else {
                    // Each requested permission is checked again. For example, CAMERA granted and
                    // RECORD_AUDIO denied gives {CAMERA=true, RECORD_AUDIO=false}.
                    Map<String, Boolean> permissionMap = new HashMap<>();
                    for (String permission : permissions) {
                        boolean isGranted = hasPermission(this, permission);
                        permissionMap.put(permission, isGranted);
                    }
                    getPermissionFail(permissionMap);
                }
                break;
            }
        }
    }


    private void getPermissionFail(Map<String, Boolean> permissionGrantedResult) {
        if (null != mCallback) {
            mCallback.fail(permissionGrantedResult);
        }
        finish();
    }

    private void getPermissionSuccess() {
        if (null != mCallback) {
            mCallback.success();
        }
        finish();
    }

    /**
     * Clearing here drops the static reference as soon as a result is delivered, before onDestroy
     * runs.
     */
    @Override
    public void finish() {
        mCallback = null;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCallback = null;
    }

}
