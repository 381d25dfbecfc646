package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;

/**
 * Builds the resolve request for a host on the current server (IPv4 list first) and sends it.
 */
public class k {
    private final com.alibaba.sdk.android.httpdns.e.b config;
    private final e sender;

    public k(com.alibaba.sdk.android.httpdns.e.b config, e sender) {
        this.config = config;
        this.sender = sender;
    }

    public void a(String host, RequestIpType type, com.alibaba.sdk.android.httpdns.i.i<l> callback) {
        String query = type == RequestIpType.v4 ? "4" : type == RequestIpType.v6 ? "6" : "4,6";
        String path = "/" + config.accountId + "/d?host=" + host + "&query=" + query;
        com.alibaba.sdk.android.httpdns.b.c servers = config.e;
        com.alibaba.sdk.android.httpdns.i.d request = servers.a != null
                ? new com.alibaba.sdk.android.httpdns.i.d(RequestIpType.v4, servers.f(), servers.c(), path, config.i)
                : new com.alibaba.sdk.android.httpdns.i.d(RequestIpType.v6, servers.g(), servers.e(), path, config.i);
        sender.a(config, request, callback);
    }
}
