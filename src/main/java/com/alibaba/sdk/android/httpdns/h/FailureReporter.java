package com.alibaba.sdk.android.httpdns.h;

import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

/**
 * The failure report channel: writes each report to the log.
 */
public class FailureReporter {
    /**
     * throwable is logged with its stack trace together with the url.
     */
    public void reportFailure(String url, Throwable throwable) {
        HttpDnsLog.e("request to " + url + " failed", throwable);
    }
}
