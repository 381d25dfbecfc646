package com.alibaba.sdk.android.httpdns.e;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import unnamed.NamedThreadFactory;

/**
 * The client's settings: the server list (e), region tag handed to the cache (h), request timeout in
 * ms (i), whether the system lookup is the fallback (j), the executor every task runs on (n) and the
 * account id. The server list and its last good indexes are kept in SharedPreferences, one file per
 * account, so that the next start begins at the last good server.
 */
public class b {
    private static final String KEY_SERVERS = "servers";
    private static final String KEY_SERVERS_V6 = "servers_v6";
    private static final String KEY_GOOD = "good";
    private static final String KEY_GOOD_V6 = "good_v6";

    public final com.alibaba.sdk.android.httpdns.b.c e;
    public String h;
    public int i = 2000;
    public boolean j = false;
    public final Executor n = Executors.newCachedThreadPool(new NamedThreadFactory("httpdns"));
    public String accountId;
    private final SharedPreferences preferences;

    public b(Context context, String accountId, String[] servers) {
        this.accountId = accountId;
        this.preferences = context.getSharedPreferences("httpdns_" + accountId, Context.MODE_PRIVATE);
        this.e = new com.alibaba.sdk.android.httpdns.b.c(this);
        if (preferences.contains(KEY_SERVERS)) {
            e.setServers(split(preferences.getString(KEY_SERVERS, "")),
                    split(preferences.getString(KEY_SERVERS_V6, "")));
            e.g = e.h = Math.min(preferences.getInt(KEY_GOOD, 0), Math.max(0, count(e.a) - 1));
            e.j = e.k = Math.min(preferences.getInt(KEY_GOOD_V6, 0), Math.max(0, count(e.d) - 1));
        } else {
            e.setServers(servers, null);
        }
    }

    /**
     * Saves the server lists and the last good indexes.
     */
    public void c() {
        preferences.edit()
                .putString(KEY_SERVERS, join(e.addresses(false)))
                .putString(KEY_SERVERS_V6, join(e.addresses(true)))
                .putInt(KEY_GOOD, e.g)
                .putInt(KEY_GOOD_V6, e.j)
                .apply();
    }

    private static int count(String[] list) {
        return list == null ? 0 : list.length;
    }

    private static String[] split(String joined) {
        return joined == null || joined.isEmpty() ? new String[0] : joined.split(",");
    }

    private static String join(String[] list) {
        return String.join(",", list);
    }
}
