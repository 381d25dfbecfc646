package com.alibaba.sdk.android.httpdns.resolver;

/**
 * One way of sending a resolve request.
 */
public interface i {
    void a(com.alibaba.sdk.android.httpdns.e.b config, com.alibaba.sdk.android.httpdns.i.d request,
           com.alibaba.sdk.android.httpdns.i.i<l> callback);
}
