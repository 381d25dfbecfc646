/*
 * Checks the UTDID crypto helpers against fixed results: RC4 applied twice restores its input,
 * HMAC-MD5 gives an expected digest, and the Base64 encoder agrees with the JDK's.
 */
package com.ta.crypto;

import static org.junit.Assert.*;

import com.ta.utdid2.codec.Base64Encoder;
import java.util.Arrays;
import java.util.Base64;
import org.junit.Test;

public class UtdidCryptoTest {
  @Test
  public void rc4TwiceGivesInputBack() {
    byte[] input = "utdid body".getBytes();
    byte[] once = Rc4Cipher.rc4Crypt(input.clone());
    assertFalse(Arrays.equals(input, once));
    assertArrayEquals(input, Rc4Cipher.rc4Crypt(once));
  }

  @Test
  public void hmacMd5MatchesRfc2104() {
    byte[] key = new byte[16];
    Arrays.fill(key, (byte) 0x0b);
    assertEquals("9294727a3638bb1c13f48ef8158bfc9d",
        DigestUtil.toHex(DigestUtil.hmacMd5(key, "Hi There".getBytes())));
  }

  @Test
  public void base64MatchesJdk() {
    byte[] bytes = {(byte) 0xfb, 0x7f, 0x01, (byte) 0x80};
    // Lengths 0 to 4 give zero, two, one, zero and two padding characters, and the high bytes 0xfb
    // and 0x80 catch sign errors in the bit shifts.
    for (int n = 0; n <= 4; n++) {
      byte[] data = Arrays.copyOf(bytes, n);
      assertArrayEquals(Base64.getEncoder().encode(data), Base64Encoder.encode(data));
    }
  }
}
