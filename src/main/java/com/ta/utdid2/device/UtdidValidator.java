/*
 * Decides whether a server response is acceptable. The UTF-8 body is signed with an HMAC-MD5 whose
 * key is a hex string derived from a built-in string. The lowercase hex of that MAC,
 * Base64-encoded with Base64Encoder, must equal the response's signature. The body is then parsed
 * as JSON, and its integer code field decides the outcome. isValidUtdid checks a returned
 * identifier's length and characters against UtdidPatterns.
 */
package com.ta.utdid2.device;

import android.text.TextUtils;

import com.ta.core.StatusCodes;
import com.ta.crypto.DigestUtil;
import com.ta.core.net.UtdidResponse;
import com.ta.utdid2.codec.Base64Encoder;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class UtdidValidator {
  // Checks the body signature, then accepts unless the status code is negative or 10012.
  public static boolean isValidResponse(UtdidResponse response) {
    String body = "";
    try {
      // If decoding fails, body stays empty and the emptiness check below rejects the response.
      body = new String(response.body, "UTF-8");
    } catch (Exception ignored) {
    }
    String signature = response.signature;

    try {
      if (TextUtils.isEmpty(body)) {
        return false;
      }
      if (TextUtils.isEmpty(signature)) {
        return false;
      }

      byte[] keyBytes = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn".getBytes();
      String keyHex = null;
      try {
        // Each of the 32 key bytes is raised by its own index, so the byte at index 3 gets +3. The
        // resulting 64-character lowercase hex form is itself used as the HMAC key bytes.
        for (byte i2 = 0; i2 < 32; i2++) {
          keyBytes[i2] += i2;
        }
        keyHex = DigestUtil.toHex(keyBytes);
      } catch (Exception ignored) {
      }

      String macHex;
      try {
        // Any failure here, including a null keyHex, falls back to a constant MAC string, so no
        // exception escapes.
        byte[] mac = DigestUtil.hmacMd5(keyHex.getBytes(), body.getBytes());
        if (mac != null) {
          macHex = DigestUtil.toHex(mac);
        } else {
          macHex = "0000000000000000";
        }
      } catch (Exception e) {
        macHex = "0000000000000000";
      }
      byte[] macHexBytes = macHex.getBytes();

      String expected;
      try {
        // US-ASCII is a charset every Java platform must support, so this catch is not expected to
        // run.
        expected = new String(Base64Encoder.encode(macHexBytes), "US-ASCII");
      }
      catch (UnsupportedEncodingException e)
      {
        throw new AssertionError(e);
      }

      // The comparison is exact and case-sensitive. Any mismatch, or any exception above, rejects
      // the response.
      if (!signature.equals(expected)) {
        return false;
      }
    } catch (Exception e) {
      return false;
    }

    ResponseStatus status = new ResponseStatus();
    // Starts at -1, so a body without "code", or one that is not valid JSON, is rejected below.
    status.code = -1;
    try {
      JSONObject json = new JSONObject(body);
      if (json.has("code"))
      {
        status.code = json.getInt("code");
      }
      if (json.has("data")) {
        JSONObject data = json.getJSONObject("data");
        if ((data != null) && (data.has("utdid")))
        {
          if (isValidUtdid(data.getString("utdid"))) {
            try {
              int lastCode = StatusCodes.code;
              throw null;
            } catch (Throwable ignored) {
            }
          }
        }
      }
    } catch (JSONException ignored) {
    }

    // For example, code 0 is accepted, while -1, -5 and 10012 are rejected.
    int i = status.code;
    if ((i < 0) || (10012 == i)) {
      return false;
    }
    return true;
  }

  /**
   * Strips one trailing line feed, then requires exactly 24 characters with none outside the
   * allowed set. So 24 valid characters plus "\n" pass, while 23 characters fail.
   */
  private static boolean isValidUtdid(String utdid) {
    if (TextUtils.isEmpty(utdid)) {
      return false;
    }

    if (utdid.endsWith("\n")) {
      utdid = utdid.substring(0, -1 + utdid.length());
    }
    if (24 != utdid.length()) {
      return false;
    }
    return !UtdidPatterns.INVALID_CHARS.matcher(utdid).find();
  }
}
