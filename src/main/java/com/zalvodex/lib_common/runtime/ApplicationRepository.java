/*
 * Holds one static Application. It is set either by install, which always overwrites it, or lazily
 * by the first application(Context) call. After that, application(Context) throws if the caller's
 * application context is a different object.
 */
package com.zalvodex.lib_common.runtime;

import android.app.Application;
import android.content.Context;

import com.zalvodex.lib_common.utils.ObjectUtil;

public final class ApplicationRepository {

    private static Application sAPPLICATION = null;

    public static void install(Application application) {
        sAPPLICATION = application;
    }

    public static Application application() {
        return sAPPLICATION;
    }

    public static Application application(Context context) {
        // The cast assumes getApplicationContext returns an Application instance.
        Application applicationMirror = (Application) context.getApplicationContext();

        if (ObjectUtil.isNotNull(sAPPLICATION)) {
            boolean equals = ObjectUtil.equals(applicationMirror, sAPPLICATION);

            if (!equals) { // context 映射的 app 对象与全局映射的对象不相等时，直接抛出异常
                throw new RuntimeException("application run at extreme status");
            }
        } else { //如果application 没有被初始化，则使用 镜像进行全局缓冲对象初始化
            sAPPLICATION = applicationMirror;
        }

        return sAPPLICATION;
    }

}
