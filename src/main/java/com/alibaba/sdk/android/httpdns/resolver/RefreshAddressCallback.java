package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;

/**
 * Writes the addresses reported by ipFetcher back as v4 entries, using the owner's cacheKey, which
 * is null.
 */
class RefreshAddressCallback implements com.alibaba.sdk.android.httpdns.g.a {
    public final RefreshCallback owner;

    public RefreshAddressCallback(RefreshCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(String host, String[] ips) {
        this.owner.owner.cache.d(host, RequestIpType.v4,
                this.owner.cacheKey, ips);
    }
}
