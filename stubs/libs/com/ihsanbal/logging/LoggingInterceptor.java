package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Stand-in for ihsanbal's LoggingInterceptor, handing on to OkHttp's HttpLoggingInterceptor:
 * request lines are logged under the request tag, response lines under the response tag, at the
 * android log priority given to log().
 */
public class LoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(final Builder builder) {
        // OkHttp's lines are logged as they come and sorted by the "<--" prefix of response lines.
        // The ihsanbal interceptor instead prints its own framed request and response blocks.
        delegate = new HttpLoggingInterceptor(message -> {
            boolean response = message.startsWith("<--");
            Log.println(builder.priority, response ? builder.responseTag : builder.requestTag, message);
        });
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(builder.level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
