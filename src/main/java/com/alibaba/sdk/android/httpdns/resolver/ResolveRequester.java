/*
 * Sends resolve requests but refuses any that arrive within 30000 ms of the last accepted one. An
 * accepted request gets a fresh IpResponseParser and a fresh set of watchers for each send, so no
 * watcher state carries over between requests. RequestRunnable then runs it on config.executor and
 * passes the outcome to resultCallback.
 */
package com.alibaba.sdk.android.httpdns.resolver;

import com.alibaba.sdk.android.httpdns.e.HttpDnsConfig;
import com.alibaba.sdk.android.httpdns.h.FailureReporter;
import com.alibaba.sdk.android.httpdns.i.FailureReportWatcher;
import com.alibaba.sdk.android.httpdns.i.HttpRequest;
import com.alibaba.sdk.android.httpdns.i.HttpRequestTask;
import com.alibaba.sdk.android.httpdns.i.RequestCallback;
import com.alibaba.sdk.android.httpdns.i.RequestRunnable;
import com.alibaba.sdk.android.httpdns.i.ResponseParser;
import com.alibaba.sdk.android.httpdns.i.WatchedRequestTask;
import com.alibaba.sdk.android.httpdns.k.ServerListUpdater;
import com.alibaba.sdk.android.httpdns.n.Constants;

/**
 * Sends one resolve request through nested WatchedRequestTask wrappers, with RequestMonitor
 * outermost, on executor config.executor.
 */
public class ResolveRequester implements RequestSender {
    public final ServerListUpdater updater;
    public final ServerStatusListener callback;
    /**
     * Starting at 0 means the first send is never refused.
     */
    public long lastRequestTime = 0;

    public ResolveRequester(ServerListUpdater updater, ServerStatusListener callback) {
        this.updater = updater;
        this.callback = callback;
    }


    @Override
    public void send(HttpDnsConfig config, HttpRequest request,
                     RequestCallback resultCallback) {
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - this.lastRequestTime;
        // at most one request every 30 seconds
        if (interval < 30000) {
            // A refused send leaves lastRequestTime unchanged, so the window counts from the last
            // accepted send. With sends at 0 s, 20 s and 31 s, the 20 s one is refused and the 31
            // s one goes through.
            resultCallback.onFail(Constants.REQUEST_REFUSED);
            return;
        }

        // This is set before the executor call, so a send that fails to queue still starts a new
        // window.
        this.lastRequestTime = currentTime;
        ResponseParser<ResolveResponse> parser = new IpResponseParser();
        HttpRequestTask worker = new HttpRequestTask<>(request, parser);

        FailureReportWatcher listener =
                new FailureReportWatcher(new FailureReporter());
        WatchedRequestTask innerWorker = new WatchedRequestTask<>(worker, listener);
        WatchedRequestTask logger = new WatchedRequestTask<>(innerWorker,
                new RequestMonitor(config, this.updater, this.callback));

        try {
            config.executor.execute(new RequestRunnable<>(logger,
                    resultCallback));
        } catch (Throwable requestErr) {
            resultCallback.onFail(requestErr);
        }
    }
}
