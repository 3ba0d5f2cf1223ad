/*
 * Starts the app through TinkerApplication, passing the application delegate and the loader as
 * class names in strings rather than class references.
 */
package com.galbenor.android;

import com.tencent.tinker.loader.app.TinkerApplication;

public class MainApplication extends TinkerApplication {

    public MainApplication() {
        super(15, "com.galbenor.android.MainApplicationLike",
                "com.tencent.tinker.loader.TinkerLoader", false, false);
    }
}
