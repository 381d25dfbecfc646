package com.alibaba.sdk.android.httpdns.i;

/**
 * Wraps a request and tells a watcher when it starts, succeeds or fails.
 */
public class WatchedRequestTask<T> extends HttpRequestTask<T> {
    private final HttpRequestTask<T> inner;
    private final Watcher watcher;

    public WatchedRequestTask(HttpRequestTask<T> inner, Watcher watcher) {
        // The same request and parser are passed up, so request and url() match what inner sends.
        super(inner.request, inner.parser);
        this.inner = inner;
        this.watcher = watcher;
    }

    @Override
    public T send() throws Throwable {
        watcher.onStart();
        try {
            T result = inner.send();
            watcher.onSuccess(request);
            return result;
        } catch (Throwable failure) {
            watcher.onFail(request, failure);
            // The watcher sees the failure first. The caller then gets the same throwable, not a
            // wrapped one.
            throw failure;
        }
    }

    /**
     * Watches a request: before it, after a success, after a failure.
     */
    public interface Watcher {
        void onStart();

        void onSuccess(HttpRequest request);

        void onFail(HttpRequest request, Throwable throwable);
    }
}
