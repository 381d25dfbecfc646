package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.i.HttpException;
import com.alibaba.sdk.android.httpdns.i.RequestCallback;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

/**
 * Handles replies to requests queued by fetchAsync. The result is stored in the cache under
 * sessionTag, and for v4 or both the IPv4 list is also passed to ipProber.
 */
class ResolveCallback implements RequestCallback<ResolveResponse> {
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
        // cacheKey is always null here, so ResolveAddressCallback passes null to cache.updateIps.
        this.cacheKey = null;
    }

    @Override
    public void onSuccess(ResolveResponse result) {
        owner.cache.put(sessionTag, host, requestType,
                result.extra, result);


        if (requestType == RequestIpType.v4 || requestType == RequestIpType.both) {
            ResolveAddressCallback callback = new ResolveAddressCallback(this);
            owner.ipProber.probe(host, result.ips, callback);
        }
        this.owner.pendingRequests.finish(host, requestType);
    }

    @Override
    public void onFail(Throwable exception) {
        HttpDnsLog.w("ip request for " + this.host + " fail", exception);
        // Only an HttpException whose isAccountError() is true leaves a cache entry: a
        // ResolveResponse with no addresses and a ttl of 3600. Every other failure leaves the cache
        // untouched.
        if (exception instanceof HttpException) {
            if (((HttpException) exception).isAccountError()) {
                ResolveResponse result = new ResolveResponse(this.host, null, null, 3600, null);
                this.owner.cache.put(this.sessionTag, this.host, this.requestType,
                        null, result);
            }
        }
        owner.pendingRequests.finish(host, requestType);
    }
}
