/*
 * Checks the app's JPush receiver two ways. A broadcast with the JPush arrival action and a
 * NotificationMessage extra must reach the receiver and mark the signed-in user's stored customer
 * starred. Direct calls with an empty notification must not fail, and opening it must start the
 * app's launch activity.
 */
package cn.zalvodex.jpush;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zalvodex.lib_api.manager.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Support.signIn;

/** A push that arrives for the signed-in customer and says they were starred marks the stored customer starred. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {
    @Test
    public void starredNoticeMarksTheStoredCustomer() {
        Application app = RuntimeEnvironment.getApplication();
        signIn("13800000001");
        // Precondition: the signed-in customer starts unstarred.
        assertFalse(UserManager.INSTANCE.getUser(app).getCustomer().getStared());

        NotificationMessage message = new NotificationMessage();
        message.notificationContent = "你已成为星标车主";
        // extraParam is a JSON string inside the extras JSON, with type 2, infoType 2 and infoId
        // 9.
        message.notificationExtras = "{\"extraParam\":\"{\\\"type\\\":2,\\\"infoType\\\":2,\\\"infoId\\\":\\\"9\\\"}\"}";
        // setPackage keeps the broadcast inside this app, so it is delivered to the app's own
        // receiver.
        app.sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_ARRIVED)
                .setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        // Broadcasts are delivered on the main looper, which is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(UserManager.INSTANCE.getUser(app).getCustomer().getStared());
    }

    @Test
    public void aNotificationWithoutExtrasArrivesAndItsTapOpensTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        cn.zalvodex.jpush.JPushMessageReceiver receiver = new cn.zalvodex.jpush.JPushMessageReceiver();
        // A message with no extras must be handled on arrival and on open without throwing.
        receiver.onNotifyMessageArrived(app, new NotificationMessage());
        receiver.onNotifyMessageOpened(app, new NotificationMessage());
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(app).getNextStartedActivity().getComponent());
    }
}
