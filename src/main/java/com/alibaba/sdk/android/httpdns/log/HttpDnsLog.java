package com.alibaba.sdk.android.httpdns.log;

import android.util.Log;

/**
 * Writes the client's errors and warnings to the Android log.
 */
public class HttpDnsLog {
    private static final String TAG = "httpdns";

    public static void e(String message, Throwable throwable) {
        // throwable may be null; the message is then logged alone.
        Log.e(TAG, message, throwable);
    }

    public static void w(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }
}
