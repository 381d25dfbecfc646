package com.alibaba.sdk.android.httpdns;

/**
 * The addresses of one host. b holds the IPv4 addresses, c the IPv6 ones; h is set when they came
 * from the system lookup. The cache sets ttl (seconds) and queryTime (ms) when it stores the result.
 */
public class HTTPDNSResult {
    public final String host;
    public String[] b;
    public String[] c;
    public final String extra;
    public boolean h;
    public int ttl;
    public long queryTime;

    public HTTPDNSResult(String host, String[] ips, String[] ipv6s, String extra) {
        this.host = host;
        this.b = ips;
        this.c = ipv6s;
        this.extra = extra;
    }

    /**
     * True once the ttl has run out.
     */
    public boolean a() {
        return System.currentTimeMillis() >= queryTime + ttl * 1000L;
    }
}
