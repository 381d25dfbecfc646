package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDnsCallback;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.BottomSheetAccessibilityCommand;

/**
 * Does a blocking resolve on config.executor: it queues a fetch, waits on pendingRequests for at
 * most min(config.timeout, 5000) ms, then reads the cache.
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

        int timeout = owner.config.timeout;
        // wait for the pending request, at most 5 seconds
        timeout = Math.min(timeout, 5000);
        try {
            // An interrupt is only logged, and the cache is read anyway.
            owner.pendingRequests.await(host, ipType, timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            HttpDnsLog.e(e.getMessage(), e);
        }
        HTTPDNSResult hostObject = owner.cache.get(host, ipType);

        // With nothing cached, or an expired result, this falls back to the system lookup whether or
        // not stale values are allowed.
        if (hostObject == null || hostObject.isExpired()) {
            // With a null callback, the fetch and the wait still happen, and only the cache is
            // updated.
            if (callback != null) {
                callback.onResult(owner.resolveHost(host));
            }
        } else if (callback != null) {
            // Same rule as in resolve: addresses present, or the system lookup off, means the
            // cached result is returned.
            if ((hostObject.ips != null && hostObject.ips.length != 0) || (hostObject.ipv6s != null && hostObject.ipv6s.length != 0) || !owner.config.systemLookupFallback) {
                callback.onResult(hostObject);
            } else {
                callback.onResult(owner.resolveHost(host));
            }
        }
    }
}
