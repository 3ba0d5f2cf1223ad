/*
 * Maps integer type codes to concrete dialog helpers. ControllerHelperFactory turns a controller
 * code plus a list of ControllerConfig into an IControllerHelper, and ContentHelperFactory turns a
 * content code plus one ContentConfig into an IContentHelper. The public entry point, create, only
 * hands the Context to a new DialogBuild. The two nested factories are protected, so only this
 * package or subclasses can reach them. Both switches fall back to their first helper class for
 * any code they do not list, so an unknown value still yields a helper instead of an error.
 */
package com.zalvodex.lib_common.widget.dialog.factory;

import android.content.Context;

import androidx.annotation.IntDef;

import com.zalvodex.lib_common.widget.dialog.factory.config.ContentConfig;
import com.zalvodex.lib_common.widget.dialog.factory.config.ControllerConfig;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.IControllerHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L10ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L1ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L2ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L3ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L4ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L5ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L6ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L7ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L8ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.content.L9ContentHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.controller.L1ControllerHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.controller.L2ControllerHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.controller.L3ControllerHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.controller.L4ControllerHelper;
import com.zalvodex.lib_common.widget.dialog.factory.helper.controller.L5ControllerHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public final class DialogFactory {
    /**
     * This IntDef has source retention only, so lint flags arguments to
     * ControllerHelperFactory.create that are not one of the five controller constants. Nothing
     * checks the value at runtime.
     */
    @IntDef({CONTROLLER_TYPE_1, CONTROLLER_TYPE_2, CONTROLLER_TYPE_3, CONTROLLER_TYPE_4, CONTROLLER_TYPE_5})
    @Retention(RetentionPolicy.SOURCE)
    @interface ControllerType {
    }

    /**
     * Gives the same lint-only restriction for the ten content constants accepted by
     * ContentHelperFactory.create.
     */
    @IntDef({CONTENT_TYPE_1, CONTENT_TYPE_2, CONTENT_TYPE_3, CONTENT_TYPE_4, CONTENT_TYPE_5, CONTENT_TYPE_6,
            CONTENT_TYPE_7, CONTENT_TYPE_8, CONTENT_TYPE_9, CONTENT_TYPE_10})
    @Retention(RetentionPolicy.SOURCE)
    @interface ContentType {
    }

    /**
     * controller
     **/
    public static final int CONTROLLER_TYPE_1 = 0x0101;
    /**
     * Each controller code is matched by a case label below, so the codes must stay distinct; two
     * equal values would be duplicate case labels and fail to compile.
     */
    public static final int CONTROLLER_TYPE_2 = 0x0103;
    public static final int CONTROLLER_TYPE_3 = 0x0105;
    public static final int CONTROLLER_TYPE_4 = 0x0107;
    public static final int CONTROLLER_TYPE_5 = 0x0108;

    /**
     * content
     **/
    public static final int CONTENT_TYPE_1 = 0x0201;
    /**
     * Like the controller codes, these are compared only by equality in ContentHelperFactory, so
     * no content code may equal another.
     */
    public static final int CONTENT_TYPE_2 = 0x0203;
    public static final int CONTENT_TYPE_3 = 0x0205;
    public static final int CONTENT_TYPE_4 = 0x0207;
    public static final int CONTENT_TYPE_5 = 0x0209;
    public static final int CONTENT_TYPE_6 = 0x2010;
    public static final int CONTENT_TYPE_7 = 0x2011;
    public static final int CONTENT_TYPE_8 = 0x2012;
    public static final int CONTENT_TYPE_9 = 0x2013;
    public static final int CONTENT_TYPE_10 = 0x2014;

    /**
     * Each call starts a new builder, and this class keeps no state, so each dialog gets its own
     * DialogBuild.
     */
    public static DialogBuild create(Context context) {
        return new DialogBuild(context);
    }

    protected static class ControllerHelperFactory {
        /**
         * Every call builds a fresh helper over the given configs list. CONTROLLER_TYPE_1 has no
         * case of its own, so it reaches the default branch and gets L1ControllerHelper, as does
         * any unlisted value such as 0.
         */
        protected static IControllerHelper create(@ControllerType int type, ArrayList<ControllerConfig> configs) {
            IControllerHelper helper;
            switch (type) {
                case CONTROLLER_TYPE_2:
                    helper = new L2ControllerHelper(configs);
                    break;
                case CONTROLLER_TYPE_3:
                    helper = new L3ControllerHelper(configs);
                    break;
                case CONTROLLER_TYPE_4:
                    helper = new L4ControllerHelper(configs);
                    break;
                case CONTROLLER_TYPE_5:
                    helper = new L5ControllerHelper(configs);
                    break;
                // The default branch also covers CONTROLLER_TYPE_1. Without it, helper could be
                // unassigned at the return and the method would not compile.
                default:
                    helper = new L1ControllerHelper(configs);
                    break;
            }
            return helper;
        }
    }

    protected static class ContentHelperFactory {
        /**
         * This has the same shape as the controller factory but takes one ContentConfig. For
         * example, CONTENT_TYPE_7 gives L7ContentHelper, while CONTENT_TYPE_1 or an unlisted code
         * such as 0x0202 gives L1ContentHelper through the default branch.
         */
        protected static IContentHelper create(@ContentType int type, ContentConfig config) {
            IContentHelper helper;

            switch (type) {
                case CONTENT_TYPE_2:
                    helper = new L2ContentHelper(config);
                    break;
                case CONTENT_TYPE_3:
                    helper = new L3ContentHelper(config);
                    break;
                case CONTENT_TYPE_4:
                    helper = new L4ContentHelper(config);
                    break;
                case CONTENT_TYPE_5:
                    helper = new L5ContentHelper(config);
                    break;
                case CONTENT_TYPE_6:
                    helper = new L6ContentHelper(config);
                    break;
                case CONTENT_TYPE_7:
                    helper = new L7ContentHelper(config);
                    break;
                case CONTENT_TYPE_8:
                    helper = new L8ContentHelper(config);
                    break;
                case CONTENT_TYPE_9:
                    helper = new L9ContentHelper(config);
                    break;
                case CONTENT_TYPE_10:
                    helper = new L10ContentHelper(config);
                    break;

                // This branch is the only path that serves CONTENT_TYPE_1, since that code has no
                // case above.
                default:
                    helper = new L1ContentHelper(config);
                    break;
            }
            return helper;
        }
    }

}
