/*
 * Receives JPush callbacks and turns them into app events and navigation. Custom messages and
 * arriving notifications can post a PassiveLogoutEvent, and every arriving notification also posts
 * MessageReciveEvent. Notification extras are parsed in two stages: notificationExtras into
 * PushExtrasEntity, then its extraParam string into ExtraParam, whose type, ids and nested
 * AndroidModel drive read marking and the jump. Opening a notification jumps inside the app when
 * JpushModuleApplication reports it running; otherwise it starts the launcher activity with the
 * AndroidModel attached.
 */
package cn.zalvodex.jpush

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.zalvodex.arouter.provider.IMessageProvider
import cn.zalvodex.arouter.utils.AndroidModel
import cn.zalvodex.arouter.utils.ModelJumpUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.utils.SPUtils
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.MessageReciveEvent
import com.zalvodex.lib_common.eventbus.event.PassiveLogoutEvent

class JPushMessageReceiver : cn.jpush.android.service.JPushMessageReceiver() {
    private val TAG = "JPushMessageReceiver"

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "[onMessage] $customMessage")
        // Only contentType "1" acts, and its message text becomes the logout prompt; any other
        // custom message is only logged.
        if (customMessage.contentType == "1") {
            val message = customMessage.message
            EventBusUtils.sendEvent(PassiveLogoutEvent(message, 0))
        }
    }


    /**
     * 用户打开了通知
     * @param context 上下文
     * @param message 推送消息对象
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] $message")
        // Gson returns null for null input, so missing extras or a missing extraParam string give
        // a null extraParam and an empty router rather than an exception.
        val pushExtModuleEntity =
            Gson().fromJson(message.notificationExtras, PushExtrasEntity::class.java)
        // 消息外层包装数据
        val extraParam = Gson().fromJson(pushExtModuleEntity?.extraParam, ExtraParam::class.java) // 消息
        //模块跳转
        val router: String = extraParam?.ext?.moduleJump?.androidModel?.className ?: ""

        // Read marking is skipped when no ExtraParam was parsed, and when the target route is the
        // message center list, e.g. router "/message/CenterList".
        if (extraParam != null && router != "/message/CenterList") {
            // 标记该消息已读
            ARouter.getInstance().navigation(IMessageProvider::class.java)
                .messageIDRead(extraParam.infoId, extraParam.infoType)
        }
        // While the app is running, type 1 (the passive logout push) opens nothing. Other types
        // jump to the AndroidModel if the user is logged in, and to the login route if not.
        if (JpushModuleApplication.instance.isAppRun()) {
            // 只是提醒消息，不做跳转处理
            if (extraParam != null && extraParam.type != 1) {
                if (UserManager.isLogin(JpushModuleApplication.instance.applicationContext)) {
                    ModelJumpUtils.jump(extraParam.ext.moduleJump.androidModel)
                } else {
                    ARouter.getInstance().build("/login/login").navigation()
                }
            }
        } else {
            // When the app is not running, the launcher activity starts in a new task, because a
            // receiver context has no activity task. The AndroidModel, which may be null, is
            // passed under its class's canonical name as the key.
            val intent = context.packageManager.getLaunchIntentForPackage(
                context.packageName
            )
            if (intent != null) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )
                intent.putExtra(
                    AndroidModel::class.java.canonicalName,
                    extraParam?.ext?.moduleJump?.androidModel as Parcelable?
                )
                context.startActivity(intent)
            }
        }
    }

    /**
     * 多功能推送--按钮点击回调（推送中心上配置的按钮）
     * @param context 上下文
     * @param intent 点击意图
     */
    override fun onMultiActionClicked(
        context: Context?,
        intent: Intent
    ) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // Reads the button identifier JPush puts in the click intent. A missing value ends the
        // callback, and every value, known or not, is only logged.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }

        when (nActionExtra) {
            "my_extra1" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    /**
     * 收到推送通知
     */
    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        // Posted for every arriving notification before its extras are parsed, even when they hold
        // no ExtraParam.
        EventBusUtils.sendEvent(MessageReciveEvent(0))
        val pushExtModuleEntity =
            Gson().fromJson(message.notificationExtras, PushExtrasEntity::class.java)
        // 取消息外层包装数据
        val extraParam = Gson().fromJson(pushExtModuleEntity?.extraParam, ExtraParam::class.java) //取消息
        if (extraParam != null) {
            // Type 1 sends the notification content as the passive logout title. Type 2 sets
            // stared on the stored user's customer and saves the user. Other types do nothing.
            when (extraParam.type) {
                1 -> {
                    // 被动登录弹框的title
                    val title = message.notificationContent
                    // 抛出被动登出事件
                    EventBusUtils.sendEvent(PassiveLogoutEvent(title, 0))
                }
                2 -> {
                    val user = UserManager.getUser(context)
                    val customer = user?.customer
                    // If the stored user or its customer is null, the flag is not set, but
                    // saveUser still receives the user as it was read.
                    customer?.stared = true
                    UserManager.saveUser(context, user)
                }
                else -> {}
            }
        }
        Log.e(TAG, "[onNotifyMessageArrived] $message")

    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onRegister(context: Context, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId")
        // Saved under the "registrationId" key each time JPush reports a registration.
        SPUtils.put(context, "registrationId", registrationId)
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        // The tag, alias and mobile number results all defer to the base receiver, so the alias
        // sequence from JPushManager is not checked here.
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(
        context: Context?,
        isOn: Boolean,
        source: Int
    ) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }
}
