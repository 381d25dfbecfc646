package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.i.HttpRequest;
import com.alibaba.sdk.android.httpdns.i.RequestCallback;
import com.alibaba.sdk.android.httpdns.k.ServerListUpdater;

/**
 * Sends resolve requests through one ResolveRequester: without its 30 s throttle while the servers
 * work, with it from a reported failure until a server answers again.
 */
public class ThrottlingSender implements ServerStatusListener, RequestSender {
    public final ResolveRequester requester;
    /**
     * volatile, so a status change made on any thread is seen by the next send.
     */
    private volatile boolean failing;

    public ThrottlingSender(ServerListUpdater updater) {
        this.requester = new ResolveRequester(updater, this);
    }

    @Override
    public void onServerFailed() {
        failing = true;
    }

    @Override
    public void onServerAnswered() {
        failing = false;
    }

    @Override
    public void send(HttpDnsConfig config, HttpRequest request,
                     RequestCallback<ResolveResponse> callback) {
        // Holding the requester's lock keeps the reset and the send together against other sends
        // through this class.
        synchronized (requester) {
            if (!failing) {
                // A zero last request time lets this send pass the throttle while the servers
                // work.
                requester.lastRequestTime = 0;
            }
            requester.send(config, request, callback);
        }
    }
}
