package com.alibaba.sdk.android.httpdns.b;

import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The HTTPDNS servers: the IPv4 addresses and ports, the IPv6 ones (null when there are none), and
 * the current and the last good index of each list. config owns and saves the list.
 */
public class ServerList {
    public static final int DEFAULT_PORT = 80;

    public final HttpDnsConfig config;
    public String[] ips;
    public int[] ports;
    public String[] ipv6s;
    public int[] ipv6Ports;
    public int index;
    public int ipv6Index;
    public int lastOkIndex;
    public int lastOkIpv6Index;

    public ServerList(HttpDnsConfig owner) {
        this.config = owner;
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
        // Both arrays are parsed alike, so an IPv6 entry in servers still goes to the IPv6 list.
        for (String[] list : new String[][]{servers, serversV6}) {
            if (list == null) {
                continue;
            }
            for (String entry : list) {
                entry = entry.trim();
                if (entry.isEmpty()) {
                    continue;
                }
                // The port starts two characters after the bracket. Example: "[::1]:8080" has
                // close 4, so the port is read from index 6 as 8080; a bare "[::1]" gets
                // DEFAULT_PORT.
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
        // A family with no entries becomes null, not an empty array. The current* getters test for
        // null, so they never index into an empty array.
        ips = v4.isEmpty() ? null : v4.toArray(new String[0]);
        ports = v4.isEmpty() ? null : v4Ports.stream().mapToInt(Integer::intValue).toArray();
        ipv6s = v6.isEmpty() ? null : v6.toArray(new String[0]);
        ipv6Ports = v6.isEmpty() ? null : v6Ports.stream().mapToInt(Integer::intValue).toArray();
        // The old positions may not exist in the new lists, so every index starts over at 0.
        index = ipv6Index = lastOkIndex = lastOkIpv6Index = 0;
    }

    /**
     * The IPv4 (or, with v6, IPv6) list as "ip:port" / "[v6]:port" entries.
     */
    public String[] addresses(boolean v6) {
        // The output uses the formats that setServers parses, so a save and a load give back the
        // same lists. Example: "::1" with port 80 becomes "[::1]:80".
        String[] ips = v6 ? ipv6s : this.ips;
        int[] ports = v6 ? ipv6Ports : this.ports;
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
    public String currentIp() {
        // index must stay below ips.length. setServers and the config's restore both keep it
        // there.
        return ips == null ? null : ips[index];
    }

    /** The current IPv4 server's port. */
    public int currentPort() {
        return ports == null ? DEFAULT_PORT : ports[index];
    }

    /** The current IPv6 server, null when there is none. */
    public String currentIpv6() {
        return ipv6s == null ? null : ipv6s[ipv6Index];
    }

    /** The current IPv6 server's port. */
    public int currentIpv6Port() {
        return ipv6Ports == null ? DEFAULT_PORT : ipv6Ports[ipv6Index];
    }
}
