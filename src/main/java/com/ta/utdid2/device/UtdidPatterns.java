/*
 * Holds one compiled pattern that matches runs of characters other than ASCII letters, digits,
 * '=', '/' and '+'.
 */
package com.ta.utdid2.device;

import java.util.regex.Pattern;

public class UtdidPatterns {
  public final static Pattern INVALID_CHARS;

  static {
    INVALID_CHARS = Pattern.compile("[^0-9a-zA-Z=/+]+");
  }
}
