/*
 * Fluent builder for the bottom button region of a factory dialog. addConfig collects
 * ControllerConfig entries in order, and readyAndNext returns to the owning DialogBuild. At build
 * time DialogBuild checks the list against the controller type, then hands both to
 * DialogFactory.ControllerHelperFactory.
 */
package com.zalvodex.lib_common.widget.dialog.factory;

import com.zalvodex.lib_common.utils.ArrayUtil;
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IControllerHelper;

import java.util.ArrayList;

public final class ControllerBuild {
    private DialogBuild mParentBuilder;
    private int mControllerType;
    private ArrayList<ControllerConfig> mConfigs;

    private ControllerBuild() {
    }

    public ControllerBuild(DialogBuild parentBuilder, int controllerType) {
        this.mParentBuilder = parentBuilder;
        this.mControllerType = controllerType;
        // 3 is only the starting capacity; the list grows up to the limit that addConfig keeps.
        mConfigs = new ArrayList<>(3);
    }

    public ControllerBuild addConfig(ControllerConfig config) {
        // Keeps at most five configs by dropping the oldest: adding a sixth removes the first, so
        // the list then holds the second through the sixth.
        if (mConfigs.size() >= 5)
            mConfigs.remove(0);
        mConfigs.add(config);
        return this;
    }

    public DialogBuild readyAndNext() {
        return mParentBuilder;
    }

    /**
     * Package-private; DialogBuild calls it only after throwExceptionIfParamsIllegal passes.
     */
    IControllerHelper createHelper() {
        int type = getControllerType();
        ArrayList<ControllerConfig> configs = getConfigs();
        return DialogFactory.ControllerHelperFactory.create(type, configs);
    }

    void throwExceptionIfParamsIllegal() {
        // An empty list is rejected for every controller type, before the per-type minimums below.
        if (ArrayUtil.isEmpty(mConfigs)) {
            throw new IllegalArgumentException("dialog must have controller");
        }

        int configSize = mConfigs.size();
        // Each type sets a minimum count: type 1 needs one config, type 2 two and type 3 three.
        // Any type not checked here passes with one or more configs.
        if (getControllerType() == DialogFactory.CONTROLLER_TYPE_1) {
            if (configSize < 1) {
                throw new IllegalArgumentException("DialogFactory.CONTROLLER_TYPE_1 must have one config");
            }
        } else if (getControllerType() == DialogFactory.CONTROLLER_TYPE_2) {
            if (configSize < 2) {
                throw new IllegalArgumentException("DialogFactory.CONTROLLER_TYPE_2 must have two config");
            }
        } else if (getControllerType() == DialogFactory.CONTROLLER_TYPE_3) {
            if (configSize < 3) {
                throw new IllegalArgumentException("DialogFactory.CONTROLLER_TYPE_3 must have three config");
            }
        } else if (getControllerType() == DialogFactory.CONTROLLER_TYPE_4) {
            if (configSize < 1) {
                throw new IllegalArgumentException("DialogFactory.CONTROLLER_TYPE_4 must have three config");
            }
        } else if (getControllerType() == DialogFactory.CONTROLLER_TYPE_5) {
            if (configSize < 1) {
                throw new IllegalArgumentException("DialogFactory.CONTROLLER_TYPE_5 must have three config extra config");
            }
        }
    }

    private ArrayList<ControllerConfig> getConfigs() {
        return this.mConfigs;
    }

    private int getControllerType() {
        return mControllerType;
    }
}
