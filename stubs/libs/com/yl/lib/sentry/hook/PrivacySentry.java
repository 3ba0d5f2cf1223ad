package com.yl.lib.sentry.hook;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Stand-in for PrivacySentry (a build-time hook that watches privacy API calls). No API is hooked
 * here; it keeps the configuration and the moment the privacy notice was shown, and when file
 * results are on it writes that record to the result file once the watch time is over and hands
 * the path to the callback.
 */
public class PrivacySentry {
    public static class Privacy {
        private static PrivacySentryBuilder builder;
        private static Application application;
        private static long privacyShowTime;

        public static void init(Application app, PrivacySentryBuilder config) {
            application = app;
            builder = config;
            if (config.debug) Log.d("PrivacySentry", "watching for " + config.watchTime + " ms");
            if (config.enableFileResult && config.watchTime > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(Privacy::writeResult, config.watchTime);
            }
        }

        public static void initTransform(Application app) {
            application = app;
        }

        public static void updatePrivacyShow() {
            privacyShowTime = System.currentTimeMillis();
        }

        private static void writeResult() {
            File file = new File(application.getFilesDir(), builder.resultFileName + ".txt");
            try (FileWriter writer = new FileWriter(file)) {
                writer.write("privacyShowTime=" + privacyShowTime + "\n");
            } catch (IOException e) {
                Log.w("PrivacySentry", "result file not written", e);
                return;
            }
            if (builder.resultCallBack != null) builder.resultCallBack.onResultCallBack(file.getAbsolutePath());
        }
    }
}
