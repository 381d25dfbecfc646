/*
 * Connects request watching to the failure channel: start and success do nothing, and a failure
 * passes the request's full URL and the thrown error to the reporter, which logs them.
 */
package com.alibaba.sdk.android.httpdns.i;

import com.alibaba.sdk.android.httpdns.h.FailureReporter;

/**
 * Reports each failed request to the failure channel.
 */
public class FailureReportWatcher implements WatchedRequestTask.Watcher {
    private final FailureReporter reporter;

    public FailureReportWatcher(FailureReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(HttpRequest request) {
    }

    @Override
    public void onFail(HttpRequest request, Throwable throwable) {
        reporter.reportFailure(request.url(), throwable);
    }
}
