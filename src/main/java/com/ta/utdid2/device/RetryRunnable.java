/*
 * Waits three seconds, ignoring any interruption, then runs a new RetryTask on the same thread
 * with its listener set to null.
 */
package com.ta.utdid2.device;

import com.ta.core.net.RetryTask;

class RetryRunnable implements Runnable {

  @Override
  public final void run() {
    try {
      Thread.sleep(3000);
    } catch (Exception ignored) {
    }
    RetryTask retryTask = new RetryTask();
    retryTask.listener = null;
    retryTask.run();
  }
}
