package com.alibaba.sdk.android.httpdns.resolver;

/**
 * A server's answer for one host: b the IPv4 addresses, ipv6s the IPv6 ones, ttl in seconds, e the
 * extra data.
 */
public class l {
    public final String host;
    public final String[] b;
    public final String[] ipv6s;
    public final int ttl;
    public final String e;

    public l(String host, String[] ips, String[] ipv6s, int ttl, String extra) {
        this.host = host;
        this.b = ips;
        this.ipv6s = ipv6s;
        this.ttl = ttl;
        this.e = extra;
    }
}
