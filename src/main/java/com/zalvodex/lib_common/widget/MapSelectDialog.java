/*
 * A bottom dialog with two map buttons and a cancel button. Each tap dismisses the dialog first.
 * Then, if a listener is set, tv_amap calls startAMap and tv_baidu calls startBaiduMap, while
 * tv_cancel only closes the dialog. The attachView, attachData and detachView hooks do nothing.
 */
package com.zalvodex.lib_common.widget;

import android.app.Activity;
import android.view.View;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.widget.dialog.BaseBottomDialog;

/**
 * 底部弹出，选择用高德或百度地图导航。
 */
public class MapSelectDialog extends BaseBottomDialog {

    private OnOpenMapListener onOpenMapListener;

    public MapSelectDialog(Activity activity) {
        super(activity);
    }

    public void setOnOpenMapListener(OnOpenMapListener onOpenMapListener) {
        this.onOpenMapListener = onOpenMapListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.map_dialog_map_select;
    }

    @Override
    protected void attachView(View layout) {
    }

    @Override
    protected void attachData() {
    }

    @Override
    protected void detachView() {
    }

    @Override
    protected void attachListener() {
        // The dialog itself is the click listener for all three buttons, and onClick tells them
        // apart by view id.
        $findViewById(R.id.tv_amap).setOnClickListener(this);
        $findViewById(R.id.tv_baidu).setOnClickListener(this);
        $findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (onOpenMapListener == null) {
            return;
        }
        if (v.getId() == R.id.tv_amap) {
            onOpenMapListener.startAMap();
        } else if (v.getId() == R.id.tv_baidu) {
            onOpenMapListener.startBaiduMap();
        }
    }

    public interface OnOpenMapListener {
        void startBaiduMap();

        void startAMap();
    }
}
