package testsupport;

import backend.Backend;

import cn.zalvodex.database.user.UserDatabaseManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * Runs before Robolectric creates the application for each test (listed in META-INF/services): starts the backend
 * stand-in once, re-seeds its store, and points the app at it through galbenor.api.url. Each test's app starts as in a
 * new process: what an earlier test's app left in static state (ARouter's tables and init flag, EventBus subscribers,
 * the signed-in user of the MMKV user store) is dropped first.
 */
public final class BackendPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        Backend backend = Backend.get();
        backend.reset();
        System.setProperty("galbenor.api.url", backend.url());
        try {
            set(ARouter.class, "hasInit", false);
            LogisticsCenter.suspend();
            set(EventBus.class, "defaultInstance", null);
            if (get(MMKV.class, "sContext") != null) UserDatabaseManager.Companion.getInstance().logout();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object get(Class<?> owner, String name) throws ReflectiveOperationException {
        return field(owner, name).get(null);
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        field(owner, name).set(null, value);
    }
}
