package com.alibaba.sdk.android.httpdns.i;

import com.alibaba.sdk.android.httpdns.RequestIpType;

/**
 * One request to an HTTPDNS server: b the server address, c its port, e the timeout in ms, f the
 * server's address family, and the path (with query).
 */
public class d {
    public String b;
    public int c;
    public final int e;
    public final RequestIpType f;
    public final String path;

    public d(RequestIpType family, String address, int port, String path, int timeout) {
        this.f = family;
        this.b = address;
        this.c = port;
        this.path = path;
        this.e = timeout;
    }

    public String url() {
        String host = f == RequestIpType.v6 ? "[" + b + "]" : b;
        return "http://" + host + ":" + c + path;
    }
}
