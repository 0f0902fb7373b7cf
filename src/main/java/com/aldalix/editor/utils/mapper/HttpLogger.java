package com.aldalix.editor.utils.mapper;

import com.aldalix.editor.utils.LogUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Hands the lines of OkHttp's request and response log to the app's debug log, which is on only
 * in debug builds.
 */
class HttpLogger implements HttpLoggingInterceptor.Logger {
    private static final String TAG = "RemoteHelper";

    final ApiClient client;

    HttpLogger(ApiClient client) {
        this.client = client;
    }

    @Override
    public void log(String message) {
        LogUtils.i(TAG, message);
    }
}
