package com.ta.utdid2.device;

import java.io.File;
import java.util.regex.Pattern;

public class UtdidPatterns {
  public final static Pattern INVALID_CHARS;

  static {
    String slashSymbol = File.separator;
    String pattern = "[^0-9a-zA-Z=/+]+";
    INVALID_CHARS = Pattern.compile(pattern);
  }
}
