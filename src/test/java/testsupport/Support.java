package testsupport;

import android.os.Looper;
import android.view.View;

import backend.Backend;
import backend.LoginEndpoints;

import com.google.gson.Gson;
import com.zalvodex.lib_api.manager.UserManager;
import com.zalvodex.lib_api.moudel.comm.entity.User;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * What every test needs.
 * <ul>
 * <li>The backend stand-in (stubs/backend) runs for every Robolectric test: {@link BackendPlugin} (listed in
 * src/test/resources/META-INF/services) starts it once, re-seeds its store from stubs/backend/data.json before each
 * test and sets galbenor.api.url to it before MyApplication starts. {@link #backend()} reads or changes its store.</li>
 * <li>Each test's app starts as in a fresh process: {@link FreshProcessPlugin} drops what an earlier test's app
 * left in static state.</li>
 * <li>{@link #signIn}: signs a seeded customer (stubs/backend/data.json "customers") in through the app's own save
 * path, UserManager.saveUser, with a token the backend issued.</li>
 * <li>{@link #tap}: clicks a view as a user does: a second later (the bindings drop clicks less than a second
 * apart), then runs what the click posted.</li>
 * <li>{@link #idleUntil}: network replies come back on other threads; this runs the main looper until the condition
 * holds, and fails after 20 s.</li>
 * </ul>
 */
public final class Support {
    private Support() {
    }

    public static Backend backend() {
        return Backend.get();
    }

    public static User signIn(String phone) {
        User user = new Gson().fromJson(LoginEndpoints.signIn(backend().store, phone), User.class);
        UserManager.INSTANCE.saveUser(RuntimeEnvironment.getApplication(), user);
        return user;
    }

    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
