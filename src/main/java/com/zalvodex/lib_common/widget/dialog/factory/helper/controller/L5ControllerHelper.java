/*
 * Builds a dialog controller area whose buttons swap while a network response is downloading.
 * config(0) holds no button, only an extra map: "isForce" chooses whether the lone tvOne or the rl
 * group is shown, and "url" registers a ProgressManager listener that toggles the cancel button
 * against them. config(1) through config(4) drive tvOne, tv5One, tv5Two and tvCancel. The listener
 * stays registered with ProgressManager until detach removes it.
 */
package com.zalvodex.lib_common.widget.dialog.factory.helper.controller;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalvodex.lib_api.progressmanager.ProgressListener;
import com.zalvodex.lib_api.progressmanager.ProgressManager;
import com.zalvodex.lib_api.progressmanager.body.ProgressInfo;
import com.zalvodex.lib_common.R;
import com.zalvodex.lib_common.utils.ObjectUtil;
import com.zalvodex.lib_common.widget.dialog.factory.LDialog;
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IControllerHelper;

import java.util.ArrayList;
import java.util.Map;

public class L5ControllerHelper extends IControllerHelper {

    private TextView tvOne;
    private TextView tv5One;
    private TextView tv5Two;
    private TextView tvCancel;
    private View controllerView;
    /**
     * Read from config(0)'s extra under "isForce" and left false when that key is absent. It
     * decides which of tvOne and rl comes back once a response finishes or fails.
     */
    private boolean isForce = false;
    private View rl;
    /**
     * Kept so detach can unregister exactly the instance that was added. It is null when no "url"
     * extra was given, and again after detach.
     */
    private ProgressListener progressListener;

    public L5ControllerHelper(ArrayList<ControllerConfig> controllerConfigs) {
        super(controllerConfigs);
    }

    @Override
    public void attach(LDialog lDialog) {
        super.attach(lDialog);
        controllerView = inflateView(lDialog.getContext(), R.layout.common_ui_dialog_controller_5);
        initView();
        bindView();
    }

    @Override
    public void detach() {
        // The url key is built the same way as at registration, with String.valueOf on config(0)'s
        // "url" extra, so both calls name the same entry.
        if (progressListener != null) {
            ProgressManager.getInstance().removeResponseListener(String.valueOf(config(0).getExtra().get("url")), progressListener);
            progressListener = null;
        }
    }

    @Override
    public void bindRootView(FrameLayout rootContainer) {
        rootContainer.addView(controllerView);
    }

    @Override
    public void onClick(View v) {
        // Indexes are one higher than the views' order because config(0) holds only extras. Each
        // button calls its own config's listener, and only tv5One also passes the click on to the
        // base handler, after its listener.
        if (ObjectUtil.equals(v, tvOne)) {
            ControllerConfig controllerConfig = config(1);
            if (controllerConfig.hasListener())
                controllerConfig.listener().onClick(tvOne);
        } else if (ObjectUtil.equals(v, tv5One)) {
            ControllerConfig controllerConfig = config(2);
            if (controllerConfig.hasListener())
                controllerConfig.listener().onClick(tv5One);
            super.onClick(v);
        } else if (ObjectUtil.equals(v, tv5Two)) {
            ControllerConfig controllerConfig = config(3);
            if (controllerConfig.hasListener())
                controllerConfig.listener().onClick(tv5Two);
        } else if (ObjectUtil.equals(v, tvCancel)) {
            ControllerConfig controllerConfig = config(4);
            if (controllerConfig.hasListener())
                controllerConfig.listener().onClick(tvCancel);
        }
    }

    private void initView() {
        tvOne = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_1_one);
        tv5One = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_5_one);
        tv5Two = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_5_two);
        tvCancel = findViewById(controllerView, R.id.tv_common_ui_dialog_controller_5_cancel);
        rl = findViewById(controllerView, R.id.rl_extra);
    }

    /**
     * The extras in config(0) are read first to set visibility and the progress listener. Each of
     * config(1) to config(4) is bound only when non-null; when config returns null for an index,
     * that view keeps whatever its layout defines.
     */
    private void bindView() {
        ControllerConfig controller0 = config(0);
        if (controller0 != null) {
            Map<String, Object> extra = controller0.getExtra();
            if(extra!=null&&!extra.isEmpty()){
                // For example, isForce true shows tvOne and hides rl, and false hides tvOne and
                // shows rl. Without the key, both keep their layout visibility.
                if(extra.containsKey("isForce")){
                    isForce = (Boolean) extra.get("isForce");
                    if(isForce){
                        tvOne.setVisibility(View.VISIBLE);
                        rl.setVisibility(View.GONE);
                    }else{
                        tvOne.setVisibility(View.GONE);
                        rl.setVisibility(View.VISIBLE);
                    }
                }
                // While the response for this url is in progress, show only the cancel button
                if(extra.containsKey("url")){
                    ProgressManager.getInstance().addResponseListener(String.valueOf(controller0.getExtra().get("url")), progressListener = new ProgressListener() {
                        @Override
                        public void onProgress(ProgressInfo progressInfo) {
                            // A finished transfer hides cancel and brings back whichever choice
                            // isForce selects; with isForce false, for example, rl becomes visible
                            // again.
                            if(progressInfo.isFinish()) {
                                tvCancel.setVisibility(View.GONE);
                                if (isForce) {
                                    tvOne.setVisibility(View.VISIBLE);
                                }else{
                                    rl.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // Checking for GONE makes the swap happen once per transfer. The
                                // first unfinished update shows cancel and hides tvOne or rl, and
                                // later updates with cancel already visible change nothing.
                                if (tvCancel.getVisibility()==View.GONE) {
                                    tvCancel.setVisibility(View.VISIBLE);
                                    if(isForce) {
                                        tvOne.setVisibility(View.GONE);
                                    }else{
                                        rl.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(long id, Exception e) {
                            // The error path posts its view changes to the main looper and
                            // restores the same state as a finished transfer: cancel hidden, tvOne
                            // or rl shown.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                tvCancel.setVisibility(View.GONE);
                                if (isForce) {
                                    tvOne.setVisibility(View.VISIBLE);
                                }else{
                                    rl.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    });
                }
            }
        }
        ControllerConfig controllerConfigOne = config(1);
        if (controllerConfigOne != null) {
            bindText(tvOne, controllerConfigOne);
            bindColor(tvOne, controllerConfigOne);
            bindListener(tvOne, controllerConfigOne);
        }
        ControllerConfig tv5OneController = config(2);
        if (tv5OneController != null) {
            bindText(tv5One, tv5OneController);
            bindColor(tv5One, tv5OneController);
            bindListener(tv5One, tv5OneController);
        }
        ControllerConfig tv5TwoController = config(3);
        if (tv5TwoController != null) {
            bindText(tv5Two, tv5TwoController);
            bindColor(tv5Two, tv5TwoController);
            bindListener(tv5Two, tv5TwoController);
        }
        ControllerConfig tvCancelController = config(4);
        if (tvCancelController != null) {
            bindText(tvCancel, tvCancelController);
            bindColor(tvCancel, tvCancelController);
            bindListener(tvCancel, tvCancelController);
        }
    }
}
