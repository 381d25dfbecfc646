/*
 * Compiles a pattern for runs of tabs, carriage returns or line feeds when the class loads.
 */
package com.ta.utdid2.codec;

import java.util.regex.Pattern;

public class WhitespacePatterns {
  static {
    Pattern.compile("([\t\r\n])+");
  }
}
