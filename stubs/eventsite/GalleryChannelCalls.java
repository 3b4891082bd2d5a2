// Stand-in for the event site server's album-upload and channel-chat calls (the part of the
// event-site REST server that event app parts 4 and 5 use beyond plain store/answer): the multipart
// image upload keeps the file it was sent and answers an "albumResource" for it (its author the
// profile signed in with the call's site session when an album store is given); the image GETs
// (albumResources/{id}?type=thumbnail|preview) answer the kept file, DELETE albumResources/{id}
// forgets it; with an album store (AlbumCommentCalls) uploads join the album its fetch answers and
// deletes leave it. Channel messages are kept per chat and the transcript call answers them,
// newest first, older than the time asked for.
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
  private static final Pattern RESOURCE = Pattern.compile("albumResources/([^/]+)$");

  /** The album store uploads join and deletes leave; null: uploads are kept here only. */
  private final AlbumCommentCalls album;
  /** Uploaded resources by id, with the file each was sent and its type. */
  private final Map<String, JsonObject> resources = new LinkedHashMap<>();
  private final Map<String, byte[]> files = new LinkedHashMap<>();
  private final Map<String, String> types = new LinkedHashMap<>();

  public GalleryChannelCalls() {
    this(null);
  }

  public GalleryChannelCalls(AlbumCommentCalls album) {
    this.album = album;
  }

  /** The resources uploaded and not deleted, oldest first. */
  public synchronized List<JsonObject> uploads() {
    return new ArrayList<>(resources.values());
  }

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
    Matcher resourcePath = RESOURCE.matcher(path);
    if (path.endsWith("albumResources") && "POST".equals(exchange.getRequestMethod())) {
      String text = new String(sent, StandardCharsets.ISO_8859_1);
      Matcher name = FILE_NAME.matcher(text);
      String id = "ar" + nextId++;
      JsonObject resource = new JsonObject();
      resource.addProperty("id", id);
      resource.addProperty("album", query.getOrDefault("albumId", ""));
      resource.addProperty("feedEntity", "fe-" + id);
      resource.addProperty("name", name.find() ? name.group(1) : "");
      resource.addProperty("size", sent.length);
      String author = session == null ? "" : session;
      resource.addProperty("createdBy", album == null ? author : album.profileOf(author));
      keepFile(id, text, exchange.getRequestHeaders().getFirst("Content-Type"));
      addSize(resource, files.get(id));
      // the site's times: UTC, ISO-8601 to the millisecond
      String now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString();
      resource.addProperty("createdTime", now);
      resource.addProperty("originalCreatedTime", now);
      resource.addProperty("lastModifiedTime", now);
      resource.addProperty("lastModifiedBy", resource.get("createdBy").getAsString());
      resources.put(id, resource);
      if (album != null) {
        album.addResource(resource);
      }
      JsonObject answer = new JsonObject();
      answer.add("albumResource", resource);
      send(exchange, 200, answer.toString());
    } else if (resourcePath.find() && "GET".equals(exchange.getRequestMethod())
        && files.containsKey(resourcePath.group(1))) {
      String id = resourcePath.group(1);
      send(exchange, 200, files.get(id), types.get(id));
    } else if (resourcePath.find(0) && "DELETE".equals(exchange.getRequestMethod())
        && (resources.remove(resourcePath.group(1)) != null
            | (album != null && album.removeResource(resourcePath.group(1))))) {
      files.remove(resourcePath.group(1));
      send(exchange, 200, new byte[0], "application/json");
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

  /** Keeps the file part of a multipart body (text: the body read as ISO-8859-1, one char a byte). */
  private void keepFile(String id, String text, String contentType) {
    int b = contentType == null ? -1 : contentType.indexOf("boundary=");
    int part = text.indexOf("filename=");
    int start = part < 0 ? -1 : text.indexOf("\r\n\r\n", part);
    if (b < 0 || start < 0) {
      return;
    }
    String boundary = "\r\n--" + contentType.substring(b + 9).replace("\"", "");
    int end = text.indexOf(boundary, start + 4);
    Matcher type = Pattern.compile("Content-Type: *([^\r\n]+)", Pattern.CASE_INSENSITIVE)
        .matcher(text.substring(part, start));
    files.put(id, text.substring(start + 4, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1));
    types.put(id, type.find() ? type.group(1).trim() : "application/octet-stream");
  }

  /** The image's width and height, as the site measures an uploaded image (none when unreadable). */
  private static void addSize(JsonObject resource, byte[] file) {
    try {
      java.awt.image.BufferedImage image = file == null ? null
          : javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
      if (image != null) {
        resource.addProperty("width", image.getWidth());
        resource.addProperty("height", image.getHeight());
      }
    } catch (IOException e) {
      // not an image the JDK reads: no size
    }
  }

  private static void send(HttpExchange exchange, int status, String body) throws IOException {
    send(exchange, status, body.getBytes(StandardCharsets.UTF_8), "application/json");
  }

  private static void send(HttpExchange exchange, int status, byte[] bytes, String type) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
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
