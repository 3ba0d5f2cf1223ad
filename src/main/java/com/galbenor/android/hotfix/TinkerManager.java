package com.galbenor.android.hotfix;

import com.tencent.tinker.entry.ApplicationLike;

/**
 * Tinker's hold on the application: the delegate Tinker was installed with. The crash handler asks
 * it whether a patch is loaded; it is null while Tinker is not installed.
 */
public class TinkerManager {
    private static ApplicationLike sApplicationLike;

    public static ApplicationLike getTinkerApplicationLike() {
        return sApplicationLike;
    }
}
