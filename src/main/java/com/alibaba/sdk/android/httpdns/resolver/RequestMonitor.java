package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.b.ServerList;
import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.i.HttpException;
import com.alibaba.sdk.android.httpdns.i.HttpRequest;
import com.alibaba.sdk.android.httpdns.i.WatchedRequestTask;
import com.alibaba.sdk.android.httpdns.k.ServerListUpdater;

/**
 * Keeps server selection in config.servers up to date: the current and the last good index of the
 * IPv4 list and of the IPv6 list.
 */
public class RequestMonitor implements WatchedRequestTask.Watcher {
    public final HttpDnsConfig config;
    public final ServerListUpdater updater;
    public final ServerStatusListener callback;
    public long startTime;

    public RequestMonitor(HttpDnsConfig config, ServerListUpdater updater,
                          ServerStatusListener callback) {
        this.config = config;
        this.updater = updater;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // onFail() measures the request's duration from this start time.
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onSuccess(HttpRequest request) {
        ServerList servers = this.config.servers;
        if (request.ipType == RequestIpType.v6) {
            String[] serverIps = servers.ipv6s;
            int[] serverPorts = servers.ipv6Ports;
            // only a success on the current server marks it as the last good one
            if (serverIps == null || !serverIps[servers.ipv6Index].equals(request.ip)
                    || serverPorts != null && serverPorts[servers.ipv6Index] != request.port) {
                return;
            }
            // saveServers() runs only when the last-good index actually changes.
            if (servers.lastOkIpv6Index != servers.ipv6Index) {
                servers.lastOkIpv6Index = servers.ipv6Index;
                servers.config.saveServers();
            }
            if (this.callback == null) {
                return;
            }
            this.callback.onServerAnswered();
            return;
        }

        String[] serverIps = servers.ips;
        int[] serverPorts = servers.ports;
        if (serverIps == null || !serverIps[servers.index].equals(request.ip)
                || serverPorts != null && serverPorts[servers.index] != request.port) {
            return;
        }
        if (servers.lastOkIndex != servers.index) {
            servers.lastOkIndex = servers.index;
            servers.config.saveServers();
        }
        if (this.callback == null) {
            return;
        }
        this.callback.onServerAnswered();

    }

    @Override
    public void onFail(HttpRequest request, Throwable exception) {
        // Any exception other than HttpException counts as an error, and so does a server error.
        boolean error = false;
        long duration = System.currentTimeMillis() - this.startTime;
        if (exception instanceof HttpException) {
            error = ((HttpException) exception).isServerError();
        } else {
            error = true;
        }

        // A switch happens on an error or when the request took longer than request.timeout.
        // With request.timeout at 2000, a call of 2500 ms switches even if it was not an error.
        if (!error && duration <= request.timeout) {
            // not a server error and in time: keep the current server
        } else {
            boolean isCycle = false;
            ServerList servers = this.config.servers;
            if (request.ipType == RequestIpType.v6) {
                String[] serverIps = servers.ipv6s;
                int[] serverPorts = servers.ipv6Ports;
                // move on to the next server; coming back to the last good one means a full round failed
                if (serverIps != null && request.ip.equals(serverIps[servers.ipv6Index])
                        && (serverPorts == null || serverPorts[servers.ipv6Index] == request.port)) {
                    // The index wraps around. With three servers, ipv6Index goes from 2 to 0, and if
                    // lastOkIpv6Index is 0 that completes a cycle.
                    if (++servers.ipv6Index >= serverIps.length) {
                        servers.ipv6Index = 0;
                    }
                    isCycle = servers.ipv6Index == servers.lastOkIpv6Index;
                }
                // The request is retargeted from currentIpv6() and currentIpv6Port() even when the
                // index did not move.
                request.ip = this.config.servers.currentIpv6();
                request.port = this.config.servers.currentIpv6Port();
            } else {
                String[] serverIps = servers.ips;
                int[] serverPorts = servers.ports;
                if (serverIps != null && request.ip.equals(serverIps[servers.index])
                        && (serverPorts == null || serverPorts[servers.index] == request.port)) {
                    if (++servers.index >= serverIps.length) {
                        servers.index = 0;
                    }
                    isCycle = servers.index == servers.lastOkIndex;
                }
                request.ip = this.config.servers.currentIp();
                request.port = this.config.servers.currentPort();
            }

            // updater.update() runs only after a full round has come back to the last good server.
            if (isCycle && this.updater != null) {
                this.updater.update();
            }

            if (this.callback != null) {
                this.callback.onServerFailed();
            }
        }
    }
}
