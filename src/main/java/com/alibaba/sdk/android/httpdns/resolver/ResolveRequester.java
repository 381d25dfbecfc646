package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.resolver.i;
import com.alibaba.sdk.android.httpdns.resolver.l;
import com.alibaba.sdk.android.httpdns.resolver.s;

/**
 * Sends one resolve request through nested i.g wrappers, with RequestMonitor outermost, on
 * executor config.n.
 */
public class ResolveRequester implements i {
    public final com.alibaba.sdk.android.httpdns.k.d updater;
    public final s callback;
    public long lastRequestTime = 0;

    public ResolveRequester(com.alibaba.sdk.android.httpdns.k.d updater, s callback) {
        this.updater = updater;
        this.callback = callback;
    }


    @Override
    public void a(com.alibaba.sdk.android.httpdns.e.b config, com.alibaba.sdk.android.httpdns.i.d request,
                  com.alibaba.sdk.android.httpdns.i.i resultCallback) {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - this.lastRequestTime;
        // at most one request every 30 seconds
        if (interval < 30000) {
            resultCallback.b(com.alibaba.sdk.android.httpdns.n.a.c);
            return;
        }

        // The time is recorded before sending, so a send that fails still starts a new 30 s
        // window.
        this.lastRequestTime = currentTime;
        com.alibaba.sdk.android.httpdns.i.j<l> parser = new IpResponseParser();
        com.alibaba.sdk.android.httpdns.i.c worker = new com.alibaba.sdk.android.httpdns.i.c<>(request, parser);

        com.alibaba.sdk.android.httpdns.i.e listener =
                new com.alibaba.sdk.android.httpdns.i.e(new com.alibaba.sdk.android.httpdns.h.a());
        com.alibaba.sdk.android.httpdns.i.g innerWorker = new com.alibaba.sdk.android.httpdns.i.g<>(worker, listener);
        com.alibaba.sdk.android.httpdns.i.g logger = new com.alibaba.sdk.android.httpdns.i.g<>(innerWorker,
                new RequestMonitor(config, this.updater, this.callback));

        try {
            config.n.execute(new com.alibaba.sdk.android.httpdns.i.f<>(logger,
                    resultCallback));
        } catch (Throwable requestErr) {
            resultCallback.b(requestErr);
        }
    }
}
