/*
 * Fetches a fresh server list from the server in use and installs it. The request goes to the
 * current IPv4 server, or to the current IPv6 one when there is no IPv4 list. The JSON answer's
 * service_ip and service_ipv6 arrays become the two inputs to ServerList.setServers, which sorts
 * entries by family itself. The config then persists the new lists.
 */
package com.alibaba.sdk.android.httpdns.k;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.b.ServerList;
import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.i.HttpRequest;
import com.alibaba.sdk.android.httpdns.i.HttpRequestTask;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Refreshes the server list from the current server's server-list endpoint, after a whole round of
 * servers failed.
 */
public class ServerListUpdater {
    private final HttpDnsConfig config;

    public ServerListUpdater(HttpDnsConfig config) {
        this.config = config;
    }

    /**
     * Asks for the list, puts it in config.servers with every index at 0 and saves it. Failures are
     * logged.
     */
    public void update() {
        ServerList servers = config.servers;
        // ips is null only when setServers found no IPv4 entry, so the IPv6 current server is
        // asked in that case.
        boolean v6 = servers.ips == null;
        HttpRequest request = new HttpRequest(
                v6 ? RequestIpType.v6 : RequestIpType.v4, v6 ? servers.currentIpv6() : servers.currentIp(),
                v6 ? servers.currentIpv6Port() : servers.currentPort(), "/" + config.accountId + "/ss", config.timeout);
        try {
            String[][] lists = new HttpRequestTask<>(request, body -> {
                JSONObject json = new JSONObject(body);
                return new String[][]{strings(json.optJSONArray("service_ip")),
                        strings(json.optJSONArray("service_ipv6"))};
            }).send();
            // Missing keys give empty arrays; an answer with neither list keeps the old servers
            // and indexes instead of wiping them.
            if (lists[0].length == 0 && lists[1].length == 0) {
                HttpDnsLog.w("server list from " + request.url() + " is empty", null);
                return;
            }
            servers.setServers(lists[0], lists[1]);
            // Saving right after setServers stores the last good indexes as 0, so the next start
            // begins at the first new server.
            servers.config.saveServers();
        } catch (Throwable failure) {
            HttpDnsLog.w("server list update from " + request.url() + " failed", failure);
        }
    }

    private static String[] strings(JSONArray array) throws Exception {
        if (array == null) {
            return new String[0];
        }
        String[] list = new String[array.length()];
        for (int n = 0; n < list.length; n++) {
            list[n] = array.getString(n);
        }
        return list;
    }
}
