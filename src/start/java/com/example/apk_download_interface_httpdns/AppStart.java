/*
 * Runs the app end to end under Robolectric, printing what each step produced. A local
 * HttpDnsServer is started on the port of the app's first configured HTTPDNS server with the app's
 * account. The launcher's click supplies the intent for the web screen, which the code builds on
 * the chosen URL. Once the WebView has recorded a load, the page request is passed straight to the
 * screen's WebViewClient. The server is stopped however the run ends.
 */
package com.example.apk_download_interface_httpdns;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebResourceResponse;

import com.gbet.a9g_888.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import standin.HttpDnsServer;

/**
 * Starts the app with Robolectric as its host (not part of the test suite): the HTTPDNS stand-in
 * answers on the app's configured server address from the host table in -Dapp.hosts, MainActivity's
 * button opens the web screen on -Dapp.url, and the WebView's request for the page goes through the
 * screen's WebViewClient.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        String url = System.getProperty("app.url", "http://app.test:8080/");
        String server = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.httpdns_servers)[0];
        // The port is the text after the last colon of the first server entry, so an entry ending
        // in :8100 gives 8100. The account comes from the same string resource the app uses.
        HttpDnsServer httpDns = new HttpDnsServer(Integer.parseInt(server.substring(server.lastIndexOf(':') + 1)),
                RuntimeEnvironment.getApplication().getString(R.string.httpdns_account),
                HttpDnsServer.parseHosts(System.getProperty("app.hosts", "")));
        httpDns.start();
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.findViewById(R.id.open_web).performClick();
            // Robolectric only records the started intent, so it is taken from the shadow and
            // given the url extra before the web activity is built from it.
            Intent intent = shadowOf(main).getNextStartedActivity().putExtra("url", url);
            DnsWebViewActivity web = Robolectric.buildActivity(DnsWebViewActivity.class, intent).setup().get();
            ShadowWebView webView = shadowOf(web.webView);
            // Polls up to 200 rounds of 50 ms, about 10 seconds, idling the main looper each round
            // so work posted to it runs. The loop stops as soon as a URL has been loaded.
            for (int i = 0; i < 200 && webView.getLastLoadedUrl() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("resolved addresses: " + Arrays.toString(web.addresses));
            System.out.println("WebView loaded: " + webView.getLastLoadedUrl());
            // Robolectric's WebView only records URLs, so the client is called directly with a
            // main-frame GET to see what it would serve.
            WebResourceResponse page = webView.getWebViewClient().shouldInterceptRequest(web.webView, new GetRequest(url));
            if (page == null) {
                System.out.println("no HTTPDNS address: the WebView loads the page itself");
                return;
            }
            BufferedReader body = new BufferedReader(new InputStreamReader(page.getData(), page.getEncoding()));
            System.out.println("page status: " + page.getStatusCode() + " " + page.getReasonPhrase());
            System.out.println("page first line: " + body.readLine());
        } finally {
            // Stopping in finally frees the server's port even when a step above throws.
            httpDns.stop();
        }
    }
}
