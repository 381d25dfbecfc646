/*
 * Covers both screens under Robolectric, with a local HttpDnsServer that maps app.test to
 * 127.0.0.1. The tests check window insets padding, the launcher button's intent and page loading
 * after an HTTPDNS answer. They also check interception that fetches the page from the resolved
 * address and follows a redirect, and the HTTPS host checks against a generated certificate. Each
 * test gets a fresh resolver whose only server port is the local server's, and openPage starts the
 * web screen and waits for its first load.
 */
package com.example.apk_download_interface_httpdns;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebResourceResponse;

import com.gbet.a9g_888.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.SSLSession;

import standin.HttpDnsServer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    HttpDnsServer httpDns;

    @Before
    public void pointResolverAtStandIn() throws Exception {
        httpDns = new HttpDnsServer(0, "100000", HttpDnsServer.parseHosts("app.test=127.0.0.1"));
        httpDns.start();
        DnsWebViewActivity.resolver = DnsWebViewActivity.buildResolver(RuntimeEnvironment.getApplication());
        // Port 0 gave the server a free port, which becomes the resolver's single server port.
        DnsWebViewActivity.resolver.config.servers.ports = new int[] {httpDns.port()};
    }

    @After
    public void stop() {
        httpDns.stop();
    }

    /**
     * Polls up to 100 rounds of 50 ms, idling the main looper so posted work runs. It returns even
     * if nothing loaded, leaving the check to the caller.
     */
    DnsWebViewActivity openPage(String url) throws InterruptedException {
        DnsWebViewActivity web = Robolectric.buildActivity(DnsWebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DnsWebViewActivity.class).putExtra("url", url)).setup().get();
        for (int i = 0; i < 100 && shadowOf(web.webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return web;
    }

    @Test
    public void insetsPadTheRootOfBothScreens() throws Exception {
        // Insets of 1, 2, 3, 4 are left, top, right and bottom, and each root must end with
        // exactly that padding.
        WindowInsets insets = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(1, 2, 3, 4)).build();
        View[] roots = {Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.main),
                openPage("http://app.test/").findViewById(R.id.main)};
        for (View root : roots) {
            root.dispatchApplyWindowInsets(insets);
            assertArrayEquals(new int[] {1, 2, 3, 4}, new int[] {root.getPaddingLeft(), root.getPaddingTop(),
                    root.getPaddingRight(), root.getPaddingBottom()});
        }
    }

    @Test
    public void buttonOpensWebScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click only records the intent under Robolectric; the shadow returns it so that its
        // target class can be checked.
        main.findViewById(R.id.open_web).performClick();
        assertEquals(DnsWebViewActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void httpDnsAnswerLoadsThePage() throws Exception {
        DnsWebViewActivity web = openPage("http://app.test:8080/index.html");
        // The single resolved address is checked, and the loaded URL must keep the host name and
        // port as given.
        assertArrayEquals(new String[] {"127.0.0.1"}, web.addresses);
        assertEquals("http://app.test:8080/index.html", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void interceptedRequestGoesToAddressAndFollowsRedirect() throws Exception {
        Map<String, String> hosts = new ConcurrentHashMap<>();
        HttpServer page = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler records the Host header for each path. /old answers 302 to /new with no body
        // (length -1), and every other path answers 200 with the two-line text.
        page.createContext("/", exchange -> {
            hosts.put(exchange.getRequestURI().getPath(), exchange.getRequestHeaders().getFirst("Host"));
            byte[] body = "hello\nworld".getBytes(StandardCharsets.UTF_8);
            boolean moved = exchange.getRequestURI().getPath().equals("/old");
            exchange.getResponseHeaders().add(moved ? "Location" : "Content-Type", moved ? "/new" : "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(moved ? 302 : 200, moved ? -1 : body.length);
            exchange.getResponseBody().write(moved ? new byte[0] : body);
            exchange.close();
        });
        page.start();
        try {
            String url = "http://app.test:" + page.getAddress().getPort() + "/old";
            DnsWebViewActivity web = openPage(url);
            WebResourceResponse response = shadowOf(web.webView).getWebViewClient()
                    .shouldInterceptRequest(web.webView, new GetRequest(url));
            assertEquals(200, response.getStatusCode());
            // The charset parameter is split off the MIME type and becomes the encoding used to
            // decode the body below.
            assertEquals("text/plain", response.getMimeType());
            assertEquals("hello\nworld", new String(response.getData().readAllBytes(), response.getEncoding()));
            String host = "app.test:" + page.getAddress().getPort();
            // Both requests, including the one after the redirect, must carry app.test with its
            // port as Host, not the address.
            assertEquals(host, hosts.get("/old"));
            assertEquals(host, hosts.get("/new"));
        } finally {
            page.stop(0);
        }
    }

    @Test
    public void httpsCheckAcceptsOnlyTheHostHeadersName() throws Exception {
        // The temp file is deleted so that keytool creates the store itself. The generated
        // certificate names app.test in its SAN.
        File store = File.createTempFile("cert", ".p12");
        store.delete();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.getPath(),
                "-storepass", "secret", "-alias", "s", "-keyalg", "RSA", "-dname", "CN=server",
                "-ext", "SAN=dns:app.test", "-validity", "2").inheritIO().start().waitFor();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream(store), "secret".toCharArray());
        Certificate certificate = keys.getCertificate("s");
        Files.delete(store.toPath());
        // The proxy answers every SSLSession method call with an array holding the generated
        // certificate.
        SSLSession session = (SSLSession) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> new Certificate[] {certificate});
        HttpURLConnection connection = (HttpURLConnection) new URL("https://127.0.0.1/").openConnection();
        connection.setRequestProperty("Host", "app.test");
        // The connection targets the address, but its Host header says app.test, which the
        // certificate covers, so both checks accept. After the header changes to other.test, the
        // recursive check refuses.
        assertTrue(DnsWebViewActivity.verifyRecursiveHost(connection, "127.0.0.1", session));
        assertTrue(DnsWebViewActivity.verifyRedirectHost(connection, "127.0.0.1", session));
        connection.setRequestProperty("Host", "other.test");
        assertFalse(DnsWebViewActivity.verifyRecursiveHost(connection, "127.0.0.1", session));
    }
}
