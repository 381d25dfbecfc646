package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.resolver.l;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

/**
 * Same as ResolveCallback except that it releases requestLatch, the latch finishRequest waits on,
 * instead of pendingRequests.
 */
class RefreshCallback implements com.alibaba.sdk.android.httpdns.i.i<l> {
    public final HostResolver owner;
    public final String host;
    public final RequestIpType requestType;
    public final String cacheKey;
    public final String sessionTag;

    public RefreshCallback(HostResolver owner, String host,
                           RequestIpType requestType, String sessionTag) {
        this.owner = owner;
        this.host = host;
        this.requestType = requestType;
        this.sessionTag = sessionTag;
        this.cacheKey = null;
    }

    @Override
    public void a(l result) {
        this.owner.cache.f(sessionTag, host, requestType,
                result.e, result);

        if (requestType == RequestIpType.v4 || requestType == RequestIpType.both) {
            RefreshAddressCallback callback = new RefreshAddressCallback(this);
            this.owner.ipFetcher.a(host, result.b, callback);
        }
        this.owner.requestLatch.a(host, requestType);
    }

    @Override
    public void b(Throwable exception) {
        HttpDnsLog.d("ip request for " + this.host + " fail", exception);
        if (exception instanceof com.alibaba.sdk.android.httpdns.i.b) {
            // Only an i.b whose a_4() is true caches an l with no addresses and a ttl of 3600.
            if (((com.alibaba.sdk.android.httpdns.i.b) exception).a_4()) {
                l result = new l(this.host, null, null, 3600, null);
                this.owner.cache.f(this.sessionTag, this.host, this.requestType,
                        null, result);
            }
        }
        this.owner.requestLatch.a(host, requestType);
    }
}
