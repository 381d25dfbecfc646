package com.alibaba.sdk.android.httpdns.resolver;

/**
 * A server's answer for one host: the IPv4 and IPv6 addresses, the ttl in seconds and the extra
 * data.
 */
public class ResolveResponse {
    public final String host;
    public final String[] ips;
    public final String[] ipv6s;
    /**
     * The ttl is in seconds; ResultCache copies it into each entry it stores.
     */
    public final int ttl;
    public final String extra;

    public ResolveResponse(String host, String[] ips, String[] ipv6s, int ttl, String extra) {
        this.host = host;
        this.ips = ips;
        this.ipv6s = ipv6s;
        this.ttl = ttl;
        this.extra = extra;
    }
}
