/*
 * Provides static helpers that turn bytes into lowercase hex, compute an MD5 digest and build an
 * HMAC over MD5 with a 64-byte block. hmacMd5 calls md5 for its inner and outer passes, and also
 * to shrink a key longer than one block. toHex formats any of these results as text for display or
 * comparison.
 */
package com.ta.crypto;

import java.security.MessageDigest;

public class DigestUtil {
  /** Used to build output as Hex. */
  public static final char[] HEX_DIGITS = {
      '0',
      '1',
      '2',
      '3',
      '4',
      '5',
      '6',
      '7',
      '8',
      '9',
      'a',
      'b',
      'c',
      'd',
      'e',
      'f'
  };

  /**
   * Null input yields an empty string. Each byte becomes two characters, high nibble first, so
   * 0x3A gives "3a". A negative byte such as -1 gives "ff" because masking before the unsigned
   * shift drops the sign bits.
   */
  public static String toHex(byte[] data) {
    if (data == null) {
      return "";
    }
    StringBuilder r = new StringBuilder(data.length * 2);
    for (int i = 0; i < data.length; i++) {
      r.append(HEX_DIGITS[(data[i] & 0xf0) >>> 4]);
      r.append(HEX_DIGITS[data[i] & 0x0f]);
    }
    return r.toString();
  }

  /**
   * Returns null for null input and also when the MD5 algorithm is unavailable, so callers must
   * check the result for null.
   */
  public static byte[] md5(byte[] data) {
    if (data != null) {
      try {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        digest.update(data);
        return digest.digest();
      } catch (Exception e) {
        return null;
      }
    }
    return null;
  }

  /**
   * Both arguments must be non-null. Returns the 16-byte MD5(key^opad || MD5(key^ipad ||
   * message)).
   */
  public static byte[] hmacMd5(byte[] keyData, byte[] message) {
    byte[] iPad = new byte[64];
    byte[] oPad = new byte[64];
    int i;

    for (i = 0; i < 64; ++i) {
      iPad[i] = 0x36;
      oPad[i] = (byte) 0x5c;
    }

    byte[] key = new byte[64];
    // A key longer than one 64-byte block is first replaced by its 16-byte MD5. Shorter keys are
    // padded with zeros to 64 bytes.
    if (keyData.length > 64) {
      keyData = md5(keyData);
    }
    for (i = 0; i < keyData.length; ++i) {
      key[i] = keyData[i];
    }

    if (keyData.length < 64) {
      for (i = keyData.length; i < 64; ++i) {
        key[i] = 0x00;
      }
    }

    byte[] temp = new byte[64];
    for (i = 0; i < 64; ++i) {
      temp[i] = (byte) (key[i] ^ iPad[i]);
    }

    // The inner pass hashes the 64-byte padded key followed by the message.
    byte[] ipadMsg = new byte[64 + message.length];
    for (i = 0; i < 64; ++i) {
      ipadMsg[i] = temp[i];
    }

    for (i = 0; i < message.length; ++i) {
      ipadMsg[64 + i] = message[i];
    }

    byte[] ipadMsgMd5 = md5(ipadMsg);

    for (i = 0; i < 64; ++i) {
      temp[i] = (byte) (key[i] ^ oPad[i]);
    }

    // The outer pass hashes the second padded key followed by the 16-byte inner digest.
    byte[] opadMsg = new byte[64 + ipadMsgMd5.length];
    for (i = 0; i < 64; ++i) {
      opadMsg[i] = temp[i];
    }

    for (i = 0; i < ipadMsgMd5.length; ++i) {
      opadMsg[64 + i] = ipadMsgMd5[i];
    }

    return md5(opadMsg);
  }
}
