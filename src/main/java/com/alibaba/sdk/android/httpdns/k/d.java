package com.alibaba.sdk.android.httpdns.k;

import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.b.c;
import com.alibaba.sdk.android.httpdns.log.HttpDnsLog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Refreshes the server list from the current server's server-list endpoint, after a whole round of
 * servers failed.
 */
public class d {
    private final com.alibaba.sdk.android.httpdns.e.b config;

    public d(com.alibaba.sdk.android.httpdns.e.b config) {
        this.config = config;
    }

    /**
     * Asks for the list, puts it in config.e with every index at 0 and saves it. Failures are logged.
     */
    public void b() {
        c servers = config.e;
        boolean v6 = servers.a == null;
        com.alibaba.sdk.android.httpdns.i.d request = new com.alibaba.sdk.android.httpdns.i.d(
                v6 ? RequestIpType.v6 : RequestIpType.v4, v6 ? servers.g() : servers.f(),
                v6 ? servers.e() : servers.c(), "/" + config.accountId + "/ss", config.i);
        try {
            String[][] lists = new com.alibaba.sdk.android.httpdns.i.c<>(request, body -> {
                JSONObject json = new JSONObject(body);
                return new String[][]{strings(json.optJSONArray("service_ip")),
                        strings(json.optJSONArray("service_ipv6"))};
            }).send();
            if (lists[0].length == 0 && lists[1].length == 0) {
                HttpDnsLog.d("server list from " + request.url() + " is empty", null);
                return;
            }
            servers.setServers(lists[0], lists[1]);
            servers.f.c();
        } catch (Throwable failure) {
            HttpDnsLog.d("server list update from " + request.url() + " failed", failure);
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
