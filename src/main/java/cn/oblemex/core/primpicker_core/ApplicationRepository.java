/*
 * Keeps one process-wide Application in a static field. install() overwrites it unconditionally,
 * while application(Context) stores the context's application on first use and afterwards accepts
 * only contexts whose application matches the stored one.
 */
package cn.oblemex.core.primpicker_core;

import android.app.Application;
import android.content.Context;

import cn.oblemex.core.primpicker_core.utils.ObjectUtil;

/**
 * @file: ApplicationRepository.java
 * @description: application单例帮助类
 */
public class ApplicationRepository {

    private static Application sAPPLICATION = null;

    public static void install(Application application) {
        ApplicationRepository.sAPPLICATION = application;
    }

    /**
     * Returns null until install() or application(Context) has stored a value.
     */
    public static Application application() {
        return sAPPLICATION;
    }

    public static Application application(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (ObjectUtil.isNotNull(sAPPLICATION)) {
            if (ObjectUtil.equals(application, sAPPLICATION)) {
                return sAPPLICATION;
            } else {
                // A mismatching application is rejected with an exception rather than replacing
                // the stored one.
                throw new RuntimeException("application run at extreme status");
            }
        }
        return (ApplicationRepository.sAPPLICATION = application);
    }
}
