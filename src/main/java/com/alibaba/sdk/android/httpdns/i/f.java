package com.alibaba.sdk.android.httpdns.i;

/**
 * Runs a request and hands its value or its failure to the callback.
 */
public class f<T> implements Runnable {
    private final c<T> worker;
    private final i<T> callback;

    public f(c<T> worker, i<T> callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        T result;
        try {
            result = worker.send();
        } catch (Throwable failure) {
            callback.b(failure);
            return;
        }
        callback.a(result);
    }
}
