package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDnsCallback;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.BottomSheetAccessibilityCommand;

/**
 * Does a blocking resolve on config.n: it queues a fetch, waits on pendingRequests for at most
 * min(config.i, 5000) ms, then reads the cache.
 */
class ResolveTask implements Runnable {

    public final HostResolver owner;
    public final HttpDnsCallback callback;
    public final String host;
    public final RequestIpType ipType;
    public Map extras;

    public ResolveTask(HostResolver owner, String host,
                       RequestIpType ipType, BottomSheetAccessibilityCommand callback) {
        this.owner = owner;
        this.host = host;
        this.ipType = ipType;
        this.callback = callback;
    }

    @Override
    public void run() {
        owner.fetchAsync(host, ipType);

        int timeout = owner.config.i;
        // wait for the pending request, at most 5 seconds
        timeout = Math.min(timeout, 5000);
        try {
            // An interrupt is only logged, and the cache is read anyway.
            owner.pendingRequests.b(host, ipType, timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            HttpDnsLog.a(e.getMessage(), e);
        }
        HTTPDNSResult hostObject = owner.cache.a(host, ipType);

        // With nothing cached, or a() true, this falls back to the system lookup whether or not
        // stale values are allowed.
        if (hostObject == null || hostObject.a()) {
            // With a null callback, the fetch and the wait still happen, and only the cache is
            // updated.
            if (callback != null) {
                callback.b(owner.resolveHost(host));
            }
        } else if (callback != null) {
            // Same rule as in resolve: addresses present, or the system lookup off, means the
            // cached result is returned.
            if ((hostObject.b != null && hostObject.b.length != 0) || (hostObject.c != null && hostObject.c.length != 0) || !owner.config.j) {
                callback.b(hostObject);
            } else {
                callback.b(owner.resolveHost(host));
            }
        }
    }
}
