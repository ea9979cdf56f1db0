// Stand-in for the WanWei (showapi) weather service, which no run here can reach: a small HTTP
// server on 127.0.0.1 (the JDK's com.sun.net.httpserver) that answers each call from
// wanwei-data.properties in the service's envelope, with showapi_res_code -1 for what it does not
// hold, and answers every pic/ address with one plain placeholder image.
// Alone: java -cp target/classes wanwei.WanWeiServer [port], port 8750 by default.
package wanwei;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.UUID;

public final class WanWeiServer {
  private final Properties data = new Properties();
  private final HttpServer server;

  public WanWeiServer(int port) throws IOException {
    try (Reader reader = new InputStreamReader(
        WanWeiServer.class.getResourceAsStream("wanwei-data.properties"), StandardCharsets.UTF_8)) {
      data.load(reader);
    }
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::answer);
    server.start();
  }

  /** The base URL to give the app, ending in "/". */
  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** Sets what the server answers for a call: key is its path and query value, e.g. "9-2.北京". */
  public void put(String key, String body) {
    data.setProperty(key, body);
  }

  public void stop() {
    server.stop(0);
  }

  private void answer(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().substring(1);
    byte[] reply;
    if (path.startsWith("pic/")) {
      try (InputStream in = WanWeiServer.class.getResourceAsStream("weather.png")) {
        reply = in.readAllBytes();
      }
      exchange.getResponseHeaders().set("Content-Type", "image/png");
    } else {
      String query = exchange.getRequestURI().getRawQuery();
      String value = query == null ? ""
          : URLDecoder.decode(query.substring(query.indexOf('=') + 1), StandardCharsets.UTF_8);
      String body = data.getProperty(path + "." + value);
      String envelope = body == null
          ? "{\"showapi_fee_num\":0,\"showapi_res_code\":-1,\"showapi_res_error\":\"暂无数据\","
              + "\"showapi_res_id\":\"\",\"showapi_res_body\":{}}"
          : "{\"showapi_fee_num\":1,\"showapi_res_code\":0,\"showapi_res_error\":\"\","
              + "\"showapi_res_id\":\"" + UUID.randomUUID() + "\",\"showapi_res_body\":"
              + body.replace("{host}", url()) + "}";
      reply = envelope.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
    }
    exchange.sendResponseHeaders(200, reply.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(reply);
    }
  }

  public static void main(String[] args) throws IOException {
    WanWeiServer server = new WanWeiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8750);
    System.out.println("WanWei stub server at " + server.url());
  }
}
