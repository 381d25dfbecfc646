package com.alibaba.sdk.android.httpdns.resolver;

/**
 * Hears whether the servers work: a after a server failed, b after one answered.
 */
public interface s {
    void a();

    void b();
}
