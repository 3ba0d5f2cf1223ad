package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.Log;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for XUpdate: global settings (the app's http service, parser and failure listener)
 * and a per-check builder. A check runs through the app's own UpdateHttpService, parser and
 * prompter; the prompter's download goes through the http service too, and a completed download
 * the listener accepts is handed to the package installer.
 */
public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();
    private Application context;
    private boolean debug;
    private boolean wifiOnly;
    private boolean get;
    private boolean autoMode;
    private boolean silentInstall;
    private OnUpdateFailureListener failureListener;
    private IUpdateHttpService httpService;
    private IUpdateParser parser;

    public static XUpdate get() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) { this.debug = debug; return this; }
    public XUpdate isWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; return this; }
    public XUpdate isGet(boolean get) { this.get = get; return this; }
    /**
     * Stored and never read in this stub, unlike XUpdate, where auto mode downloads and installs
     * the update without showing the prompt.
     */
    public XUpdate isAutoMode(boolean autoMode) { this.autoMode = autoMode; return this; }
    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener l) { this.failureListener = l; return this; }
    public XUpdate supportSilentInstall(boolean silent) { this.silentInstall = silent; return this; }
    public XUpdate setIUpdateHttpService(IUpdateHttpService service) { this.httpService = service; return this; }
    public XUpdate setIUpdateParser(IUpdateParser parser) { this.parser = parser; return this; }

    public void init(Application application) {
        this.context = application;
    }

    public boolean isGet() { return get; }
    public IUpdateHttpService httpService() { return httpService; }
    public IUpdateParser parser() { return parser; }

    public void fail(UpdateError error) {
        if (debug) Log.w("XUpdate", "update failed: " + error.getCode() + " " + error.getMessage());
        if (failureListener != null) failureListener.onFailure(error);
    }

    private boolean onWifi(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** One update check started by newBuild(context)...update(). */
    public static class UpdateManager implements IUpdateProxy {
        private final Context context;
        private final Builder builder;

        UpdateManager(Builder builder) {
            this.builder = builder;
            this.context = builder.context;
        }

        public String url() { return builder.url; }
        public Map<String, Object> params() { return builder.params; }

        void update() {
            XUpdate x = XUpdate.get();
            if (x.httpService == null || x.parser == null) {
                x.fail(new UpdateError(UpdateError.CHECK_NET_REQUEST, "XUpdate is not initialised"));
                return;
            }
            if (x.wifiOnly && !x.onWifi(context)) {
                x.fail(new UpdateError(UpdateError.CHECK_NET_REQUEST, "not on wifi"));
                return;
            }
            builder.checker.check(this);
        }

        public void prompt(UpdateEntity entity) {
            PromptEntity promptEntity = new PromptEntity()
                    .setWidthRatio(builder.widthRatio)
                    .setIgnoreDownloadError(builder.ignoreDownloadError);
            builder.prompter.showPrompt(entity, this, promptEntity);
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public void startDownload(UpdateEntity entity, final OnFileDownloadListener listener) {
            final String url = entity.getDownloadUrl();
            File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            String path = new File(dir, "xupdate").getAbsolutePath() + File.separator;
            new File(path).mkdirs();
            String fileName = Uri.parse(url).getLastPathSegment();
            if (fileName == null || fileName.isEmpty()) fileName = "update.apk";
            XUpdate.get().httpService.download(url, path, fileName, new IUpdateHttpService.DownloadCallback() {
                @Override
                public void onStart() {
                    listener.onStart();
                }

                @Override
                public void onProgress(float progress, long total) {
                    listener.onProgress(progress, total);
                }

                @Override
                public void onSuccess(File file) {
                    if (listener.onCompleted(file)) install(file);
                }

                @Override
                public void onError(Throwable throwable) {
                    listener.onError(throwable);
                    XUpdate.get().fail(new UpdateError(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable.getMessage())));
                }
            });
        }

        private void install(File file) {
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        @Override
        public void cancelDownload() {
            XUpdate.get().httpService.cancelDownload(builder.url);
        }

        /** Settings of one check. */
        public static class Builder {
            final Context context;
            String url;
            final Map<String, Object> params = new HashMap<>();
            float widthRatio = -1f;
            boolean ignoreDownloadError;
            boolean backgroundUpdate;
            IUpdatePrompter prompter;
            DefaultUpdateChecker checker = new DefaultUpdateChecker();

            Builder(Context context) {
                this.context = context;
            }

            public Builder updateUrl(String url) { this.url = url; return this; }
            public Builder promptWidthRatio(float ratio) { this.widthRatio = ratio; return this; }
            public Builder promptIgnoreDownloadError(boolean ignore) { this.ignoreDownloadError = ignore; return this; }
            /**
             * Stored and never read here, unlike XUpdate, where it lets the user send the download
             * to the background.
             */
            public Builder supportBackgroundUpdate(boolean support) { this.backgroundUpdate = support; return this; }
            public Builder updatePrompter(IUpdatePrompter prompter) { this.prompter = prompter; return this; }
            public Builder updateChecker(DefaultUpdateChecker checker) { this.checker = checker; return this; }

            public void update() {
                new UpdateManager(this).update();
            }
        }
    }
}
