package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.e.LookupLatches;
import com.alibaba.sdk.android.httpdns.g.IpProber;
import com.alibaba.sdk.android.httpdns.n.Constants;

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

    public final HttpDnsConfig config;
    public final IpProber ipProber;
    public final ResultCache cache;
    public final LookupLatches requestLatch;
    public final LookupLatches pendingRequests;
    public final ResolveRequestBuilder requestBuilder;
    public final ThrottlingSender sender;
    public boolean allowStale = true;

    public HostResolver(LookupLatches pendingRequests, HttpDnsConfig config,
                        IpProber ipProber,
                        ThrottlingSender sender, ResolveRequestBuilder requestBuilder, ResultCache cache) {
        this.config = config;
        this.ipProber = ipProber;
        this.requestBuilder = requestBuilder;
        this.cache = cache;
        this.sender = sender;
        this.pendingRequests = pendingRequests;
        this.requestLatch = new LookupLatches();
    }


    public final void fetchAsync(String host, RequestIpType ipType) {
        // A request is queued only when pendingRequests.start returns true; ResolveCallback calls
        // pendingRequests.finish for the same host and type on success and on failure.
        if (pendingRequests.start(host, ipType)) {
            ResolveCallback callback = new ResolveCallback(this, host, ipType,
                    config.region);
            requestBuilder.send(host, ipType, callback);
        }
    }

    /**
     * 解析host
     */
    public final HTTPDNSResult resolveHost(String host) {
        // The system lookup runs only when config.systemLookupFallback is set. Otherwise, on
        // UnknownHostException or when no address comes back, the shared Constants.EMPTY_RESULT is
        // returned.
        if (config.systemLookupFallback) {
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
                    // fromSystemLookup set.
                    result.fromSystemLookup = true;
                    return result;
                }

            } catch (UnknownHostException e) {
                // fall back to the empty result
            }
        }
        return Constants.EMPTY_RESULT;
    }

    public final void finishRequest(String host, RequestIpType requestType, HTTPDNSResult hostObject) {
        // A refresh is queued only when requestLatch.start returns true; RefreshCallback later calls
        // requestLatch.finish for the same pair.
        boolean needRefresh = requestLatch.start(host, requestType);
        if (needRefresh) {
            RefreshCallback callback = new RefreshCallback(this, host,
                    requestType, config.region);
            requestBuilder.send(host, requestType, callback);
        }

        // The caller blocks only when nothing is cached or stale values are not allowed. The wait
        // is capped at 5000 ms: a config.timeout of 8000 waits 5000, and 2000 waits 2000. An
        // interrupt ends the wait early, and requestLatch.finish runs either way.
        if (hostObject == null || !allowStale) {
            int timeout = Math.min(config.timeout, 5000);
            try {
                requestLatch.await(host, requestType, timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            requestLatch.finish(host, requestType);
        }
    }

    public final void resolve(String host, RequestIpType ipType, BottomSheetAccessibilityCommand callback) {
        HTTPDNSResult result = cache.get(host, ipType);
        if (result == null || (result.isExpired() && !allowStale)) {

            // 走到这里有两种情况
            // 1. 从未请求过这个host
            // 2. 请求过，但结果已过期(ttl过期，并且用户不允许过期ip)
            if (ipType == RequestIpType.both) {
                // For both, each family is checked on its own, so a fetch can be limited to the
                // family that is missing.
                HTTPDNSResult ipv4Result = cache.get(host, RequestIpType.v4);
                HTTPDNSResult ipv6Result = cache.get(host, RequestIpType.v6);

                boolean needFetchV4 = ipv4Result == null || ipv4Result.isExpired();
                boolean needFetchV6 = ipv6Result == null || ipv6Result.isExpired();

                // at least one family is still cached: fetch only the missing one
                if (!needFetchV4 || !needFetchV6) {

                    if (needFetchV4) {
                        config.executor.execute(new ResolveTask(this, host, RequestIpType.v4,
                                callback));
                    } else if (needFetchV6) {
                        config.executor.execute(new ResolveTask(this, host, RequestIpType.v6,
                                callback));
                    }

                    return;
                }

            }

            // One task on executor config.executor handles the requested type when nothing usable is
            // cached, including both when each family needs fetching.
            config.executor.execute(new ResolveTask(this, host, ipType, callback));

        } else {

            // An expired result is served only when stale values are allowed; a
            // background fetch is queued alongside it.
            if (result.isExpired()) {
                fetchAsync(host, ipType);
            }

            // A cached result goes out directly if it holds any IPv4 or IPv6 address, or when the
            // system lookup is off. Otherwise the lookup runs on config.executor instead of the
            // calling thread.
            if ((result.ips != null && result.ips.length != 0) || (result.ipv6s != null && result.ipv6s.length != 0) || !config.systemLookupFallback) {
                callback.onResult(result);
                return;
            }

            config.executor.execute(new CallbackTask(this, callback, host));
        }
    }


}
