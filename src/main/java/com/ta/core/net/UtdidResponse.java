package com.ta.core.net;

/**
 * Both fields are null until RetryTask fills them. After a completed request, body is never null.
 */
public class UtdidResponse {
  /** The signature header of the answer. */
  public String signature;
  /** The body bytes the signature covers. */
  public byte[] body;
}
