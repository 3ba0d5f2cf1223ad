package com.ihsanbal.logging;

/** Stand-in for LoggingInterceptor's level; each maps to OkHttp's HttpLoggingInterceptor level of the same name. */
public enum Level {
    BASIC
}
