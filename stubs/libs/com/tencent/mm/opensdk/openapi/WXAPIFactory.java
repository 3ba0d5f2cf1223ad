package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Stand-in for WeChat OpenSDK (pay host). There is no WeChat to pay in: a pay request is answered
 * the way WeChat answers, by starting the app's {@code <package>.wxapi.WXPayEntryActivity} with the
 * response, and the answer is "cancelled" (errCode -2, unpaid). Only a test's own call to
 * {@link #setPayAnswerForTest} makes the next answers "paid" (errCode 0).
 */
public class WXAPIFactory {
    static final String EXTRA_TYPE = "_wxapi_command_type";
    static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    static final String EXTRA_PREPAY_ID = "_wxapi_payresp_prepayid";
    private static int payAnswer = -2;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new Api(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    /** For tests only: the errCode the next pay requests are answered with (0 paid, -2 unpaid). */
    public static void setPayAnswerForTest(int errCode) {
        payAnswer = errCode;
    }

    private static class Api implements IWXAPI {
        private final Context context;
        private String appId;

        Api(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) return false;
            Intent answer = new Intent()
                    .setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(EXTRA_TYPE, req.getType())
                    .putExtra(EXTRA_ERR_CODE, payAnswer)
                    .putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
            context.startActivity(answer);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != PayReq.TYPE) return false;
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            handler.onResp(resp);
            return true;
        }
    }
}
