package com.alibaba.sdk.android.httpdns.i;

/**
 * Runs a request and hands its value or its failure to the callback.
 */
public class RequestRunnable<T> implements Runnable {
    private final HttpRequestTask<T> worker;
    private final RequestCallback<T> callback;

    public RequestRunnable(HttpRequestTask<T> worker, RequestCallback<T> callback) {
        this.worker = worker;
        this.callback = callback;
    }

    @Override
    public void run() {
        T result;
        try {
            result = worker.send();
        } catch (Throwable failure) {
            callback.onFail(failure);
            return;
        }
        // onSuccess runs outside the try, so an exception thrown from it is never also passed to
        // onFail.
        callback.onSuccess(result);
    }
}
