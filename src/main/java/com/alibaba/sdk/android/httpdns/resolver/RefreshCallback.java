/*
 * Handles the reply to a refresh queued by HostResolver.finishRequest. On success the response is
 * stored in the cache under sessionTag. For v4 or both, the IPv4 list also goes to ipProber, whose
 * RefreshAddressCallback writes the sorted list back. Both paths end with requestLatch.finish for
 * the same host and type. That releases a caller waiting in finishRequest and lets the next
 * refresh for that pair start.
 */
package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.i.HttpException;
import com.alibaba.sdk.android.httpdns.i.RequestCallback;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

class RefreshCallback implements RequestCallback<ResolveResponse> {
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
        // cacheKey is always null, so RefreshAddressCallback passes null to cache.updateIps.
        this.cacheKey = null;
    }

    @Override
    public void onSuccess(ResolveResponse result) {
        this.owner.cache.put(sessionTag, host, requestType,
                result.extra, result);

        if (requestType == RequestIpType.v4 || requestType == RequestIpType.both) {
            RefreshAddressCallback callback = new RefreshAddressCallback(this);
            this.owner.ipProber.probe(host, result.ips, callback);
        }
        // This runs after cache.put, so the new entry is stored before the latch opens.
        this.owner.requestLatch.finish(host, requestType);
    }

    @Override
    public void onFail(Throwable exception) {
        HttpDnsLog.w("ip request for " + this.host + " fail", exception);
        // Any failure other than an account error leaves the cache untouched.
        if (exception instanceof HttpException) {
            // Only an account error caches a ResolveResponse with no addresses and a ttl of 3600.
            if (((HttpException) exception).isAccountError()) {
                ResolveResponse result = new ResolveResponse(this.host, null, null, 3600, null);
                this.owner.cache.put(this.sessionTag, this.host, this.requestType,
                        null, result);
            }
        }
        this.owner.requestLatch.finish(host, requestType);
    }
}
