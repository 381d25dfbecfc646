/*
 * Loads a page in a WebView after its host has been resolved through HTTPDNS, and serves the
 * page's GET requests itself. Each http or https GET is reopened against the resolved IPv4 address
 * with the original Host header, following at most one redirect, and the answer is handed back to
 * the WebView. HTTPS certificates are checked against the Host name, with the certificate's
 * subject alternative names as a fallback.
 */
package com.example.apk_download_interface_httpdns;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.RequestIpType;
import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.e.LookupLatches;
import com.alibaba.sdk.android.httpdns.g.IpProber;
import com.alibaba.sdk.android.httpdns.k.ServerListUpdater;
import com.alibaba.sdk.android.httpdns.resolver.HostResolver;
import com.alibaba.sdk.android.httpdns.resolver.ResolveRequestBuilder;
import com.alibaba.sdk.android.httpdns.resolver.ResultCache;
import com.alibaba.sdk.android.httpdns.resolver.ThrottlingSender;
import com.gbet.a9g_888.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import unnamed.BottomSheetAccessibilityCommand;
import unnamed.HostnameVerifierAdapter;
import unnamed.TextInputInsetsAdapter;

/**
 * Shows the page in a WebView. Its host is resolved through HTTPDNS, and the WebView's GET
 * requests are sent to the resolved address with the original Host header.
 */
public class DnsWebViewActivity extends Activity {
    /** The app's one resolver, made on first use. */
    public static HostResolver resolver;

    WebView webView;
    String url;
    public String[] addresses;

    /**
     * Builds the shared resolver from one HttpDnsConfig, whose account and default servers come
     * from app resources. One ThrottlingSender instance goes both to the resolver and to the
     * request builder, so they share its failing flag and requester. Addresses are probed on port
     * 80.
     */
    public static HostResolver buildResolver(Context context) {
        HttpDnsConfig config = new HttpDnsConfig(context, context.getString(R.string.httpdns_account),
                context.getResources().getStringArray(R.array.httpdns_servers));
        ThrottlingSender sender = new ThrottlingSender(new ServerListUpdater(config));
        return new HostResolver(new LookupLatches(), config, new IpProber(config, 80),
                sender, new ResolveRequestBuilder(config, sender), new ResultCache());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dns_web_view);
        webView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(webView, new TextInputInsetsAdapter(0));
        webView.setWebViewClient(new DnsWebViewClient());
        url = getIntent().getStringExtra("url");
        if (url == null) {
            url = getString(R.string.web_url);
        }
        // Only the first activity builds the resolver; later ones reuse it, with its cache and
        // server state.
        if (resolver == null) {
            resolver = buildResolver(getApplicationContext());
        }
        // No page is loaded here; the only loadUrl call is in onHttpDnsResult.
        resolver.resolve(Uri.parse(url).getHost(), RequestIpType.v4, new BottomSheetAccessibilityCommand(this));
    }

    public static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat insets) {
        return MainActivity.applyWindowInsets(view, insets);
    }

    /**
     * Keeps the IPv4 list and posts the load to the UI thread, because WebView must be driven from
     * that thread and this may be called from another.
     */
    public static void onHttpDnsResult(DnsWebViewActivity activity, HTTPDNSResult result) {
        activity.addresses = result.ips;
        activity.runOnUiThread(() -> activity.webView.loadUrl(activity.url));
    }

    public static boolean verifyRecursiveHost(HttpURLConnection connection, String hostname, SSLSession session) {
        String host = connection.getRequestProperty("Host");
        host = host == null ? connection.getURL().getHost() : Uri.parse("http://" + host).getHost();
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session)
                || certificateNames(session, host);
    }

    public static boolean verifyRedirectHost(HttpURLConnection connection, String hostname, SSLSession session) {
        return verifyRecursiveHost(connection, hostname, session);
    }

    /** True when a DNS or IP name of the server's certificate matches the host. */
    static boolean certificateNames(SSLSession session, String host) {
        try {
            X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            certificate.checkValidity();
            host = host.toLowerCase(Locale.ROOT);
            for (List<?> name : certificate.getSubjectAlternativeNames()) {
                String pattern = String.valueOf(name.get(1)).toLowerCase(Locale.ROOT);
                // A wildcard matches exactly one leading label. For *.example.com, a.example.com
                // has its first dot at 1 = 13 − 13 + 1 and matches. x.a.example.com has its first
                // dot at 1, not 3, so it fails.
                if (pattern.equals(host) || pattern.startsWith("*.") && host.endsWith(pattern.substring(1))
                        && host.indexOf('.') == host.length() - pattern.length() + 1) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /** The host's first IPv4 address: cached, else after waiting for a refresh. */
    static String address(String host) {
        HTTPDNSResult result = resolver.cache.get(host, RequestIpType.v4);
        // A missing or expired v4 entry goes through resolver.finishRequest before the cache is
        // read again. If there is still no address, null leaves the request to the WebView's own
        // loading.
        if (result == null || result.isExpired()) {
            resolver.finishRequest(host, RequestIpType.v4, result);
            result = resolver.cache.get(host, RequestIpType.v4);
        }
        return result != null && result.ips != null && result.ips.length > 0 ? result.ips[0] : null;
    }

    static HttpURLConnection open(URL url, String address, int verifier) throws IOException {
        URL target = new URL(url.getProtocol(), address, url.getPort(), url.getFile());
        HttpURLConnection connection = (HttpURLConnection) target.openConnection();
        connection.setInstanceFollowRedirects(false);
        // The connection targets the IP, so the Host header carries the original name, plus the
        // port when the URL gave one.
        connection.setRequestProperty("Host", url.getPort() == -1 ? url.getHost() : url.getHost() + ":" + url.getPort());
        if (connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setHostnameVerifier(new HostnameVerifierAdapter(connection, verifier));
        }
        return connection;
    }

    class DnsWebViewClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String scheme = request.getUrl().getScheme();
            // Only GET over http or https is taken over; anything else returns null and the
            // WebView fetches it itself.
            if (!"GET".equalsIgnoreCase(request.getMethod())
                    || !"http".equals(scheme) && !"https".equals(scheme)) {
                return null;
            }
            String address = address(request.getUrl().getHost());
            if (address == null) {
                return null;
            }
            try {
                URL url = new URL(request.getUrl().toString());
                HttpURLConnection connection = open(url, address, 0);
                int code = connection.getResponseCode();
                // Only one redirect is followed. A same-host target reuses the address, another
                // host is resolved, and a host that cannot be resolved is used by its own name.
                if (code >= 300 && code < 400 && connection.getHeaderField("Location") != null) {
                    URL next = new URL(url, connection.getHeaderField("Location"));
                    String nextAddress = next.getHost().equals(url.getHost()) ? address : address(next.getHost());
                    connection = open(next, nextAddress == null ? next.getHost() : nextAddress, 1);
                    code = connection.getResponseCode();
                }
                // MIME type and charset come from Content-Type, defaulting to text/html and UTF-8;
                // e.g. "text/html; charset=GBK" gives text/html and GBK.
                String contentType = connection.getContentType() == null ? "text/html" : connection.getContentType();
                String charset = "UTF-8";
                for (String part : contentType.split(";")) {
                    if (part.trim().toLowerCase(Locale.ROOT).startsWith("charset=")) {
                        charset = part.trim().substring(8);
                    }
                }
                String reason = connection.getResponseMessage();
                // Statuses of 400 and up stream the error body, since getInputStream throws for
                // them. A blank reason phrase becomes OK because WebResourceResponse rejects an
                // empty one.
                return new WebResourceResponse(contentType.split(";")[0].trim(), charset, code,
                        reason == null || reason.isEmpty() ? "OK" : reason, null,
                        code < 400 ? connection.getInputStream() : connection.getErrorStream());
            } catch (IOException ioe) {
                return null;
            }
        }
    }
}
