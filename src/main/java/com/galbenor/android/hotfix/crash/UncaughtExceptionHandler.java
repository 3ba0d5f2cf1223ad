/*
 * Once installed as the thread default handler, it runs two tinker recovery checks on each
 * uncaught exception and then passes the crash to the handler that was the default when it was
 * built. The fast-crash check counts crashes within ten seconds of application start, per loaded
 * patch version, in tinker's shared preferences. It cleans the patch once that count reaches
 * MAX_CRASH_COUNT, and TinkerPatchListener reads the same counter to refuse that patch later. The
 * pre-verified check walks the cause chain for an Xposed-related IllegalAccessError; if it finds
 * one, it kills the other processes, cleans the patch and disables tinker. Both checks return
 * early when TinkerManager has no application-like or tinker did not load.
 */
package com.galbenor.android.hotfix.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import com.galbenor.android.hotfix.TinkerManager;
import com.galbenor.android.hotfix.reporter.TinkerReport;
import com.galbenor.android.hotfix.util.HotFixUtils;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.loader.shareutil.ShareConstants;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;

/**
 * 异常捕捉类，用来捕捉成功加载补丁包后的程序异常。<br/>
 * 在程序挂之前先捕捉到，并进行一些容错处理。
 */
public class UncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "UncaughtExceptionHandler";

    /**保留系统默认的异常捕捉器*/
    private final Thread.UncaughtExceptionHandler ueh;

    /**缓存的异常信息存储的文件名*/
    private static final String CRASH_FILE_NAME = "app_crash_";

    /**app快速启动的时间阀值*/
    private static final long QUICK_CRASH_ELAPSE = 10 * 1000;

    /**最大的app快速启动异常次数*/
    public static final int MAX_CRASH_COUNT = 3;

    /**
     * This text is matched inside an IllegalAccessError message, and it triggers cleanup only when
     * the cause chain also shows Xposed.
     */
    private static final String DALVIK_XPOSED_CRASH = "Class ref in pre-verified class resolved to unexpected implementation";

    /**
     * This captures whatever default handler exists at construction, so the instance must be built
     * before it is installed as the default; otherwise ueh would point back at this object and
     * forwarding would recurse.
     */
    public UncaughtExceptionHandler() {
        // 获取系统默认的UncaughtException处理器
        ueh = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * The recovery checks run before forwarding because the forwarded default handler normally
     * ends the process, and nothing here would run after that. When no earlier default handler
     * existed, these checks are all the crash gets.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        //尝试处理部分异常
        trySTException( ex);
        //快速崩溃的保护,若应用启动后快速崩溃多次，则自动回退补丁
        tinkerFastCrashProtect();
        //预验证阶段的崩溃处理
        tinkerPreVerifiedCrashHandler( ex);
        // 若在异常中，调用系统默认的异常处理器进行异常的处理。
        // 即弹一个系统异常框，提示异常信息，以便于工程师更好的定位问题
        if (ueh != null) {
            ueh.uncaughtException(thread, ex);
        }
    }

    //预留的异常处理入口，目前不做任何处理
    private void trySTException(Throwable ex) {
    }

    /**
     * 获取异常信息
     *
     * @param ex
     * @return
     */
    private String getExceptionInfo(Throwable ex) {
        // Prints the full stack trace, causes included, into an in-memory writer, then returns
        // header lines with the phone model followed by that trace.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        ex.printStackTrace(printWriter);
        StringBuffer crashMessageSB = new StringBuffer();
        crashMessageSB.append("--------- Device Id:");
        crashMessageSB.append("\n");
        crashMessageSB.append("--------- Crash Time:");
        crashMessageSB.append("\n");
        crashMessageSB.append("--------- Phone Model:");
        crashMessageSB.append(Build.MODEL);
        crashMessageSB.append("\n");
        crashMessageSB.append(writer.toString());
        return crashMessageSB.toString();
    }

    /**
     * 格式化下时间戳
     *
     * @param timeStamp
     * @return
     */
    private String getFormatTime(String timeStamp) {
        if (timeStamp == null) {
            return "";
        }
        // A 10-digit value is taken as seconds and padded to milliseconds, so "1234567890" becomes
        // "1234567890000". Other lengths are parsed as they are, and non-numeric text makes
        // Long.parseLong throw NumberFormatException.
        if (timeStamp.length() == 10) {
            timeStamp += "000";
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formatTime = formatter.format(Long.parseLong(timeStamp));
        return formatTime;
    }

    /**
     * 检查异常链中是否存在由Xposed导致的预验证阶段崩溃，
     * 若存在，则清除补丁并禁用tinker。
     *
     * @param t
     */
    private void tinkerPreVerifiedCrashHandler(Throwable t) {
        // Without the ApplicationLike registered with TinkerManager, or before tinker reports a
        // successful load, there is no loaded patch to clean, so the method returns.
        ApplicationLike applicationLike = TinkerManager.getTinkerApplicationLike();
        if (applicationLike == null || applicationLike.getApplication() == null) {
            TinkerLog.w(TAG, "applicationlike is null");
            return;
        }
        if (!TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike)) {
            TinkerLog.w(TAG, "tinker is not loaded");
            return;
        }
        boolean isCauseByXposed = false;
        Throwable throwable = t;
        // Walks from the thrown exception down through getCause(). Once any link is reported as
        // Xposed-related the flag stays set, so a deeper IllegalAccessError carrying the message
        // still counts even when Xposed was detected higher up.
        while (throwable != null) {
            // 是否是Xposed模块所导致的
            if (!isCauseByXposed) {
                isCauseByXposed = HotFixUtils.isXposedExists(throwable);
            }
            if (isCauseByXposed) {
                boolean detectXposedIncompatible = false;
                if ((throwable instanceof IllegalAccessError)
                        && throwable.getMessage() != null
                        && throwable.getMessage().contains(DALVIK_XPOSED_CRASH)) {
                    detectXposedIncompatible = true;
                }
                if (detectXposedIncompatible) {
                    // These steps run only for the first match, and the return then ends the walk;
                    // the disabled flag is written to shared preferences so it outlives this
                    // process.
                    TinkerReport.onXposedCrash();
                    TinkerLog.e(TAG, "have xposed: just clean tinker");
                    // kill all other process to ensure that all process's code is the same.
                    ShareTinkerInternals.killAllOtherProcess(applicationLike.getApplication());
                    TinkerApplicationHelper.cleanPatch(applicationLike);
                    ShareTinkerInternals.setTinkerDisableWithSharedPreferences(applicationLike.getApplication());
                    return;
                }
            }
            throwable = throwable.getCause();
        }
    }

    /**
     * 快速崩溃的保护。<br/>
     * 若应用启动后快速崩溃多次，则自动回退补丁。
     *
     * @return
     */
    private boolean tinkerFastCrashProtect() {
        ApplicationLike applicationLike = TinkerManager.getTinkerApplicationLike();
        if (applicationLike == null || applicationLike.getApplication() == null) {
            return false;
        }
        if (!TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike)) {
            return false;
        }
        // Milliseconds since application start: a crash 4000 ms after start counts as quick, while
        // one at 12000 ms leaves the counter untouched.
        long elapsedTime = SystemClock.elapsedRealtime() - applicationLike.getApplicationStartElapsedTime();
        // this process is quick crash if less than 10s, so we should think about that if we patch a bad patch!
        if (elapsedTime < QUICK_CRASH_ELAPSE) {
            // An empty version means no patch is loaded, so there is nothing to count or clean.
            String currentVersion = TinkerApplicationHelper.getCurrentVersion(applicationLike);
            if (ShareTinkerInternals.isNullOrNil(currentVersion)) {
                return false;
            }
            SharedPreferences sp = applicationLike.getApplication().getSharedPreferences(ShareConstants.TINKER_SHARE_PREFERENCE_CONFIG, Context.MODE_MULTI_PROCESS);
            // The counter is keyed by the loaded version, so each patch keeps its own count, and
            // it only grows across quick crashes because nothing here resets it.
            int count = sp.getInt(currentVersion, 0) + 1;
            // commit() writes synchronously, so the count is saved before the process dies right
            // after. It is saved on the cleaning crash too, so TinkerPatchListener refuses the same
            // patch (keyed by its md5) if it is delivered again.
            sp.edit().putInt(currentVersion, count).commit();
            // With MAX_CRASH_COUNT at 3, the first two quick crashes only log. On the third, a
            // stored 2 becomes 3, the patch is cleaned and the method returns true.
            if (count >= MAX_CRASH_COUNT) {
                // let tinker just load old apk first time to avoid the unhandled crash.
                TinkerReport.onFastCrashProtect();
                TinkerApplicationHelper.cleanPatch(applicationLike);
                TinkerLog.e(TAG, "tinker has fast crash more than %d, we just clean patch!", count);
                return true;
            } else {
                TinkerLog.e(TAG, "tinker has fast crash %d times", count);
            }
        }
        return false;
    }
}
