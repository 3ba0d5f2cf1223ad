/*
 * Tracks upload and download progress per URL by wrapping OkHttp request and response bodies from
 * an interceptor. Listeners are registered by exact URL string, copied when a request passes the
 * interceptor, and dropped once a transfer finishes or fails, so a listener must be added again
 * for the next transfer to the same URL. Byte counting runs on the I/O thread, while every
 * callback is posted to the main thread with a snapshot of the progress. Listeners fire only for
 * clients built through with.
 */
package com.zalvodex.lib_api.progressmanager;

import android.os.Handler;
import android.os.Looper;

import com.zalvodex.lib_api.progressmanager.body.ProgressInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ForwardingSink;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 按 url 监听 OkHttp 请求体(上传)和响应体(下载)的进度, 回调在主线程
 */
public class ProgressManager {

    /**
     * Volatile so the double-checked lock in getInstance cannot hand out a half-built instance.
     */
    private static volatile ProgressManager instance;

    /**
     * Each map is locked on itself by add, listeners, remove and removeResponseListener.
     */
    private final Map<String, List<ProgressListener>> requestListeners = new HashMap<>();
    private final Map<String, List<ProgressListener>> responseListeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ProgressManager getInstance() {
        if (instance == null) {
            synchronized (ProgressManager.class) {
                if (instance == null) {
                    instance = new ProgressManager();
                }
            }
        }
        return instance;
    }

    /**
     * 给 OkHttpClient.Builder 加上进度拦截
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            String url = request.url().toString();
            // Lookup happens per call, so a listener added after the request was intercepted is
            // not seen; requests without a body pass through untouched.
            List<ProgressListener> up = listeners(requestListeners, url);
            if (up != null && request.body() != null) {
                request = request.newBuilder()
                        .method(request.method(), new ProgressRequestBody(url, request.body(), up))
                        .build();
            }
            // Download listeners are looked up only after the response arrives, so one added while
            // the request is in flight still applies.
            Response response = chain.proceed(request);
            List<ProgressListener> down = listeners(responseListeners, url);
            if (down != null && response.body() != null) {
                response = response.newBuilder()
                        .body(new ProgressResponseBody(url, response.body(), down))
                        .build();
            }
            return response;
        });
    }

    /**
     * 监听上传进度
     */
    public void addRequestListener(String url, ProgressListener listener) {
        add(requestListeners, url, listener);
    }

    /**
     * 监听下载进度
     */
    public void addResponseListener(String url, ProgressListener listener) {
        add(responseListeners, url, listener);
    }

    /**
     * 取消监听下载进度
     */
    public void removeResponseListener(String url, ProgressListener listener) {
        synchronized (responseListeners) {
            List<ProgressListener> list = responseListeners.get(url);
            if (list != null) list.remove(listener);
        }
    }

    /**
     * 通知该 url 的所有监听: 传输出错或被取消
     */
    public void notifyOnErorr(String url, Exception e) {
        // Clears both directions for the URL and reports the error with a fresh timestamp id
        // rather than the id of the transfer under way; with nothing registered no callback runs.
        List<ProgressListener> all = new ArrayList<>();
        List<ProgressListener> up = remove(requestListeners, url);
        List<ProgressListener> down = remove(responseListeners, url);
        if (up != null) all.addAll(up);
        if (down != null) all.addAll(down);
        long id = System.currentTimeMillis();
        handler.post(() -> {
            for (ProgressListener listener : all) listener.onError(id, e);
        });
    }

    private void add(Map<String, List<ProgressListener>> map, String url, ProgressListener listener) {
        // Lists are created on first use; adding the same listener twice makes it fire twice.
        synchronized (map) {
            List<ProgressListener> list = map.get(url);
            if (list == null) {
                list = new ArrayList<>();
                map.put(url, list);
            }
            list.add(listener);
        }
    }

    private List<ProgressListener> listeners(Map<String, List<ProgressListener>> map, String url) {
        synchronized (map) {
            List<ProgressListener> list = map.get(url);
            // Returns a copy, or null when nothing is registered, so callers iterate without
            // holding the lock and later changes do not alter a transfer already under way.
            return list == null || list.isEmpty() ? null : new ArrayList<>(list);
        }
    }

    private List<ProgressListener> remove(Map<String, List<ProgressListener>> map, String url) {
        synchronized (map) {
            return map.remove(url);
        }
    }

    /**
     * 把进度发到主线程; 结束时移除该 url 的监听
     */
    private void notifyProgress(Map<String, List<ProgressListener>> map, String url,
                                List<ProgressListener> listeners, ProgressInfo info) {
        // The live info keeps changing on the I/O thread before the posted task runs, so listeners
        // get a frozen copy.
        ProgressInfo copy = new ProgressInfo(info.getId());
        copy.setCurrentbytes(info.getCurrentbytes());
        copy.setContentLength(info.getContentLength());
        copy.setFinish(info.isFinish());
        // A finished transfer unregisters its URL here, while the posted loop still uses the
        // snapshot list.
        if (copy.isFinish()) remove(map, url);
        handler.post(() -> {
            for (ProgressListener listener : listeners) listener.onProgress(copy);
        });
    }

    private void notifyError(Map<String, List<ProgressListener>> map, String url,
                             List<ProgressListener> listeners, long id, Exception e) {
        // An error also unregisters the URL before the error is posted.
        remove(map, url);
        handler.post(() -> {
            for (ProgressListener listener : listeners) listener.onError(id, e);
        });
    }

    private class ProgressRequestBody extends RequestBody {
        private final String url;
        private final RequestBody delegate;
        private final List<ProgressListener> listeners;

        ProgressRequestBody(String url, RequestBody delegate, List<ProgressListener> listeners) {
            this.url = url;
            this.delegate = delegate;
            this.listeners = listeners;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // The id is the start time in milliseconds; contentLength may be -1 when unknown.
            ProgressInfo info = new ProgressInfo(System.currentTimeMillis());
            info.setContentLength(contentLength());
            // Counting sits below the buffer, so bytes are counted when the buffer passes them
            // down, not when the delegate writes them.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                int lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    try {
                        super.write(source, byteCount);
                    } catch (IOException e) {
                        // Listeners hear about the failure first, then the exception continues so
                        // the call still fails.
                        notifyError(requestListeners, url, listeners, info.getId(), e);
                        throw e;
                    }
                    info.setCurrentbytes(info.getCurrentbytes() + byteCount);
                    info.setFinish(info.getCurrentbytes() == info.getContentLength());
                    // Only a change of whole percent is reported: with 200000 bytes written in
                    // 8192-byte pieces, the first piece gives 4 and the next 8; with an unknown
                    // length of -1 the percent stays 0, so only the first write and the final
                    // notice reach listeners.
                    if (info.getPercent() != lastPercent || info.isFinish()) {
                        lastPercent = info.getPercent();
                        notifyProgress(requestListeners, url, listeners, info);
                    }
                }
            });
            // Without this flush, bytes still held in the buffer would never reach the sink or be
            // counted.
            delegate.writeTo(counting);
            counting.flush();
            // Covers an unknown or mismatched length, where the equality check never marks the
            // transfer finished.
            if (!info.isFinish()) {
                info.setFinish(true);
                notifyProgress(requestListeners, url, listeners, info);
            }
        }
    }

    private class ProgressResponseBody extends ResponseBody {
        private final String url;
        private final ResponseBody delegate;
        private final List<ProgressListener> listeners;
        private BufferedSource source;

        ProgressResponseBody(String url, ResponseBody delegate, List<ProgressListener> listeners) {
            this.url = url;
            this.delegate = delegate;
            this.listeners = listeners;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one counter and one buffer
            // over the delegate.
            if (source == null) {
                ProgressInfo info = new ProgressInfo(System.currentTimeMillis());
                info.setContentLength(contentLength());
                source = Okio.buffer(new ForwardingSource(delegate.source()) {
                    int lastPercent = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read;
                        try {
                            read = super.read(sink, byteCount);
                        } catch (IOException e) {
                            notifyError(responseListeners, url, listeners, info.getId(), e);
                            throw e;
                        }
                        // End of stream forces a final finished notice, unless the byte count
                        // already matched the length.
                        if (read == -1) {
                            if (!info.isFinish()) {
                                info.setFinish(true);
                                notifyProgress(responseListeners, url, listeners, info);
                            }
                            return read;
                        }
                        info.setCurrentbytes(info.getCurrentbytes() + read);
                        // Same whole-percent throttling as uploads; a known length is marked
                        // finished as soon as the count reaches it, before end of stream is read.
                        info.setFinish(info.getCurrentbytes() == info.getContentLength());
                        if (info.getPercent() != lastPercent || info.isFinish()) {
                            lastPercent = info.getPercent();
                            notifyProgress(responseListeners, url, listeners, info);
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
