package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.resolver.l;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

/**
 * Handles replies to requests queued by fetchAsync. The result is stored in the cache under
 * sessionTag, and for v4 or both the IPv4 list is also passed to ipFetcher.
 */
class ResolveCallback implements com.alibaba.sdk.android.httpdns.i.i<l> {
    public final HostResolver owner;
    public final String host;
    public final RequestIpType requestType;
    public final String cacheKey;
    public final String sessionTag;

    public ResolveCallback(HostResolver owner, String host,
                           RequestIpType requestType, String sessionTag) {
        this.owner = owner;
        this.host = host;
        this.requestType = requestType;
        this.sessionTag = sessionTag;
        // cacheKey is always null here, so ResolveAddressCallback passes null to cache.d.
        this.cacheKey = null;
    }

    @Override
    public void a(l result) {
        owner.cache.f(sessionTag, host, requestType,
                result.e, result);


        if (requestType == RequestIpType.v4 || requestType == RequestIpType.both) {
            ResolveAddressCallback callback = new ResolveAddressCallback(this);
            owner.ipFetcher.a(host, result.b, callback);
        }
        this.owner.pendingRequests.a(host, requestType);
    }

    @Override
    public void b(Throwable exception) {
        HttpDnsLog.d("ip request for " + this.host + " fail", exception);
        // Only an i.b whose a_4() is true leaves a cache entry: an l with no addresses and a ttl
        // of 3600. Every other failure leaves the cache untouched.
        if (exception instanceof com.alibaba.sdk.android.httpdns.i.b) {
            if (((com.alibaba.sdk.android.httpdns.i.b) exception).a_4()) {
                l result = new l(this.host, null, null, 3600, null);
                this.owner.cache.f(this.sessionTag, this.host, this.requestType,
                        null, result);
            }
        }
        owner.pendingRequests.a(host, requestType);
    }
}
