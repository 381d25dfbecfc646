package com.alibaba.sdk.android.httpdns.g;

/**
 * Hears the addresses of a host, fastest first.
 */
public interface IpProbeCallback {
    /**
     * ips holds the probed addresses, reordered, with no address added or dropped.
     */
    void onSorted(String host, String[] ips);
}
