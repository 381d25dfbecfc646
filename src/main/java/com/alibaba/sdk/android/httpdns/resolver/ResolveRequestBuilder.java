/*
 * Turns a host and address family into the resolve path and pairs it with the server currently
 * selected in the shared server list. It then hands the request to the throttling sender, which
 * decides whether the 30 s limit applies.
 */
package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.b.ServerList;
import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.i.HttpRequest;
import com.alibaba.sdk.android.httpdns.i.RequestCallback;

/**
 * Builds the resolve request for a host on the current server (IPv4 list first) and sends it.
 */
public class ResolveRequestBuilder {
    private final HttpDnsConfig config;
    private final ThrottlingSender sender;

    public ResolveRequestBuilder(HttpDnsConfig config, ThrottlingSender sender) {
        this.config = config;
        this.sender = sender;
    }

    public void send(String host, RequestIpType type, RequestCallback<ResolveResponse> callback) {
        // The query names the families asked for: v4 gives 4, v6 gives 6 and both gives 4,6. E.g.
        // host a.example with both yields /{account}/d?host=a.example&query=4,6.
        String query = type == RequestIpType.v4 ? "4" : type == RequestIpType.v6 ? "6" : "4,6";
        String path = "/" + config.accountId + "/d?host=" + host + "&query=" + query;
        ServerList servers = config.servers;
        HttpRequest request = servers.ips != null
                ? new HttpRequest(RequestIpType.v4, servers.currentIp(), servers.currentPort(), path, config.timeout)
                : new HttpRequest(RequestIpType.v6, servers.currentIpv6(), servers.currentIpv6Port(), path, config.timeout);
        sender.send(config, request, callback);
    }
}
