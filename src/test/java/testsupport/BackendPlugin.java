package testsupport;

import backend.Backend;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Runs before Robolectric creates the application for each test (listed in META-INF/services): starts the backend
 * stand-in once, re-seeds its store, and points the app at it through galbenor.api.url.
 */
public final class BackendPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Backend backend = Backend.get();
        backend.reset();
        System.setProperty("galbenor.api.url", backend.url());
    }
}
