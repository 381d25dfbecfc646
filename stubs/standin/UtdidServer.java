// Stand-in for the UTDID server: answers every POST with a signed UTDID derived from the request body.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.ta.crypto.DigestUtil;
import com.ta.utdid2.codec.Base64Encoder;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class UtdidServer {
  private final HttpServer server;
  /** The body of the last request, or null before the first. */
  public volatile String lastRequest;

  public UtdidServer(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::handle);
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void start() {
    server.start();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    try (exchange) {
      byte[] request = exchange.getRequestBody().readAllBytes();
      lastRequest = new String(request, StandardCharsets.UTF_8);
      String body = "{\"code\":0,\"data\":{\"utdid\":\"" + utdidFor(request) + "\"}}";
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json");
      exchange.getResponseHeaders().set("signature", sign(bytes));
      exchange.sendResponseHeaders(200, bytes.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(bytes);
      }
    }
  }

  /** 24 characters: Base64 of the first 18 bytes of the SHA-256 of the request. */
  static String utdidFor(byte[] request) {
    try {
      byte[] hash = MessageDigest.getInstance("SHA-256").digest(request);
      return new String(Base64Encoder.encode(Arrays.copyOf(hash, 18)), StandardCharsets.US_ASCII);
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The signature UtdidValidator expects for this body. */
  public static String sign(byte[] body) {
    byte[] keyBytes = "QrMgt8GGYI6T52ZY5AnhtxkLzb8egpFn".getBytes(StandardCharsets.US_ASCII);
    for (int i = 0; i < keyBytes.length; i++) {
      keyBytes[i] += i;
    }
    String keyHex = DigestUtil.toHex(keyBytes);
    byte[] mac = DigestUtil.hmacMd5(keyHex.getBytes(StandardCharsets.US_ASCII), body);
    byte[] macHex = DigestUtil.toHex(mac).getBytes(StandardCharsets.US_ASCII);
    return new String(Base64Encoder.encode(macHex), StandardCharsets.US_ASCII);
  }

  public static void main(String[] args) throws IOException {
    UtdidServer server = new UtdidServer(args.length > 0 ? Integer.parseInt(args[0]) : 8200);
    server.start();
    System.out.println("UTDID stand-in listening on 127.0.0.1:" + server.port());
  }
}
