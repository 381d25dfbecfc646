/*
 * Tests the UTDID response check and both request paths against a local UtdidServer. The server's
 * URL is put in the utdid.url system property before each test and cleared afterwards. check
 * builds a response from a body and a signature, signing the body with the server's signer when no
 * signature is given.
 */
package com.ta.utdid2.device;

import static org.junit.Assert.*;

import com.ta.core.StatusCodes;
import com.ta.core.net.RetryTask;
import com.ta.core.net.UtdidResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.UtdidServer;

@RunWith(RobolectricTestRunner.class)
public class UtdidTest {
  private UtdidServer server;

  @Before
  public void startServer() throws Exception {
    server = new UtdidServer(0);
    server.start();
    System.setProperty("utdid.url", "http://127.0.0.1:" + server.port() + "/utdid");
  }

  @After
  public void stopServer() {
    server.stop();
    System.clearProperty("utdid.url");
  }

  private static boolean check(String body, String signature) {
    UtdidResponse response = new UtdidResponse();
    response.body = body.getBytes();
    response.signature = signature != null ? signature : UtdidServer.sign(response.body);
    return UtdidValidator.isValidResponse(response);
  }

  @Test
  public void signedResponseIsAccepted() {
    // A code of 0 with a 24-character utdid and a matching signature is accepted.
    assertTrue(check("{\"code\":0,\"data\":{\"utdid\":\"" + "Ab9+".repeat(6) + "\"}}", null));
  }

  @Test
  public void badResponsesAreRefused() {
    // Each of these is refused: a fixed signature that does not match, an empty body, and the
    // codes -2 and 10012 even when signed.
    assertFalse(check("{\"code\":0}", "c2lnbmF0dXJl"));
    assertFalse(check("", null));
    assertFalse(check("{\"code\":-2}", null));
    assertFalse(check("{\"code\":10012}", null));
  }

  @Test
  public void retryRunnableAsksTheServer() {
    // Reset to 0 so that the 200 can only come from this run.
    StatusCodes.code = 0;
    new RetryRunnable().run();
    assertEquals(200, StatusCodes.code);
    assertNotNull(server.lastRequest);
  }

  @Test
  public void retryTaskReportsValidAnswer() {
    boolean[] valid = new boolean[1];
    RetryTask task = new RetryTask();
    // The listener records the validator's verdict, so a true value means the server's signed
    // answer passed.
    task.listener = (response, ok) -> valid[0] = ok;
    task.run();
    assertTrue(valid[0]);
  }
}
