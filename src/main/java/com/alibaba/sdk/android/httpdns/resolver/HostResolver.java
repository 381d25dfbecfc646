package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.resolver.e;
import com.alibaba.sdk.android.httpdns.resolver.k;
import com.alibaba.sdk.android.httpdns.resolver.m;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BottomSheetAccessibilityCommand;

/**
 * Answers a lookup from the cache, from a queued background fetch or from the system resolver, in
 * that order of preference.
 */
public class HostResolver {

    public final com.alibaba.sdk.android.httpdns.e.b config;
    public final com.alibaba.sdk.android.httpdns.g.b ipFetcher;
    public final m cache;
    public final com.alibaba.sdk.android.httpdns.e.a requestLatch;
    public final com.alibaba.sdk.android.httpdns.e.a pendingRequests;
    public final k requestQueue;
    public final e sender;
    public boolean allowStale = true;

    public HostResolver(com.alibaba.sdk.android.httpdns.e.a pendingRequests, com.alibaba.sdk.android.httpdns.e.b config,
                        com.alibaba.sdk.android.httpdns.g.b ipFetcher,
                        e sender, k requestQueue, m cache) {
        this.config = config;
        this.ipFetcher = ipFetcher;
        this.requestQueue = requestQueue;
        this.cache = cache;
        this.sender = sender;
        this.pendingRequests = pendingRequests;
        this.requestLatch = new com.alibaba.sdk.android.httpdns.e.a();
    }


    public final void fetchAsync(String host, RequestIpType ipType) {
        // A request is queued only when pendingRequests.c returns true; ResolveCallback calls
        // pendingRequests.a for the same host and type on success and on failure.
        if (pendingRequests.c(host, ipType)) {
            ResolveCallback callback = new ResolveCallback(this, host, ipType,
                    config.h);
            requestQueue.a(host, ipType, callback);
        }
    }

    /**
     * 解析host
     */
    public final HTTPDNSResult resolveHost(String host) {
        // The system lookup runs only when config.j is set. Otherwise, on UnknownHostException or
        // when no address comes back, the shared n.a.b result is returned.
        if (config.j) {
            try {
                InetAddress[] inetAddresses = InetAddress.getAllByName(host);
                if (inetAddresses != null && inetAddresses.length > 0) {
                    List<String> ipv4s = new ArrayList<String>();
                    List<String> ipv6s = new ArrayList<String>();

                    // Addresses of any other family are dropped. A family with no addresses
                    // becomes a zero-length array, not null.
                    for (InetAddress inetAddress : inetAddresses) {
                        if (inetAddress instanceof Inet4Address) {
                            ipv4s.add(inetAddress.getHostAddress());
                        } else if (inetAddress instanceof Inet6Address) {
                            ipv6s.add(inetAddress.getHostAddress());
                        }
                    }

                    HTTPDNSResult result = new HTTPDNSResult(host, ipv4s.toArray(new String[0]), ipv6s.toArray(new String[0]), null);
                    // Among the resolver paths here, only results built from the system lookup get
                    // h set.
                    result.h = true;
                    return result;
                }

            } catch (UnknownHostException e) {
                // fall back to the empty result
            }
        }
        return com.alibaba.sdk.android.httpdns.n.a.b;
    }

    public final void finishRequest(String host, RequestIpType requestType, HTTPDNSResult hostObject) {
        // A refresh is queued only when requestLatch.c returns true; RefreshCallback later calls
        // requestLatch.a for the same pair.
        boolean needRefresh = requestLatch.c(host, requestType);
        if (needRefresh) {
            RefreshCallback callback = new RefreshCallback(this, host,
                    requestType, config.h);
            requestQueue.a(host, requestType, callback);
        }

        // The caller blocks only when nothing is cached or stale values are not allowed. The wait
        // is capped at 5000 ms: a config.i of 8000 waits 5000, and 2000 waits 2000. An interrupt
        // ends the wait early, and requestLatch.a runs either way.
        if (hostObject == null || !allowStale) {
            int timeout = Math.min(config.i, 5000);
            try {
                requestLatch.b(host, requestType, timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            requestLatch.a(host, requestType);
        }
    }

    public final void resolve(String host, RequestIpType ipType, BottomSheetAccessibilityCommand callback) {
        HTTPDNSResult result = cache.a(host, ipType);
        if (result == null || (result.a() && !allowStale)) {

            // 走到这里有两种情况
            // 1. 从未请求过这个host
            // 2. 请求过，但结果已过期(ttl过期，并且用户不允许过期ip)
            if (ipType == RequestIpType.both) {
                // For both, each family is checked on its own, so a fetch can be limited to the
                // family that is missing.
                HTTPDNSResult ipv4Result = cache.a(host, RequestIpType.v4);
                HTTPDNSResult ipv6Result = cache.a(host, RequestIpType.v6);

                boolean needFetchV4 = ipv4Result == null || ipv4Result.a();
                boolean needFetchV6 = ipv6Result == null || ipv6Result.a();

                // at least one family is still cached: fetch only the missing one
                if (!needFetchV4 || !needFetchV6) {

                    if (needFetchV4) {
                        config.n.execute(new ResolveTask(this, host, RequestIpType.v4,
                                callback));
                    } else if (needFetchV6) {
                        config.n.execute(new ResolveTask(this, host, RequestIpType.v6,
                                callback));
                    }

                    return;
                }

            }

            // One task on executor config.n handles the requested type when nothing usable is
            // cached, including both when each family needs fetching.
            config.n.execute(new ResolveTask(this, host, ipType, callback));

        } else {

            // A result where a() is true is served only when stale values are allowed; a
            // background fetch is queued alongside it.
            if (result.a()) {
                fetchAsync(host, ipType);
            }

            // A cached result goes out directly if it holds any IPv4 or IPv6 address, or when the
            // system lookup is off. Otherwise the lookup runs on config.n instead of the calling
            // thread.
            if ((result.b != null && result.b.length != 0) || (result.c != null && result.c.length != 0) || !config.j) {
                callback.b(result);
                return;
            }

            config.n.execute(new CallbackTask(this, callback, host));
        }
    }


}
