/*
 * Mutable holder for one integer status code taken from a response.
 */
package com.ta.utdid2.device;

class ResponseStatus {
  public int code;
}
