package com.alibaba.sdk.android.httpdns.g;

/**
 * Hears the addresses of a host, fastest first.
 */
public interface a {
    void a(String host, String[] ips);
}
