package com.alibaba.sdk.android.httpdns.i;

/**
 * Wraps a request and tells a watcher when it starts, succeeds or fails.
 */
public class g<T> extends c<T> {
    private final c<T> inner;
    private final a watcher;

    public g(c<T> inner, a watcher) {
        super(inner.request, inner.parser);
        this.inner = inner;
        this.watcher = watcher;
    }

    @Override
    public T send() throws Throwable {
        watcher.a();
        try {
            T result = inner.send();
            watcher.b(request);
            return result;
        } catch (Throwable failure) {
            watcher.c(request, failure);
            throw failure;
        }
    }

    /**
     * Watches a request: a before it, b after a success, c after a failure.
     */
    public interface a {
        void a();

        void b(d request);

        void c(d request, Throwable throwable);
    }
}
