/*
 * Builds a three-button dialog controller area whose top, center and bottom TextViews are driven
 * by config(0), config(1) and config(2). attach inflates the layout and finds the views before
 * bindView uses them, then binds text, color and listener to each. bindRootView adds the inflated
 * view to the container and relies on attach having set controllerView. Each click goes to the
 * base handler first and then to the listener of the matching config.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper.controller;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.ObjectUtil;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IControllerHelper;

import java.util.ArrayList;

public class L3ControllerHelper extends IControllerHelper {

    private TextView tvTop, tvCenter, tvBottom;
    private View controllerView;

    public L3ControllerHelper(ArrayList<ControllerConfig> controllerConfigs) {
        super(controllerConfigs);
    }

    @Override
    public void attach(LDialog lDialog) {
        super.attach(lDialog);
        controllerView = inflateView(lDialog.getContext(), R.layout.common_ui_dialog_controller_3);
        initView();
        bindView();
    }

    @Override
    public void detach() {

    }

    @Override
    public void bindRootView(FrameLayout rootContainer) {
        rootContainer.addView(controllerView);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs for every click, whichever button was hit, before any config
        // listener fires.
        super.onClick(v);
        if (ObjectUtil.equals(v, tvTop)) {
            // The local names say left and right, but the mapping is by position: index 0 is the
            // top view and index 2 is the bottom view.
            ControllerConfig controllerConfigLeft = config(0);
            if (controllerConfigLeft.hasListener()) controllerConfigLeft.listener().onClick(tvTop);
        } else if (ObjectUtil.equals(v, tvCenter)) {
            ControllerConfig controllerConfigCenter = config(1);
            if (controllerConfigCenter.hasListener())
                controllerConfigCenter.listener().onClick(tvCenter);
        } else if (ObjectUtil.equals(v, tvBottom)) {
            ControllerConfig controllerConfigRight = config(2);
            if (controllerConfigRight.hasListener())
                controllerConfigRight.listener().onClick(tvBottom);
        }
    }

    private void initView() {
        tvTop = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_3_top);
        tvCenter = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_3_center);
        tvBottom = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_3_bottom);
    }

    private void bindView() {
        ControllerConfig controllerConfigLeft = config(0);
        bindDataToView(tvTop, controllerConfigLeft);
        ControllerConfig controllerConfigCenter = config(1);
        bindDataToView(tvCenter, controllerConfigCenter);
        ControllerConfig controllerConfigRight = config(2);
        bindDataToView(tvBottom, controllerConfigRight);
    }

    /**
     * Applies text, color and listener from one config to its view, in that order, the same way
     * for all three buttons.
     */
    private void bindDataToView(TextView targetView, ControllerConfig controllerConfig) {
        bindText(targetView, controllerConfig);
        bindColor(targetView, controllerConfig);
        bindListener(targetView, controllerConfig);
    }
}
