/*
 * Sends the device model as a POST body to the UTDID URL and stores the HTTP status in the shared
 * StatusCodes.code. It then gathers the signature header and the body into a UtdidResponse and
 * passes that response, with UtdidValidator's verdict, to the listener if one is set.
 */
package com.ta.core.net;

import android.os.Build;

import com.ta.core.StatusCodes;
import com.ta.utdid2.device.UtdidValidator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Asks the UTDID server for a UTDID and checks the answer. */
public class RetryTask implements Runnable {
  public interface Listener {
    void onResult(UtdidResponse response, boolean valid);
  }

  public Listener listener;

  @Override
  public void run() {
    UtdidResponse response = new UtdidResponse();
    try {
      // The tests set utdid.url before calling run to point the request at their own server;
      // without it the loopback default is used.
      URL url = new URL(System.getProperty("utdid.url", "http://127.0.0.1:8200/utdid"));
      HttpURLConnection conn = (HttpURLConnection) url.openConnection();
      try {
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/plain; charset=UTF-8");
        try (OutputStream out = conn.getOutputStream()) {
          out.write(("model=" + Build.MODEL).getBytes(StandardCharsets.UTF_8));
        }
        StatusCodes.code = conn.getResponseCode();
        response.signature = conn.getHeaderField("signature");
        // Statuses of 400 or more are read from the error stream; a null stream leaves an empty
        // body for the validator.
        InputStream in = StatusCodes.code < 400 ? conn.getInputStream() : conn.getErrorStream();
        response.body = in == null ? new byte[0] : in.readAllBytes();
      } finally {
        conn.disconnect();
      }
    } catch (IOException e) {
      // Any I/O failure ends the run here without calling the listener.
      return;
    }
    boolean valid = UtdidValidator.isValidResponse(response);
    if (listener != null) {
      listener.onResult(response, valid);
    }
  }
}
