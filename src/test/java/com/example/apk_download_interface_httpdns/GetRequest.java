/*
 * Implements WebResourceRequest with fixed answers so that tests can call a WebViewClient's
 * shouldInterceptRequest directly: a main-frame GET with no headers, no redirect and no gesture.
 */
package com.example.apk_download_interface_httpdns;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Collections;
import java.util.Map;

/** A main-frame GET request, as the WebView hands it to its client. */
class GetRequest implements WebResourceRequest {
    final String url;

    GetRequest(String url) {
        this.url = url;
    }

    /**
     * The URL is parsed anew on each call.
     */
    @Override public Uri getUrl() { return Uri.parse(url); }
    @Override public boolean isForMainFrame() { return true; }
    @Override public boolean isRedirect() { return false; }
    @Override public boolean hasGesture() { return false; }
    @Override public String getMethod() { return "GET"; }
    @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
}
