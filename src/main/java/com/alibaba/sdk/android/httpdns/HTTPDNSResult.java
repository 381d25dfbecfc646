package com.alibaba.sdk.android.httpdns;

/**
 * The addresses of one host, IPv4 and IPv6; fromSystemLookup is set when they came from the
 * system lookup. The cache sets ttl (seconds) and queryTime (ms) when it stores the result.
 */
public class HTTPDNSResult {
    public final String host;
    public String[] ips;
    public String[] ipv6s;
    public final String extra;
    public boolean fromSystemLookup;
    public int ttl;
    public long queryTime;

    public HTTPDNSResult(String host, String[] ips, String[] ipv6s, String extra) {
        this.host = host;
        this.ips = ips;
        this.ipv6s = ipv6s;
        this.extra = extra;
    }

    /**
     * True once the ttl has run out.
     */
    public boolean isExpired() {
        // ttl * 1000L is done in long, so a large ttl cannot overflow int. Example: queryTime
        // 10000 and ttl 60 expire at 70000 ms; a ttl of 0 is expired at once.
        return System.currentTimeMillis() >= queryTime + ttl * 1000L;
    }
}
