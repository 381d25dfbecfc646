package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.g.IpProbeCallback;

/**
 * Writes the addresses reported by ipProber back as v4 entries, using the owner's cacheKey, which
 * is null.
 */
class ResolveAddressCallback implements IpProbeCallback {
    public final ResolveCallback owner;

    public ResolveAddressCallback(ResolveCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSorted(String host, String[] ips) {
        this.owner.owner.cache.updateIps(host, RequestIpType.v4,
                this.owner.cacheKey, ips);
    }
}
