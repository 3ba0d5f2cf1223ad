/*
 * Shows a non-cancelable prompt that sends the user to the app's permission settings when camera
 * or storage access is missing. The public methods only choose the message text, and all of them
 * pass it to showPermissionDialog. That method builds a content-only body with a cancel and a
 * settings button through DialogFactory. When isCloseCurrent is set, either button also finishes
 * the calling activity.
 */
package com.zalvodex.lib_common.widget.dialog;

import android.app.Activity;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.DeviceHelper;
import com.zalvodex.lib_common.widget.dialog.factory.DialogFactory;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig;

/**
 * 权限引导页（权限设置弹窗）
 */
public class AuthorityGuidanceDialog {

    /**
     * Same as the four-argument form with isCloseCurrent false, so the calling activity stays
     * open.
     */
    public static void showStorageAndCamera(Activity context, boolean isStorageGuidance, boolean isCameraGuidance) {
        showStorageAndCamera(context, isStorageGuidance, isCameraGuidance, false);
    }

    // 相机权限和存储权限引导页
    public static void showStorageAndCamera(Activity activity, boolean isStorageGuidance, boolean isCameraGuidance, boolean isCloseCurrent) {
        String msg = "";
        // A true flag means that permission needs no prompt, so only false flags are named in the
        // message; when both are true it returns without showing anything.
        if (!isStorageGuidance && !isCameraGuidance) {
            msg = "打开“相机权限”和“存储权限”来允许App进行访问";
        } else if (!isStorageGuidance) {
            msg = "打开“存储权限”来允许App进行访问";
        } else if (!isCameraGuidance) {
            msg = "打开“相机权限”来允许App进行访问";
        } else {
            return;
        }
        showPermissionDialog(activity, msg, isCloseCurrent);
    }

    // 相机权限引导
    public static void showCamera(Activity activity) {
        String msg = "打开“相机权限”来允许App进行访问";
        showPermissionDialog(activity, msg, false);
    }

    private static void showPermissionDialog(Activity activity, String msg, boolean isCloseCurrent) {
        // CONTENT_TYPE_3 passes validation with content alone, and CONTROLLER_TYPE_2 needs at
        // least two configs, which the two addConfig calls supply.
        LDialog dialogNoPermission = DialogFactory.create(activity).contentType(DialogFactory.CONTENT_TYPE_3).setContent(msg).readyAndNext()
                .controllerType(DialogFactory.CONTROLLER_TYPE_2)
                .addConfig(new ControllerConfig("取消", R.color.res_color_C5, v -> {
                    if (isCloseCurrent) {
                        activity.finish();
                    }
                }))
                .addConfig(new ControllerConfig("设置", R.color.res_color_C13, v -> {
                    if (isCloseCurrent) {
                        activity.finish();
                    }
                    DeviceHelper.goPermissionSettings(activity);
                })).readyAndNext().build();
        // Neither the back key nor an outside touch closes it, so the user has to press one of the
        // two buttons.
        dialogNoPermission.setCancelable(false);
        dialogNoPermission.setCanceledOnTouchOutside(false);
        dialogNoPermission.show();
    }
}
