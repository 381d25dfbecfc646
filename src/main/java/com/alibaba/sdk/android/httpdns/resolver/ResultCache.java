package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The answers by host and address family, each with the ttl it came with.
 */
public class ResultCache {
    private final ConcurrentHashMap<String, HTTPDNSResult> entries = new ConcurrentHashMap<>();

    private static String key(String host, RequestIpType type) {
        // The key is "host/type", so a both lookup has no entry of its own.
        return host + "/" + type;
    }

    /**
     * The stored result, or null. For both, the v4 and v6 entries joined (null unless both are
     * stored), stale as soon as either is.
     */
    public HTTPDNSResult get(String host, RequestIpType type) {
        if (type != RequestIpType.both) {
            return entries.get(key(host, type));
        }
        HTTPDNSResult v4 = entries.get(key(host, RequestIpType.v4));
        HTTPDNSResult v6 = entries.get(key(host, RequestIpType.v6));
        if (v4 == null || v6 == null) {
            return null;
        }
        // The joined result expires with whichever entry expires first. Example: v4 stored at 0
        // with ttl 60 ends at 60000 ms, and v6 stored at 10000 with ttl 30 ends at 40000 ms. The
        // v6 entry's ttl and queryTime are then used.
        HTTPDNSResult first = v4.queryTime + v4.ttl * 1000L <= v6.queryTime + v6.ttl * 1000L ? v4 : v6;
        // extra is taken from the IPv4 entry; each address list comes from its own family's entry.
        HTTPDNSResult joined = new HTTPDNSResult(host, v4.ips, v6.ipv6s, v4.extra);
        joined.ttl = first.ttl;
        joined.queryTime = first.queryTime;
        return joined;
    }

    /**
     * Stores an answer for the family asked (both fills both), from now on for its ttl.
     */
    public void put(String region, String host, RequestIpType type, String extra, ResolveResponse answer) {
        // both stores the answer as separate IPv4 and IPv6 entries with the same ttl.
        if (type != RequestIpType.v6) {
            store(host, RequestIpType.v4, answer.ips, extra, answer.ttl);
        }
        if (type != RequestIpType.v4) {
            store(host, RequestIpType.v6, answer.ipv6s, extra, answer.ttl);
        }
    }

    private void store(String host, RequestIpType type, String[] ips, String extra, int ttl) {
        // A missing list is stored as empty, so readers can check length without a null test.
        if (ips == null) {
            ips = new String[0];
        }
        HTTPDNSResult result = type == RequestIpType.v4
                ? new HTTPDNSResult(host, ips, new String[0], extra)
                : new HTTPDNSResult(host, new String[0], ips, extra);
        result.ttl = ttl;
        // queryTime is the local time of storing, so expiry counts from when the answer arrived.
        result.queryTime = System.currentTimeMillis();
        entries.put(key(host, type), result);
    }

    /**
     * Puts a reordered address list in place of the stored one of that family (entries are kept by
     * host and family only, so cacheKey selects nothing).
     */
    public void updateIps(String host, RequestIpType type, String cacheKey, String[] ips) {
        // When there is no entry, the reordered list is dropped. For both there is never an entry,
        // so nothing changes.
        HTTPDNSResult result = entries.get(key(host, type));
        if (result == null) {
            return;
        }
        // The stored object is changed in place, so anyone already holding it sees the new order.
        if (type == RequestIpType.v6) {
            result.ipv6s = ips;
        } else {
            result.ips = ips;
        }
    }
}
