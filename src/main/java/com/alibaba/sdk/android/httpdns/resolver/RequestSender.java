/*
 * Lets callers dispatch a built resolve request with the settings and learn its outcome only
 * through the callback.
 */
package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.i.HttpRequest;
import com.alibaba.sdk.android.httpdns.i.RequestCallback;

/**
 * One way of sending a resolve request.
 */
public interface RequestSender {
    void send(HttpDnsConfig config, HttpRequest request,
              RequestCallback<ResolveResponse> callback);
}
