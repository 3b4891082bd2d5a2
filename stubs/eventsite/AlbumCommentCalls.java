// Stand-in for the event site server's album, album-comment and album-like calls (the event app's
// gallery comments): it keeps the album resources, comments and likes it is given or sent, answers
// an album with its resources and their comments and likes, gives each posted comment or like an
// id, its author (the profile signed in with the call's site session) and the time, and forgets
// what is deleted (album resources: uploaded and deleted through GalleryChannelCalls). Posted announcement comments get the same (id, feedEntity, author, time) once
// registerAnnouncementComments(server) hands it those calls too.
// Register it on the event-site server stand-in: register(server).
package eventsite;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlbumCommentCalls implements HttpHandler {

  private final List<JsonObject> resources = new ArrayList<>();
  private final List<JsonObject> comments = new ArrayList<>();
  private final List<JsonObject> likes = new ArrayList<>();
  /** site session id -> user profile id */
  private final Map<String, String> users = new LinkedHashMap<>();
  private int nextId = 1;

  public AlbumCommentCalls register(EventSiteServer server) {
    server.handle("/eventAlbums/", this).handle("/albumResourceComments", this)
        .handle("/albumResourceLikes", this);
    return this;
  }

  /** Also takes the announcement-comment calls (post, delete). */
  public AlbumCommentCalls registerAnnouncementComments(EventSiteServer server) {
    server.handle("/announcementComments", this);
    return this;
  }

  /** The profile signed in with a site session (the author of what that session posts). */
  public synchronized void signIn(String sessionId, String profileId) {
    users.put(sessionId, profileId);
  }

  /** Adds an album's data: {"albumResources":[…],"albumResourceComments":[…],"albumResourceLikes":[…]}. */
  public synchronized void add(String albumJson) {
    JsonObject album = new JsonParser().parse(albumJson).getAsJsonObject();
    addAll(album, "albumResources", resources);
    addAll(album, "albumResourceComments", comments);
    addAll(album, "albumResourceLikes", likes);
  }

  /** The profile signed in with a site session; the session itself when none is. */
  public synchronized String profileOf(String sessionId) {
    return users.getOrDefault(sessionId, sessionId);
  }

  /** An album resource uploaded (GalleryChannelCalls): its album's fetch lists it from now on. */
  public synchronized void addResource(JsonObject resource) {
    resources.add(resource);
  }

  /** Forgets a deleted album resource; false when none had the id. */
  public synchronized boolean removeResource(String id) {
    return resources.removeIf(r -> id.equals(text(r, "id")));
  }

  public synchronized List<JsonObject> resources() {
    return new ArrayList<>(resources);
  }

  public synchronized List<JsonObject> comments() {
    return new ArrayList<>(comments);
  }

  public synchronized List<JsonObject> likes() {
    return new ArrayList<>(likes);
  }

  @Override
  public synchronized void handle(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getRawPath();
    String method = exchange.getRequestMethod();
    String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
    String session = exchange.getRequestHeaders().getFirst("X-ZE-SITE-SESSIONID");
    String last = path.substring(path.lastIndexOf('/') + 1);
    if (path.contains("/eventAlbums/") && "GET".equals(method)) {
      send(exchange, 200, album(last).toString());
    } else if ("POST".equals(method) && (path.endsWith("Comments") || path.endsWith("/albumResourceLikes"))) {
      boolean comment = path.endsWith("Comments");
      String key = last.substring(0, last.length() - 1);
      JsonObject sent = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject(key);
      JsonObject kept = sent.deepCopy();
      String id = (comment ? "arc" : "arl") + nextId++;
      String now = Instant.now().toString();
      kept.addProperty("id", id);
      if (comment) {
        kept.addProperty("feedEntity", "fe-" + id);
      }
      kept.addProperty("createdBy", users.getOrDefault(session, session == null ? "" : session));
      kept.addProperty("lastModifiedBy", kept.get("createdBy").getAsString());
      kept.addProperty("createdTime", now);
      kept.addProperty("lastModifiedTime", now);
      (comment ? comments : likes).add(kept);
      JsonObject answer = new JsonObject();
      answer.add(key, kept);
      send(exchange, 200, answer.toString());
    } else if ("DELETE".equals(method)) {
      List<JsonObject> list = path.contains("Comments/") ? comments : likes;
      boolean removed = list.removeIf(o -> last.equals(o.get("id").getAsString()));
      send(exchange, removed ? 200 : 404, removed ? "" : "{\"errors\":{\"message\":[\"not found\"]}}");
    } else {
      send(exchange, 404, "{\"errors\":{\"message\":[\"not found\"]}}");
    }
  }

  /** The album's resources, the comments on them and the likes of either. */
  private JsonObject album(String albumId) {
    JsonArray albumResources = new JsonArray();
    JsonArray albumComments = new JsonArray();
    JsonArray albumLikes = new JsonArray();
    Set<String> feedEntities = new HashSet<>();
    for (JsonObject r : resources) {
      if (albumId.equals(text(r, "album"))) {
        albumResources.add(r);
        feedEntities.add(text(r, "feedEntity"));
      }
    }
    Set<String> commentEntities = new HashSet<>();
    for (JsonObject c : comments) {
      if (feedEntities.contains(text(c, "parentFeedEntity"))) {
        albumComments.add(c);
        commentEntities.add(text(c, "feedEntity"));
      }
    }
    for (JsonObject l : likes) {
      if (feedEntities.contains(text(l, "feedEntity")) || commentEntities.contains(text(l, "feedEntity"))) {
        albumLikes.add(l);
      }
    }
    JsonObject answer = new JsonObject();
    answer.add("albumResources", albumResources);
    answer.add("albumResourceComments", albumComments);
    answer.add("albumResourceLikes", albumLikes);
    return answer;
  }

  private static String text(JsonObject o, String key) {
    JsonElement e = o.get(key);
    return e == null || e.isJsonNull() ? "" : e.getAsString();
  }

  private static void addAll(JsonObject album, String key, List<JsonObject> into) {
    if (album.has(key)) {
      for (JsonElement e : album.getAsJsonArray(key)) {
        into.add(e.getAsJsonObject());
      }
    }
  }

  private static void send(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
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
