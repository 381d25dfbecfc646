package com.alibaba.sdk.android.httpdns;

import static com.alibaba.sdk.android.httpdns.RequestIpType.v4;
import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.e.LookupLatches;
import com.alibaba.sdk.android.httpdns.g.IpProber;
import com.alibaba.sdk.android.httpdns.i.HttpException;
import com.alibaba.sdk.android.httpdns.i.RequestCallback;
import com.alibaba.sdk.android.httpdns.n.Constants;
import com.alibaba.sdk.android.httpdns.resolver.*;
import com.example.apk_download_interface_httpdns.DnsWebViewActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import standin.HttpDnsServer;
import unnamed.BottomSheetAccessibilityCommand;

@RunWith(RobolectricTestRunner.class)
public class HttpDnsClientTest {
    final Context app = RuntimeEnvironment.getApplication();
    HttpDnsServer dns;
    HostResolver r;
    HttpDnsConfig config;
    DnsWebViewActivity act;

    @Before
    public void setUp() throws Exception {
        // Entries are separated by semicolons and addresses by commas; localhost has none, so its
        // answer is empty.
        dns = new HttpDnsServer(0, "100000", HttpDnsServer.parseHosts(
                "app.test=127.0.0.1,::1;s.test=127.0.0.6;b.test=127.0.0.5,::5;f.test=127.0.0.7;p.test=127.0.0.2,127.0.0.1;localhost="));
        dns.start();
        r = DnsWebViewActivity.buildResolver(app);
        config = r.config;
        // Port 0 above let the server take a free port, so the server list is replaced with its
        // actual address.
        servers("127.0.0.1:" + dns.port());
        // Set before the activity is built and cleared in tearDown so that it does not reach other
        // tests.
        DnsWebViewActivity.resolver = r;
        // the app resolves its page's host when the screen opens: nothing cached, so fetch, wait, answer
        act = Robolectric.buildActivity(DnsWebViewActivity.class, new Intent().putExtra("url", "http://app.test/")).create().get();
        until(() -> got() != null);
    }

    @After
    public void tearDown() throws Exception {
        DnsWebViewActivity.resolver = null;
        dns.stop();
    }

    void servers(String... list) {
        config.servers.setServers(list, null);
    }

    String[] got() {
        return act.addresses;
    }

    void resolve(String host, RequestIpType type) throws Exception {
        act.addresses = null;
        r.resolve(host, type, new BottomSheetAccessibilityCommand(act));
    }

    /**
     * Polls up to 300 times at 20 ms, about 6 seconds, then asserts, so a condition that never
     * holds fails instead of hanging.
     */
    static void until(Callable<Boolean> done) throws Exception {
        for (int n = 0; n < 300 && !done.call(); n++) {
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    /**
     * Returns whatever the callback received: the ResolveResponse on success or the Throwable on
     * failure.
     */
    Object send(String host) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        r.requestBuilder.send(host, v4, new RequestCallback<ResolveResponse>() {
            public void onSuccess(ResolveResponse result) {
                answer.set(result);
            }

            public void onFail(Throwable failure) {
                answer.set(failure);
            }
        });
        until(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void answersFromServerThenCacheAndRefreshesStale() throws Exception {
        assertArrayEquals(new String[]{"127.0.0.1"}, got());
        resolve("app.test", v4);
        assertArrayEquals(new String[]{"127.0.0.1"}, got());
        r.cache.put(null, "s.test", v4, null, new ResolveResponse("s.test", new String[]{"10.0.0.9"}, null, 0, null));
        resolve("s.test", v4);
        assertArrayEquals(new String[]{"10.0.0.9"}, got());
        until(() -> r.cache.get("s.test", v4).ips[0].equals("127.0.0.6"));
    }

    @Test
    public void bothFetchesOnlyTheMissingFamily() throws Exception {
        // Only IPv6 is cached for b.test, so a both request must fetch IPv4 and keep ::9 instead
        // of the server's ::5.
        r.cache.put(null, "b.test", RequestIpType.v6, null, new ResolveResponse("b.test", null, new String[]{"::9"}, 60, null));
        resolve("b.test", RequestIpType.both);
        until(() -> got() != null);
        assertArrayEquals(new String[]{"127.0.0.5"}, got());
        assertArrayEquals(new String[]{"::9"}, r.cache.get("b.test", RequestIpType.both).ipv6s);
    }

    @Test
    public void emptyAnswerFallsBackToSystemLookupOnlyWhenOn() throws Exception {
        config.systemLookupFallback = true;
        resolve("localhost", v4);
        until(() -> got() != null);
        assertArrayEquals(new String[]{"127.0.0.1"}, got());
        config.systemLookupFallback = false;
        resolve("localhost", v4);
        assertEquals(0, got().length);
    }

    @Test
    public void finishRequestWaitsForRefreshAtMostTimeout() throws Exception {
        // finishRequest returns only after the fetch, so f.test is already cached when the
        // assertion runs.
        r.finishRequest("f.test", v4, null);
        assertArrayEquals(new String[]{"127.0.0.7"}, r.cache.get("f.test", v4).ips);
        // This socket accepts connections but never answers, so the request hangs until the 300 ms
        // timeout; the wait must fall between 250 and 1500 ms.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            servers("127.0.0.1:" + silent.getLocalPort());
            config.timeout = 300;
            long start = System.currentTimeMillis();
            r.finishRequest("g.test", v4, null);
            long waited = System.currentTimeMillis() - start;
            assertTrue(waited + " ms", waited >= 250 && waited < 1500);
        }
    }

    @Test
    public void slowServerMovesOnAndThrottlesUntilOneAnswers() throws Exception {
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            servers("127.0.0.1:" + silent.getLocalPort(), "127.0.0.1:" + dns.port());
            config.timeout = 300;
            // The silent first server times out and the resolver moves on to the second, as
            // currentPort shows.
            assertTrue(send("app.test") instanceof SocketTimeoutException);
            config.timeout = 2000;
            assertEquals(dns.port(), config.servers.currentPort());
            // Right after a failure, sends are refused with the shared REQUEST_REFUSED marker and
            // resolves get the shared empty result.
            assertSame(Constants.REQUEST_REFUSED, send("app.test"));
            resolve("x.test", v4);
            until(() -> got() != null);
            assertSame(Constants.EMPTY_RESULT.ips, got());
            r.sender.requester.lastRequestTime = 0; // 30 s later
            // Once lastRequestTime is cleared the working server answers, and the next send also
            // succeeds, so throttling has ended. A new config then reads back index 1, so the
            // switch was saved.
            assertTrue(send("app.test") instanceof ResolveResponse);
            assertTrue(send("app.test") instanceof ResolveResponse);
            assertEquals(1, new HttpDnsConfig(app, "100000", new String[0]).servers.index);
        }
    }

    @Test
    public void failedRoundRefreshesServerListAndBadBodiesFail() throws Exception {
        // answer sets the status and body for every path except /100000/ss, which returns a list
        // naming the working server and ::1 on port 81.
        String[] answer = {"500", "oops"};
        HttpServer bad = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        bad.createContext("/", x -> {
            boolean ss = x.getRequestURI().getPath().equals("/100000/ss");
            byte[] out = (ss ? "{\"service_ip\":[\"127.0.0.1:" + dns.port() + "\"],\"service_ipv6\":[\"[::1]:81\"]}"
                    : answer[1]).getBytes();
            x.sendResponseHeaders(ss ? 200 : Integer.parseInt(answer[0]), out.length);
            x.getResponseBody().write(out);
            x.close();
        });
        bad.start();
        try {
            String badServer = "127.0.0.1:" + bad.getAddress().getPort();
            servers(badServer);
            assertEquals(500, ((HttpException) send("h.test")).status);
            // After the 500 the config fetched that list, and a fresh config for the same account
            // reads it back.
            HttpDnsConfig saved = new HttpDnsConfig(app, "100000", new String[0]);
            assertEquals(dns.port(), saved.servers.currentPort());
            assertEquals("::1", saved.servers.currentIpv6());
            assertEquals(81, saved.servers.currentIpv6Port());
            answer[0] = "200";
            // Both bodies, one without host and one without ttl, must fail with JSONException and
            // leave h.test uncached. The list and lastRequestTime are reset so that each send
            // reaches the bad server again.
            for (String body : new String[]{"{\"ips\":[],\"ttl\":60}", "{\"host\":\"h.test\",\"ips\":[]}"}) {
                answer[1] = body;
                servers(badServer);
                r.sender.requester.lastRequestTime = 0;
                assertTrue(send("h.test") instanceof JSONException);
            }
            assertNull(r.cache.get("h.test", v4));
        } finally {
            bad.stop(0);
        }
    }

    @Test
    public void invalidAccountCachesEmptyEntryWithoutServerSwitch() throws Exception {
        // An unknown account yields an empty answer cached for 3600 seconds, and the working
        // server still answers afterwards.
        config.accountId = "999";
        resolve("e.test", v4);
        until(() -> got() != null);
        assertEquals(0, got().length);
        assertEquals(3600, r.cache.get("e.test", v4).ttl);
        config.accountId = "100000";
        assertTrue(send("app.test") instanceof ResolveResponse);
    }

    @Test
    public void probeReordersCachedAddresses() throws Exception {
        try (ServerSocket open = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            HostResolver probing = new HostResolver(new LookupLatches(), config,
                    new IpProber(config, open.getLocalPort()), r.sender, r.requestBuilder, r.cache);
            probing.resolve("p.test", v4, new BottomSheetAccessibilityCommand(act));
            until(() -> r.cache.get("p.test", v4) != null && r.cache.get("p.test", v4).ips[0].equals("127.0.0.1"));
            assertArrayEquals(new String[]{"127.0.0.1", "127.0.0.2"}, r.cache.get("p.test", v4).ips);
        }
    }
}
