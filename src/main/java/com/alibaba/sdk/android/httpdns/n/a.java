package com.alibaba.sdk.android.httpdns.n;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;

/**
 * Shared constants: b is the result with no addresses, c the failure handed out when a request is
 * asked for again within 30 s.
 */
public class a {
    public static final HTTPDNSResult b = new HTTPDNSResult("", new String[0], new String[0], null);
    public static final Throwable c = new Exception("request refused: at most one request every 30 s");
}
