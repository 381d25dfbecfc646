package com.alibaba.sdk.android.httpdns.e;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.httpdns.b.ServerList;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.NamedThreadFactory;

/**
 * The client's settings: the server list, the region tag handed to the cache, the request timeout
 * in ms, whether the system lookup is the fallback, the executor every task runs on and the account
 * id. The server list and its last good indexes are kept in SharedPreferences, one file per
 * account, so that the next start begins at the last good server.
 */
public class HttpDnsConfig {
    private static final String KEY_SERVERS = "servers";
    private static final String KEY_SERVERS_V6 = "servers_v6";
    private static final String KEY_GOOD = "good";
    private static final String KEY_GOOD_V6 = "good_v6";

    public final ServerList servers;
    public String region;
    public int timeout = 2000;
    public boolean systemLookupFallback = false;
    /**
     * Every task of the client runs here. A cached pool starts a new thread whenever none is idle.
     */
    public final Executor executor = Executors.newCachedThreadPool(new NamedThreadFactory("httpdns"));
    public String accountId;
    private final SharedPreferences preferences;

    public HttpDnsConfig(Context context, String accountId, String[] defaultServers) {
        this.accountId = accountId;
        // Each account id gets its own preferences file, so two accounts keep separate lists.
        this.preferences = context.getSharedPreferences("httpdns_" + accountId, Context.MODE_PRIVATE);
        this.servers = new ServerList(this);
        // Once a list has been saved, defaultServers is no longer read.
        if (preferences.contains(KEY_SERVERS)) {
            servers.setServers(split(preferences.getString(KEY_SERVERS, "")),
                    split(preferences.getString(KEY_SERVERS_V6, "")));
            // The saved index is clamped into the restored list. Example: a saved 5 with 3 servers
            // gives 2, and an empty or null list gives 0. The current index starts at the last
            // good one.
            servers.lastOkIndex = servers.index = Math.min(preferences.getInt(KEY_GOOD, 0), Math.max(0, count(servers.ips) - 1));
            servers.lastOkIpv6Index = servers.ipv6Index = Math.min(preferences.getInt(KEY_GOOD_V6, 0), Math.max(0, count(servers.ipv6s) - 1));
        } else {
            // defaultServers may hold IPv6 entries too, because setServers sorts them by form.
            servers.setServers(defaultServers, null);
        }
    }

    /**
     * Saves the server lists and the last good indexes.
     */
    public void saveServers() {
        // The lists and the indexes go in one edit, so they are stored together. apply() writes in
        // the background.
        preferences.edit()
                .putString(KEY_SERVERS, join(servers.addresses(false)))
                .putString(KEY_SERVERS_V6, join(servers.addresses(true)))
                .putInt(KEY_GOOD, servers.lastOkIndex)
                .putInt(KEY_GOOD_V6, servers.lastOkIpv6Index)
                .apply();
    }

    private static int count(String[] list) {
        return list == null ? 0 : list.length;
    }

    private static String[] split(String joined) {
        // An empty saved string means no servers rather than one empty entry.
        return joined == null || joined.isEmpty() ? new String[0] : joined.split(",");
    }

    private static String join(String[] list) {
        return String.join(",", list);
    }
}
