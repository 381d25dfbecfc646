package com.alibaba.sdk.android.httpdns.resolver;

/**
 * An executor given this task never gets a result, only the exception thrown by run.
 */
class EmptyTask implements Runnable {

    @Override
    public void run() {
        // always fails with a NullPointerException
        throw null;
    }
}
