/*
 * Runs HostResolver.resolveHost for one host on the thread that executes it and passes the result
 * to the callback. HostResolver queues it on config.executor when a cached result holds no
 * addresses.
 */
package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.HTTPDNSResult;
import com.alibaba.sdk.android.httpdns.HttpDnsCallback;

import unnamed.BottomSheetAccessibilityCommand;

class CallbackTask implements Runnable {
    public final HttpDnsCallback callback;
    public final String host;
    public final HostResolver owner;

    public CallbackTask(HostResolver owner, BottomSheetAccessibilityCommand callback, String host) {
        this.owner = owner;
        this.callback = callback;
        this.host = host;
    }

    @Override
    public void run() {
        // resolveHost does the system lookup only when config.systemLookupFallback is set;
        // otherwise it returns Constants.EMPTY_RESULT.
        HTTPDNSResult result = owner.resolveHost(host);
        this.callback.onResult(result);
    }
}
