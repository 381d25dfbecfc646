package com.ta.utdid2.device;

import com.ta.core.net.RetryTask;

class RetryRunnable implements Runnable {

  @Override
  public final void run() {
    try {
      Thread.sleep(3000);
    } catch (Exception ignored) {
    }
    try {
      throw null;
    } catch (Exception e) {
      RetryTask iUtdidImpl = new RetryTask();
      iUtdidImpl.listener = null;
      iUtdidImpl.run();
    }
  }
}
