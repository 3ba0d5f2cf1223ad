package cn.zalvodex.dayun.message.centre

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.app.NotificationManagerCompat
import cn.zalvodex.arouter.provider.IPushProvider
import cn.zalvodex.base.mvvm.BaseMvvmActivity
import cn.zalvodex.dayun.message.R
import cn.zalvodex.dayun.message.databinding.MessageActivityMessageCenterBinding
import cn.zalvodex.dayun.message.list.MessageListActivity
import cn.zalvodex.jpush.JPushManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.MessageReciveEvent
import org.greenrobot.eventbus.Subscribe

/**
 * The Java class that holds this constant is this file's facade, MessageCenterActivityKt.
 */
const val interactive_message_id = "1000000000"

@Route(path = "/message/CenterList")
class MessageCenterActivity :
    BaseMvvmActivity<MessageActivityMessageCenterBinding, MessageCenterViewModel>() {
    private val centerAdapter = MessageCenterAdapter()
    var totalReadNum: Int = 0
    override fun initView() {
        EventBusUtils.register(this)
        binding.refreshLaout.setOnRefreshListener {
            viewModel.loadingMessageCenterList()
        }
        binding.recyclerMessageType.adapter = centerAdapter
        centerAdapter.setOnItemClickListener { _, _, position ->
            centerAdapter.getItem(position).apply {
                MessageListActivity.openMessageListActivity(
                    this@MessageCenterActivity, this.name, this.id
                )
                // Opening a category takes its unread count off the badge. totalReadNum is not
                // changed here; it is worked out again when the list reloads.
                viewModel.setReadNum(totalReadNum - this.count)
            }
        }

        binding.btnOpenNotification.setOnClickListener {
            goToNotificationSettings()
        }

        // The banner shows only while notifications are off. onRestart checks again because the
        // user may change this in settings.
        if (isNotificationEnabled()) {
            binding.layoutNoticeOpen.visibility = View.GONE
        } else {
            binding.layoutNoticeOpen.visibility = View.VISIBLE
        }

        binding.imgClose.setOnClickListener {
            // Closing hides the banner only until the next onRestart check.
            binding.layoutNoticeOpen.visibility = View.GONE
        }
    }

    override fun initViewModelObserve() {
        viewModel.getMessageCenterListLiveData().observe(this) { list ->
            binding.refreshLaout.finishRefresh()
            centerAdapter.setList(list)
            // The total is rebuilt from zero on each load. For example, counts 2, 0 and 5 give a
            // badge of 7.
            totalReadNum = 0
            for (result in list) {
                totalReadNum += result.count
            }
            viewModel.setReadNum(totalReadNum)
        }
        // Every change to the read number is sent to the launcher badge through the push provider.
        viewModel.getReadNumState().observe(this) {
            val pushService = ARouter.getInstance()
                .navigation(IPushProvider::class.java)
            pushService.setBadgeNumber(applicationContext, it)
        }
        // Mark-all-read clears the shown notifications and sets the badge to 0. The list is not
        // reloaded here.
        viewModel.getMessageCenterKeyReadLiveData().observe(this) {
            JPushManager.clearAllNotifications(this)
            totalReadNum = 0
            viewModel.setReadNum(totalReadNum)

        }
    }

    /**
     * Any incoming message reloads the list, and the reload works out the badge again.
     */
    @Subscribe
    fun onMessageRecieveEvent(event: MessageReciveEvent?) {
        viewModel.loadingMessageCenterList()
    }

    override fun initData(intent: Intent) {
        viewModel.loadingMessageCenterList()
    }

    /**
     * The list and the banner are refreshed on return from a message list or from the settings
     * screen.
     */
    override fun onRestart() {
        super.onRestart()
        viewModel.loadingMessageCenterList()
        if (isNotificationEnabled()) {
            binding.layoutNoticeOpen.visibility = View.GONE
        } else {
            binding.layoutNoticeOpen.visibility = View.VISIBLE
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.message_center, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_read) {
            viewModel.loadingMessageKeyRead()
        }
        return super.onOptionsItemSelected(item)
    }

    //判断通知是否开启
    private fun isNotificationEnabled(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    //去开启通知
    private fun goToNotificationSettings() {
        val localIntent = Intent()
        // From O onward, the package goes in the platform's app-package extra. From Lollipop to N,
        // it goes in the plain "app_package" and "app_uid" extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            localIntent.putExtra("app_uid", applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("app_package", packageName)
            localIntent.putExtra("app_uid", applicationInfo.uid)
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.addCategory(Intent.CATEGORY_DEFAULT)
            localIntent.data = Uri.parse("package:$packageName")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.data = Uri.fromParts("package", packageName, null)
        } else {
            //4.4以下
            localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                localIntent.data = Uri.fromParts("package", packageName, null)
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                localIntent.action = Intent.ACTION_VIEW
                localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails")
                localIntent.putExtra("com.android.settings.ApplicationPkgName", packageName)
            }
        }
        startActivity(localIntent)
    }
}
