/*
 * Orders two objects by casting both to String and comparing them lexicographically; arguments
 * that are not strings throw ClassCastException.
 */
package com.ta.utdid2.codec;

import java.util.Comparator;

final class StringComparator implements Comparator {
  @Override // java.util.Comparator
  public final int compare(Object first, Object second) {
    return ((String) first).compareTo((String) second);
  }
}
