/*
 * Runs a pay request through the SDK's WXAPI and WXPayEntryActivity and records in seen what
 * reaches the app: the listener added to PayState and this test's PayStateEvent subscriber. pay
 * initialises PayState for order-1, adds the listener, registers for events, sends the request and
 * builds the started entry activity, which must already be finishing after setup. Each test sets
 * the answer code through setPayAnswerForTest before paying, and unpaidAgain puts it back to -2
 * and unregisters the test.
 */
package com.galbenor.android.wxapi;

import android.app.Application;
import android.content.Intent;

import com.galbenor.module_service.event.PayStateEvent;
import com.galbenor.module_service.state.OnPayStateListener;
import com.galbenor.module_service.state.PayState;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * WeChat's answer to a pay request comes back through WXPayEntryActivity, which tells PayState (and, when paid,
 * posts PayStateEvent) and closes. The pay stand-in answers unpaid unless the test itself sets paid.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The subscriber and the listener both append here, so the order of entries shows that the
     * event is posted before the listener is told.
     */
    private final List<String> seen = new ArrayList<>();

    @Subscribe
    public void onPayState(PayStateEvent event) {
        seen.add("event");
    }

    @After
    public void unpaidAgain() {
        WXAPIFactory.setPayAnswerForTest(-2);
        EventBus.getDefault().unregister(this);
    }

    private void pay() {
        // The order id given to initPay is the one the listener gets back.
        PayState.Companion.getInstance(null).initPay("order-1");
        PayState.Companion.getInstance(null).addPayStateListener(new OnPayStateListener() {
            @Override
            public void onState(boolean isPay, String orderId) {
                seen.add(orderId + (isPay ? " paid" : " unpaid"));
            }
        });
        EventBus.getDefault().register(this);
        // The answer comes back as a start of WXPayEntryActivity, which is then built from that
        // intent.
        WXAPIFactory.createWXAPI(app, "WX_APP_ID_PLACEHOLDER").sendReq(new PayReq());
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void anUnpaidAnswerIsRelayedAsUnpaid() {
        pay();
        assertEquals(List.of("order-1 unpaid"), seen);
    }

    @Test
    public void aPaidAnswerIsRelayedAndAnnounced() {
        WXAPIFactory.setPayAnswerForTest(0);
        pay();
        assertEquals(List.of("event", "order-1 paid"), seen);
    }
}
