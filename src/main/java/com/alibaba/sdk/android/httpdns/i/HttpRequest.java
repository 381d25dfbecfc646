package com.alibaba.sdk.android.httpdns.i;

import com.alibaba.sdk.android.httpdns.RequestIpType;

/**
 * One request to an HTTPDNS server: the server address, its port, the timeout in ms, the server's
 * address family, and the path (with query).
 */
public class HttpRequest {
    public String ip;
    public int port;
    public final int timeout;
    public final RequestIpType ipType;
    public final String path;

    public HttpRequest(RequestIpType family, String address, int port, String path, int timeout) {
        this.ipType = family;
        this.ip = address;
        this.port = port;
        this.path = path;
        this.timeout = timeout;
    }

    public String url() {
        String host = ipType == RequestIpType.v6 ? "[" + ip + "]" : ip;
        return "http://" + host + ":" + port + path;
    }
}
