// Stand-in for the event site server's album-upload and channel-chat calls (the part of the
// event-site REST server that event app parts 4 and 5 use beyond plain store/answer): the multipart
// image upload answers an "albumResource" for the file it was sent; channel messages are kept per
// chat and the transcript call answers them, newest first, older than the time asked for.
// Register it on the event-site server stand-in: server.handle("albumResources", calls)
// .handle("public/channel/message", calls).handle("/transcript", calls).
package eventsite;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GalleryChannelCalls implements HttpHandler {

  private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
  private static final Pattern TRANSCRIPT = Pattern.compile("public/channel/([^/]+)/transcript");

  private final Map<String, List<JsonObject>> messages = new LinkedHashMap<>();
  private int nextId = 1;

  /** Messages kept for a chat, oldest first. */
  public synchronized List<JsonObject> messages(String wmsChatId) {
    return new ArrayList<>(messages.getOrDefault(wmsChatId, new ArrayList<>()));
  }

  @Override
  public synchronized void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getRawPath();
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    byte[] sent = readAll(exchange.getRequestBody());
    String session = exchange.getRequestHeaders().getFirst("X-ZE-SITE-SESSIONID");
    Matcher transcript = TRANSCRIPT.matcher(path);
    if (path.endsWith("albumResources") && "POST".equals(exchange.getRequestMethod())) {
      Matcher name = FILE_NAME.matcher(new String(sent, StandardCharsets.ISO_8859_1));
      JsonObject resource = new JsonObject();
      resource.addProperty("id", "ar" + nextId++);
      resource.addProperty("album", query.getOrDefault("albumId", ""));
      resource.addProperty("name", name.find() ? name.group(1) : "");
      resource.addProperty("size", sent.length);
      resource.addProperty("createdBy", session == null ? "" : session);
      String now = String.valueOf(System.currentTimeMillis());
      resource.addProperty("createdTime", now);
      resource.addProperty("originalCreatedTime", now);
      resource.addProperty("lastModifiedTime", now);
      JsonObject answer = new JsonObject();
      answer.add("albumResource", resource);
      send(exchange, 200, answer.toString());
    } else if (path.endsWith("public/channel/message") && "POST".equals(exchange.getRequestMethod())) {
      JsonObject body = new JsonParser().parse(new String(sent, StandardCharsets.UTF_8)).getAsJsonObject();
      String chat = body.has("wmsChatId") ? body.get("wmsChatId").getAsString() : "";
      JsonObject msg = new JsonObject();
      msg.addProperty("profileId", session == null ? "" : session);
      msg.addProperty("msg", body.has("msg") ? body.get("msg").getAsString() : "");
      JsonObject kept = new JsonObject();
      kept.addProperty("msgid", "m" + nextId++);
      kept.addProperty("sender", session == null ? "" : session);
      kept.addProperty("dname", "");
      kept.addProperty("time", String.valueOf(System.currentTimeMillis()));
      kept.addProperty("msg", msg.toString());
      messages.computeIfAbsent(chat, k -> new ArrayList<>()).add(kept);
      send(exchange, 200, kept.toString());
    } else if (transcript.find()) {
      long before = parseTime(query.get("toTime"));
      List<JsonObject> kept = messages.getOrDefault(transcript.group(1), new ArrayList<>());
      JsonArray answer = new JsonArray();
      for (int i = kept.size() - 1; i >= 0; i--) {
        if (Long.parseLong(kept.get(i).get("time").getAsString()) < before) {
          answer.add(kept.get(i));
        }
      }
      send(exchange, 200, answer.toString());
    } else {
      send(exchange, 404, "{\"errors\":{\"message\":[\"not found\"]}}");
    }
  }

  /** A time the app sends (milliseconds); none or another form asks for everything. */
  private static long parseTime(String value) {
    try {
      return value == null || value.isEmpty() ? Long.MAX_VALUE : Long.parseLong(value);
    } catch (NumberFormatException e) {
      return Long.MAX_VALUE;
    }
  }

  private static void send(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static Map<String, String> parseQuery(String raw) throws IOException {
    Map<String, String> query = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) {
      return query;
    }
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
          URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8"));
    }
    return query;
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }
}
