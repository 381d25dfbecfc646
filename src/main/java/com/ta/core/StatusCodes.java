package com.ta.core;

/**
 * Stays 0 until RetryTask gets a response, and is written from whichever thread runs that task.
 */
public class StatusCodes {
  /** The last HTTP status the UTDID server gave, set by RetryTask. */
  public static int code;
}
