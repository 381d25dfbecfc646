package com.alibaba.sdk.android.httpdns.resolver;

/**
 * Sends resolve requests through one ResolveRequester: without its 30 s throttle while the servers
 * work, with it from a reported failure until a server answers again.
 */
public class e implements s, i {
    public final ResolveRequester requester;
    private volatile boolean failing;

    public e(com.alibaba.sdk.android.httpdns.k.d updater) {
        this.requester = new ResolveRequester(updater, this);
    }

    @Override
    public void a() {
        failing = true;
    }

    @Override
    public void b() {
        failing = false;
    }

    @Override
    public void a(com.alibaba.sdk.android.httpdns.e.b config, com.alibaba.sdk.android.httpdns.i.d request,
                  com.alibaba.sdk.android.httpdns.i.i<l> callback) {
        synchronized (requester) {
            if (!failing) {
                requester.lastRequestTime = 0;
            }
            requester.a(config, request, callback);
        }
    }
}
