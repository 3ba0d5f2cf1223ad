package cn.zalvodex.arouter;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.galbenor.module_me.mvvm.view.FeedbackActivity;
import com.zalvodex.module_login.mvvm.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.idleUntil;
import static testsupport.Support.signIn;

/**
 * The route tables the app registers at start and its login interceptor. Signed out, a route that needs
 * sign-in opens the login page with the route and its extras to go on to ("back"), and the held route is
 * interrupted; signed in, it goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent navigate(String path, NavCallback callback) {
        ARouter.getInstance().build(path).withString("from", "test").navigation(app, callback);
        idleUntil("a page opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void signedOutARouteThatNeedsSignInOpensLoginAndIsInterrupted() {
        AtomicBoolean interrupted = new AtomicBoolean();
        Intent login = navigate("/me/feedback", new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
            }

            @Override
            public void onInterrupt(Postcard postcard) {
                interrupted.set(true);
            }
        });
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("/me/feedback", login.getStringExtra(ARouterPath.PATH));
        assertEquals("test", login.getStringExtra("from"));
        idleUntil("the held route is interrupted", interrupted::get);
    }

    @Test
    public void signedInTheRouteGoesOn() {
        signIn("13800000001");
        assertEquals(FeedbackActivity.class.getName(), navigate("/me/feedback", null).getComponent().getClassName());
    }
}
