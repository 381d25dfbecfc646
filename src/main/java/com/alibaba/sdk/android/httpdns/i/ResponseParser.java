package com.alibaba.sdk.android.httpdns.i;

/**
 * Turns a response body into a value.
 */
public interface ResponseParser<T> {
    /**
     * Anything thrown here reaches the caller of send as the request's failure.
     */
    T parse(String body) throws Exception;
}
