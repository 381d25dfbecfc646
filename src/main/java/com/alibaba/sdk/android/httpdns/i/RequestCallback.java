package com.alibaba.sdk.android.httpdns.i;

/**
 * Hears how a request ended: with the parsed value, or with the failure.
 */
public interface RequestCallback<T> {
    void onSuccess(T result);

    /**
     * throwable can be an HttpException or any other failure of the request or the parser.
     */
    void onFail(Throwable throwable);
}
