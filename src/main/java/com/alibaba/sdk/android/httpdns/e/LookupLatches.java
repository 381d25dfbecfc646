package com.alibaba.sdk.android.httpdns.e;

import com.alibaba.sdk.android.httpdns.RequestIpType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * One running lookup per host and type; others can wait for it to end.
 */
public class LookupLatches {
    private final ConcurrentHashMap<String, CountDownLatch> running = new ConcurrentHashMap<>();

    private static String key(String host, RequestIpType type) {
        // The key includes the type, so IPv4 and IPv6 lookups of one host never block each other.
        return host + "/" + type;
    }

    /**
     * Starts a lookup: true if none was running, false if one is.
     */
    public boolean start(String host, RequestIpType type) {
        // putIfAbsent makes the check and the start one step, so only one caller per key gets
        // true.
        return running.putIfAbsent(key(host, type), new CountDownLatch(1)) == null;
    }

    /**
     * Ends the lookup and frees its waiters.
     */
    public void finish(String host, RequestIpType type) {
        // The latch is removed before it is counted down. Woken waiters no longer find it, and a
        // new start can follow at once.
        CountDownLatch latch = running.remove(key(host, type));
        if (latch != null) {
            latch.countDown();
        }
    }

    /**
     * Waits for the running lookup to end, at most the given time; returns at once when none runs.
     */
    public void await(String host, RequestIpType type, long timeout, TimeUnit unit) throws InterruptedException {
        CountDownLatch latch = running.get(key(host, type));
        if (latch != null) {
            // The result of await is dropped, so a caller cannot tell a finished lookup from a
            // timeout. It must check the result itself.
            latch.await(timeout, unit);
        }
    }
}
