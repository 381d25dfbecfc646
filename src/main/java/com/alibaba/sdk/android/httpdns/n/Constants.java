package com.alibaba.sdk.android.httpdns.n;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;

/**
 * Shared constants: the result with no addresses, and the failure handed out when a request is
 * asked for again within 30 s.
 */
public class Constants {
    /**
     * This one instance is shared and its arrays are public, so callers must not change it.
     */
    public static final HTTPDNSResult EMPTY_RESULT = new HTTPDNSResult("", new String[0], new String[0], null);
    public static final Throwable REQUEST_REFUSED = new Exception("request refused: at most one request every 30 s");
}
