package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Stand-in for JPush's JPushMessageReceiver: a broadcast receiver that hands each push event to
 * the matching callback. The event is the intent action; the message travels as the serializable
 * extra {@link #EXTRA_MESSAGE}.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_NOTIFICATION_ARRIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String ACTION_CONNECTION = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_COMMAND_RESULT = "cn.jpush.android.intent.COMMAND_RESULT";
    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.EXTRA_MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) return;
        Object message = intent.getSerializableExtra(EXTRA_MESSAGE);
        switch (action) {
            case ACTION_MESSAGE: onMessage(context, (CustomMessage) message); break;
            case ACTION_REGISTRATION: onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID)); break;
            case ACTION_NOTIFICATION_ARRIVED: onNotifyMessageArrived(context, (NotificationMessage) message); break;
            case ACTION_NOTIFICATION_OPENED: onNotifyMessageOpened(context, (NotificationMessage) message); break;
            case ACTION_NOTIFICATION_DISMISSED: onNotifyMessageDismiss(context, (NotificationMessage) message); break;
            case ACTION_NOTIFICATION_CLICK_ACTION: onMultiActionClicked(context, intent); break;
            case ACTION_CONNECTION: onConnected(context, intent.getBooleanExtra(EXTRA_CONNECTION_CHANGE, false)); break;
            case ACTION_COMMAND_RESULT: onCommandResult(context, (CmdMessage) message); break;
            case ACTION_ALIAS_RESULT: onAliasOperatorResult(context, (JPushMessage) message); break;
            default: break;
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    /**
     * onReceive has no action that leads to this callback, nor to onCheckTagOperatorResult,
     * onMobileNumberOperatorResult or onNotificationSettingsCheck, so in this stub they never
     * fire. The JPush SDK calls the tag callbacks with the result of each tag request.
     */
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
