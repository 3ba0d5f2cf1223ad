package testsupport;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Runs before Robolectric creates the application for each test (listed in META-INF/services). On a phone the app's
 * process-wide singletons live as long as its one Application; under Robolectric every test gets a new Application in
 * the same JVM. So that each test starts like a fresh process, this lets go of the singletons that would keep the
 * previous test's Application, activities or signed-in user: ARouter (initialised once, with the old context and
 * looper), the activity stack and run-state trackers (registered on the old Application only), the default EventBus
 * (still holding the old activities), the application-scope view models (GlobalScopeViewModel: the old state), blankj's SPUtils instances (the old
 * preferences) and the signed-in user (UserDatabaseManager keeps the old store).
 */
public final class FreshProcessPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        reset(() -> {
            set("com.alibaba.android.arouter.launcher.ARouter", null, "hasInit", false);
            set("com.alibaba.android.arouter.launcher._ARouter", null, "hasInit", false);
            call("com.alibaba.android.arouter.core.Warehouse", "clear");
        });
        reset(() -> {
            Object runState = call("com.zalvodex.lib_common.runtime.ApplicationRunStateManager", "getInstance");
            runState.getClass().getMethod("recycle").invoke(runState);
            set(runState.getClass().getName(), runState, "mApplication", null);
            Object stack = call("com.zalvodex.lib_common.runtime.ActivityStackManager", "getInstance");
            stack.getClass().getMethod("recycle").invoke(stack);
        });
        reset(() -> set("org.greenrobot.eventbus.EventBus", null, "defaultInstance", null));
        reset(() -> set("com.zalvodex.lib_common.mvvm.GlobalScopeViewModel", null, "globalScopeViewModel", null));
        reset(() -> ((java.util.Map<?, ?>) get("com.blankj.utilcode.util.SPUtils", "SP_UTILS_MAP")).clear());
        reset(() -> {
            // Before the first app has set MMKV up, nothing can have signed in.
            if (get("com.tencent.mmkv.MMKV", "sContext") != null) {
                Object companion = get("cn.zalvodex.database.user.UserDatabaseManager", "Companion");
                Object users = companion.getClass().getMethod("getInstance").invoke(companion);
                users.getClass().getMethod("logout").invoke(users);
            }
        });
    }

    private interface Step {
        void run() throws ReflectiveOperationException;
    }

    /** A class not in the build yet has nothing to reset. */
    private static void reset(Step step) {
        try {
            step.run();
        } catch (ClassNotFoundException absent) {
            // not built
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(String className, Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static Object call(String className, String method) throws ReflectiveOperationException {
        Method m = Class.forName(className).getDeclaredMethod(method);
        m.setAccessible(true);
        return m.invoke(null);
    }

    private static Object get(String className, String name) throws ReflectiveOperationException {
        Field field = Class.forName(className).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
