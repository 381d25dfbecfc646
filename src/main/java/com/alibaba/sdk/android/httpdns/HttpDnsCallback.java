package com.alibaba.sdk.android.httpdns;

/**
 * Receives the answer of an asynchronous lookup.
 */
public interface HttpDnsCallback {
    void b(HTTPDNSResult result);
}
