/*
 * Runs Http's GET and POST against a local JDK HttpServer on a free port. The server queues each
 * exchange and its request body. It answers two UTF-8 lines, with status 404 for /missing and 200
 * otherwise, and gzips the answer when the request's Accept-Encoding asks for it. Each request
 * reports through an Answer, a callback that completes a future with the content or the exception
 * and notes the status and the calling thread, so a test can wait on it for up to ten seconds.
 */
package com.ixrobex.oceanusol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.ixrobex.oceanusol.OceanusOL;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {

  private HttpServer server;
  private String base;
  /**
   * Filled on the server's thread and read by the tests with a timed poll.
   */
  private final BlockingQueue<HttpExchange> received = new LinkedBlockingQueue<HttpExchange>();
  private final BlockingQueue<String> receivedBodies = new LinkedBlockingQueue<String>();

  private static class Answer implements Http.Callback<String> {
    final CompletableFuture<Object> result = new CompletableFuture<Object>();
    /**
     * Set on the thread that ran the callback and read by the test after await returns.
     */
    volatile Thread thread;
    volatile int status;

    @Override
    public void onFailure(Exception ex) {
      thread = Thread.currentThread();
      result.complete(ex);
    }

    @Override
    public void onSuccess(int status, String content) {
      thread = Thread.currentThread();
      this.status = status;
      result.complete(content);
    }

    Object await() throws Exception {
      return result.get(10, TimeUnit.SECONDS);
    }
  }

  @Before
  public void start() throws IOException {
    Robolectric.buildActivity(OceanusOL.class).setup();
    // Port 0 lets the system pick a free port; base is then built from the port actually bound.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      receivedBodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      received.add(exchange);
      byte[] body = "第一行\n第二行\n".getBytes(StandardCharsets.UTF_8);
      int status = exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200;
      if (exchange.getRequestHeaders().getFirst("Accept-Encoding").contains("gzip")) {
        exchange.getResponseHeaders().add("Content-Encoding", "gzip");
        // A length of 0 makes HttpServer send the body chunked, since the gzipped size is not
        // known before writing.
        exchange.sendResponseHeaders(status, 0);
        // Closing the gzip stream writes its trailer and closes the response body.
        try (OutputStream out = new GZIPOutputStream(exchange.getResponseBody())) {
          out.write(body);
        }
      } else {
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
      }
      exchange.close();
    });
    server.start();
    base = "http://127.0.0.1:" + server.getAddress().getPort();
  }

  @After
  public void stop() {
    server.stop(0);
  }

  @Test
  public void getDecodesAGzipAnswerOnItsOwnThread() throws Exception {
    Answer answer = new Answer();
    Http.get(base + "/rank?topic=5", answer);
    // The two lines come back joined by a carriage return, with the final line break gone.
    assertEquals("第一行\r第二行", answer.await());
    assertEquals(200, answer.status);
    assertNotSame(Thread.currentThread(), answer.thread);
    HttpExchange exchange = received.poll(10, TimeUnit.SECONDS);
    assertEquals("GET", exchange.getRequestMethod());
    assertEquals("IXROBEX_HTTP_CLIENT", exchange.getRequestHeaders().getFirst("User-Agent"));
  }

  @Test
  public void postsSendUrlEncodedForms() throws Exception {
    Map<String, Object> form = new LinkedHashMap<String, Object>();
    form.put("nick", "小明");
    form.put("score", 42);
    Answer answer = new Answer();
    Http.post(base + "/score", form, answer);
    assertEquals("第一行\r第二行", answer.await());
    // 小明 is percent-encoded byte by byte from UTF-8, and the fields keep their insertion order
    // because the form is a LinkedHashMap.
    assertEquals("nick=%E5%B0%8F%E6%98%8E&score=42", receivedBodies.poll(10, TimeUnit.SECONDS));
    assertEquals("POST", received.poll(10, TimeUnit.SECONDS).getRequestMethod());

    answer = new Answer();
    Http.post(base + "/token", "token", "a b", answer);
    answer.await();
    // The space in "a b" is sent as + in form encoding.
    assertEquals("token=a+b", receivedBodies.poll(10, TimeUnit.SECONDS));
  }

  @Test
  public void errorStatusesReachOnSuccessAndRefusalsOnFailure() throws Exception {
    Answer answer = new Answer();
    Http.get(base + "/missing", answer);
    // A 404 still reaches onSuccess with its body; only a failed connection goes to onFailure.
    assertEquals("第一行\r第二行", answer.await());
    assertEquals(404, answer.status);

    int closedPort;
    // Binding port 0 and closing the socket at once leaves a port nothing listens on, so the
    // connection is refused and onFailure gets an IOException.
    try (ServerSocket socket = new ServerSocket(0)) {
      closedPort = socket.getLocalPort();
    }
    answer = new Answer();
    Http.get("http://127.0.0.1:" + closedPort + "/", answer);
    assertTrue(answer.await() instanceof IOException);
  }
}
