/*
 * Builds a single-button dialog controller area from its own layout and binds text, color and
 * listener from config(0) to the one TextView it finds there. attach inflates and binds;
 * bindRootView adds the result to the container, so attach must come first. On a click,
 * config(0)'s listener is called only when the clicked view matches, and the base click handler is
 * not invoked.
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

public class L4ControllerHelper extends IControllerHelper {

    private TextView tvOne;
    private View controllerView;

    public L4ControllerHelper(ArrayList<ControllerConfig> controllerConfigs) {
        super(controllerConfigs);
    }

    @Override
    public void attach(LDialog lDialog) {
        super.attach(lDialog);
        controllerView = inflateView(lDialog.getContext(), R.layout.common_ui_dialog_controller_4);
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
        if (ObjectUtil.equals(v, tvOne)) {
            ControllerConfig controllerConfig = config(0);
            if (controllerConfig.hasListener())
                controllerConfig.listener().onClick(tvOne);
        }
    }

    private void initView() {
        // This uses the same view id as the one-button helper, so this layout has to define a view
        // with that id.
        tvOne = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_1_one);
    }

    private void bindView() {
        ControllerConfig controllerConfigOne = config(0);
        bindText(tvOne, controllerConfigOne);
        bindColor(tvOne, controllerConfigOne);
        bindListener(tvOne, controllerConfigOne);
    }
}
