package com.alibaba.sdk.android.httpdns.i;

/**
 * Hears how a request ended: a with the parsed value, b with the failure.
 */
public interface i<T> {
    void a(T result);

    void b(Throwable throwable);
}
