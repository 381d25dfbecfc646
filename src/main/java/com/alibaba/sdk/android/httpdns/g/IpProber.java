package com.alibaba.sdk.android.httpdns.g;

import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

/**
 * Probes addresses by connecting to each on a fixed port, on the settings' executor, and reports
 * them fastest first; the ones that could not be reached go last, in their given order.
 */
public class IpProber {
    private final HttpDnsConfig config;
    private final int port;

    public IpProber(HttpDnsConfig config, int port) {
        this.config = config;
        this.port = port;
    }

    /**
     * With null or no addresses nothing is probed and the callback is never called.
     */
    public void probe(String host, String[] ips, IpProbeCallback callback) {
        if (ips == null || ips.length == 0) {
            return;
        }
        config.executor.execute(() -> {
            Map<String, Long> times = new HashMap<>();
            // The addresses are probed one after another. Example: three unreachable ones at a
            // 2000 ms timeout take about 6 s before the callback runs.
            for (String ip : ips) {
                times.put(ip, connectTime(ip));
            }
            String[] sorted = ips.clone();
            // Arrays.sort on objects is stable, so the unreachable ones, all at Long.MAX_VALUE,
            // keep their given order.
            Arrays.sort(sorted, Comparator.comparingLong(times::get));
            callback.onSorted(host, sorted);
        });
    }

    private long connectTime(String ip) {
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(ip, port), config.timeout);
            return System.nanoTime() - start;
        } catch (Exception unreachable) {
            // Long.MAX_VALUE puts an address that could not be reached after every reachable one.
            return Long.MAX_VALUE;
        }
    }
}
