package com.alibaba.sdk.android.httpdns.b;

import java.util.ArrayList;
import java.util.List;

/**
 * The HTTPDNS servers: a/b the IPv4 addresses and ports, d/e the IPv6 ones (null when there are
 * none), h/k the current index and g/j the last good index of each list. f owns and saves the list.
 */
public class c {
    public static final int DEFAULT_PORT = 80;

    public final com.alibaba.sdk.android.httpdns.e.b f;
    public String[] a;
    public int[] b;
    public String[] d;
    public int[] e;
    public int h;
    public int k;
    public int g;
    public int j;

    public c(com.alibaba.sdk.android.httpdns.e.b owner) {
        this.f = owner;
    }

    /**
     * Replaces both lists with the given "ip", "ip:port", "v6" or "[v6]:port" entries (either array
     * may hold both families, or be null) and sets every index to 0.
     */
    public void setServers(String[] servers, String[] serversV6) {
        List<String> v4 = new ArrayList<>();
        List<Integer> v4Ports = new ArrayList<>();
        List<String> v6 = new ArrayList<>();
        List<Integer> v6Ports = new ArrayList<>();
        for (String[] list : new String[][]{servers, serversV6}) {
            if (list == null) {
                continue;
            }
            for (String entry : list) {
                entry = entry.trim();
                if (entry.isEmpty()) {
                    continue;
                }
                if (entry.startsWith("[")) {
                    int close = entry.indexOf(']');
                    v6.add(entry.substring(1, close));
                    v6Ports.add(entry.length() > close + 2 ? Integer.parseInt(entry.substring(close + 2)) : DEFAULT_PORT);
                } else if (entry.indexOf(':') != entry.lastIndexOf(':')) {
                    v6.add(entry);
                    v6Ports.add(DEFAULT_PORT);
                } else if (entry.indexOf(':') > 0) {
                    int colon = entry.indexOf(':');
                    v4.add(entry.substring(0, colon));
                    v4Ports.add(Integer.parseInt(entry.substring(colon + 1)));
                } else {
                    v4.add(entry);
                    v4Ports.add(DEFAULT_PORT);
                }
            }
        }
        a = v4.isEmpty() ? null : v4.toArray(new String[0]);
        b = v4.isEmpty() ? null : v4Ports.stream().mapToInt(Integer::intValue).toArray();
        d = v6.isEmpty() ? null : v6.toArray(new String[0]);
        e = v6.isEmpty() ? null : v6Ports.stream().mapToInt(Integer::intValue).toArray();
        h = k = g = j = 0;
    }

    /**
     * The IPv4 (or, with v6, IPv6) list as "ip:port" / "[v6]:port" entries.
     */
    public String[] addresses(boolean v6) {
        String[] ips = v6 ? d : a;
        int[] ports = v6 ? e : b;
        if (ips == null) {
            return new String[0];
        }
        String[] entries = new String[ips.length];
        for (int n = 0; n < ips.length; n++) {
            int port = ports == null ? DEFAULT_PORT : ports[n];
            entries[n] = (v6 ? "[" + ips[n] + "]" : ips[n]) + ":" + port;
        }
        return entries;
    }

    /** The current IPv4 server, null when there is none. */
    public String f() {
        return a == null ? null : a[h];
    }

    /** The current IPv4 server's port. */
    public int c() {
        return b == null ? DEFAULT_PORT : b[h];
    }

    /** The current IPv6 server, null when there is none. */
    public String g() {
        return d == null ? null : d[k];
    }

    /** The current IPv6 server's port. */
    public int e() {
        return e == null ? DEFAULT_PORT : e[k];
    }
}
