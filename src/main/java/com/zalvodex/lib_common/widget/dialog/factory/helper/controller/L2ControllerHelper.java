/*
 * Builds a two-button dialog controller area in which config(0) drives the left TextView and
 * config(1) drives the right one. attach inflates the layout, looks up both views and binds text,
 * color and listener to each. bindRootView adds the inflated view to the container and needs
 * attach to have set controllerView first. Clicks are routed by comparing the clicked view with
 * each TextView.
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

public class L2ControllerHelper extends IControllerHelper {

    private TextView tvLeft, tvRight;
    private View controllerView;

    public L2ControllerHelper(ArrayList<ControllerConfig> controllerConfigs) {
        super(controllerConfigs);
    }

    @Override
    public void attach(LDialog lDialog) {
        super.attach(lDialog);
        controllerView = inflateView(lDialog.getContext(), R.layout.common_ui_dialog_controller_2);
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
        // The base handler runs only when the matching config has dismiss set, and only after that
        // config's listener. A button whose config lacks dismiss therefore never reaches the base
        // click handling.
        if (ObjectUtil.equals(v, tvLeft)) {
            ControllerConfig controllerConfig= config(0);
            if (controllerConfig.hasListener()) controllerConfig.listener().onClick(tvLeft);
            if (controllerConfig.hasDismiss()) super.onClick(v);
        } else if (ObjectUtil.equals(v, tvRight)) {
            ControllerConfig controllerConfig = config(1);
            if (controllerConfig.hasListener()) controllerConfig.listener().onClick(tvRight);
            if (controllerConfig.hasDismiss()) super.onClick(v);
        }
    }

    private void initView() {
        tvLeft = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_2_left);
        tvRight = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_2_right);
    }

    private void bindView() {
        ControllerConfig controllerConfigLeft = config(0);
        bindDataToView(tvLeft, controllerConfigLeft);
        ControllerConfig controllerConfigRight = config(1);
        bindDataToView(tvRight, controllerConfigRight);
    }

    /**
     * Applies text, then color, then listener from one config to one view, so both buttons go
     * through the same binding steps.
     */
    private void bindDataToView(TextView targetView, ControllerConfig controllerConfig) {
        bindText(targetView, controllerConfig);
        bindColor(targetView, controllerConfig);
        bindListener(targetView, controllerConfig);
    }
}
