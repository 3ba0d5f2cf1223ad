/*
 * A service with no work of its own; any attempt to bind to it throws
 * UnsupportedOperationException.
 */
package com.galbenor.android.hotfix;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FixService extends Service {
    public FixService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
