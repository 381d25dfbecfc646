package com.alibaba.sdk.android.httpdns.i;

/**
 * Reports each failed request to the failure channel.
 */
public class e implements g.a {
    private final com.alibaba.sdk.android.httpdns.h.a reporter;

    public e(com.alibaba.sdk.android.httpdns.h.a reporter) {
        this.reporter = reporter;
    }

    @Override
    public void a() {
    }

    @Override
    public void b(d request) {
    }

    @Override
    public void c(d request, Throwable throwable) {
        reporter.reportFailure(request.url(), throwable);
    }
}
