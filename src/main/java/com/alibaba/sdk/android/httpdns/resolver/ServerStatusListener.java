package com.alibaba.sdk.android.httpdns.resolver;

/**
 * Hears whether the servers work: after a server failed, and after one answered.
 */
public interface ServerStatusListener {
    /**
     * After this, ThrottlingSender applies the requester's throttle until onServerAnswered.
     */
    void onServerFailed();

    void onServerAnswered();
}
