package com.alibaba.sdk.android.httpdns.i;

/**
 * Turns a response body into a value.
 */
public interface j<T> {
    T a(String body) throws Exception;
}
