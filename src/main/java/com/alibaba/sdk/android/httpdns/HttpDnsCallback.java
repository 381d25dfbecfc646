package com.alibaba.sdk.android.httpdns;

/**
 * Receives the answer of an asynchronous lookup.
 */
public interface HttpDnsCallback {
    /**
     * result holds the host's addresses; ttl and queryTime are set only once the cache stores it.
     */
    void onResult(HTTPDNSResult result);
}
