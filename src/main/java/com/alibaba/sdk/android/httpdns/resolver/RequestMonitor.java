package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.resolver.s;

/**
 * Keeps server selection in config.e up to date. The v6 lists are d and e with indexes k and j;
 * the v4 lists are a and b with indexes h and g.
 */
public class RequestMonitor implements com.alibaba.sdk.android.httpdns.i.g.a {
    public final com.alibaba.sdk.android.httpdns.e.b config;
    public final com.alibaba.sdk.android.httpdns.k.d updater;
    public final s callback;
    public long startTime;

    public RequestMonitor(com.alibaba.sdk.android.httpdns.e.b config, com.alibaba.sdk.android.httpdns.k.d updater,
                          s callback) {
        this.config = config;
        this.updater = updater;
        this.callback = callback;
    }

    @Override
    public void a() {
        // c() measures the request's duration from this start time.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void b(com.alibaba.sdk.android.httpdns.i.d request) {
        com.alibaba.sdk.android.httpdns.b.c servers = this.config.e;
        if (request.f == RequestIpType.v6) {
            String[] serverIps = servers.d;
            int[] serverPorts = servers.e;
            // only a success on the current server marks it as the last good one
            if (serverIps == null || !serverIps[servers.k].equals(request.b)
                    || serverPorts != null && serverPorts[servers.k] != request.c) {
                return;
            }
            // f.c() runs only when the last-good index actually changes.
            if (servers.j != servers.k) {
                servers.j = servers.k;
                servers.f.c();
            }
            if (this.callback == null) {
                return;
            }
            this.callback.b();
            return;
        }

        String[] serverIps = servers.a;
        int[] serverPorts = servers.b;
        if (serverIps == null || !serverIps[servers.h].equals(request.b)
                || serverPorts != null && serverPorts[servers.h] != request.c) {
            return;
        }
        if (servers.g != servers.h) {
            servers.g = servers.h;
            servers.f.c();
        }
        if (this.callback == null) {
            return;
        }
        this.callback.b();

    }

    @Override
    public void c(com.alibaba.sdk.android.httpdns.i.d request, Throwable exception) {
        // Any exception other than i.b counts as an error, and so does an i.b whose c() is true.
        boolean error = false;
        long duration = System.currentTimeMillis() - this.startTime;
        if (exception instanceof com.alibaba.sdk.android.httpdns.i.b) {
            if (((com.alibaba.sdk.android.httpdns.i.b) exception).c()) {
                error = true;
            } else {
                error = false;
            }
        } else {
            error = true;
        }

        // A switch happens on an error or when the request took longer than request.e. With
        // request.e at 2000, a call of 2500 ms switches even if it was not an error.
        if (!error && duration <= request.e) {
            // not a server error and in time: keep the current server
        } else {
            boolean isCycle = false;
            com.alibaba.sdk.android.httpdns.b.c servers = this.config.e;
            if (request.f == RequestIpType.v6) {
                String[] serverIps = servers.d;
                int[] serverPorts = servers.e;
                // move on to the next server; coming back to the last good one means a full round failed
                if (serverIps != null && request.b.equals(serverIps[servers.k])
                        && (serverPorts == null || serverPorts[servers.k] == request.c)) {
                    // The index wraps around. With three servers, k goes from 2 to 0, and if j is
                    // 0 that completes a cycle.
                    if (++servers.k >= serverIps.length) {
                        servers.k = 0;
                    }
                    isCycle = servers.k == servers.j;
                }
                // The request is retargeted from g() and e() even when the index did not move.
                request.b = this.config.e.g();
                request.c = this.config.e.e();
            } else {
                String[] serverIps = servers.a;
                int[] serverPorts = servers.b;
                if (serverIps != null && request.b.equals(serverIps[servers.h])
                        && (serverPorts == null || serverPorts[servers.h] == request.c)) {
                    if (++servers.h >= serverIps.length) {
                        servers.h = 0;
                    }
                    isCycle = servers.h == servers.g;
                }
                request.b = this.config.e.f();
                request.c = this.config.e.c();
            }

            // updater.b() runs only after a full round has come back to the last good server.
            if (isCycle && this.updater != null) {
                this.updater.b();
            }

            if (this.callback != null) {
                this.callback.a();
            }
        }
    }
}
