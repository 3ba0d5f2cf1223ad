/*
 * Installs a crash collector as the process-wide default uncaught-exception handler, keeping the
 * previous handler. On a crash it builds a report of device id, time, model and stack trace and
 * saves it through FileLog. Then it either passes the crash to the saved handler or clears
 * activities and ends the process. `init` must run before any crash for the handler to be active.
 */
package com.galbenor.android.crash

import android.content.Context
import android.os.Build
import android.os.Process
import android.os.SystemClock
import com.blankj.utilcode.util.DeviceUtils
import com.zalvodex.lib_common.box.lifecycle.RecentActivityMonitor
import com.zalvodex.lib_common.utils.log.FileLog
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import kotlin.system.exitProcess

class CrashCollectHandler : Thread.UncaughtExceptionHandler {

    var mDefaultHandler: Thread.UncaughtExceptionHandler? = null

    var mContext: Context? = null

    // 文件名
    private val CRASH_FILE_NAME = "app_crash_"

    companion object {
        /**
         * The synchronized lazy delegate builds one shared instance even when several threads read
         * it first.
         */
        val instance: CrashCollectHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CrashCollectHandler()
        }
    }

    fun init(pContext: Context) {
        mContext = pContext
        // The current handler is saved before being replaced, so it can still receive crashes
        // later.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // The file name ends with milliseconds since boot, so each crash gets its own suffix.
        FileLog.saveCrashMsg(this.getExceptionInfo(e), CRASH_FILE_NAME + SystemClock.elapsedRealtime())

        // The crash goes to the saved handler only when handleException returns false and a
        // handler was saved; otherwise the process is shut down.
        if (!handleException(e) && mDefaultHandler != null) {
            mDefaultHandler?.uncaughtException(t, e)
        } else {
            RecentActivityMonitor.removeAllActivity()
            Process.killProcess(Process.myPid())
            exitProcess(0)
        }
    }

    /**
     * @return true:如果处理了该异常信息;否则返回false.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }

        return true
    }

    private fun getExceptionInfo(ex: Throwable): String {
        var result = StringWriter()
        val printWriter = PrintWriter(result)
        // The stack trace is written into `result` and appended after the header lines.
        ex.printStackTrace(printWriter)
        val stringBuffer = StringBuffer()
        stringBuffer.append("--------- Device Id:")
        stringBuffer.append(DeviceUtils.getUniqueDeviceId("examplevendor"))
        stringBuffer.append("\n")

        //Time
        stringBuffer.append("--------- Crash Time:")
        stringBuffer.append(getFormatTime(System.currentTimeMillis().toString()))
        stringBuffer.append("\n")

        //手机型号
        stringBuffer.append("--------- Phone Model:")
        stringBuffer.append(Build.MODEL)
        stringBuffer.append("\n")

        //Error
        stringBuffer.append(result)
        return stringBuffer.toString()
    }

    private fun getFormatTime(time: String): String {
        var time = time
        // A 10-digit value counts seconds, so three zeros turn it into milliseconds; the 13-digit
        // value from currentTimeMillis passes through unchanged.
        if (time.length == 10) {
            time = "${time}000"
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return sdf.format(time.toLong())
    }
}
