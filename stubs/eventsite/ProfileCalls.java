// Stand-in for the event site server's profile calls: the signed-in user's
// details with their attendee rows (GET public/self), saving the profile (PUT userProfiles/{id}) and its photo (POST/PUT/
// DELETE profileImage/{id}, multipart part "eventMember" with the crop headers). It keeps what it
// is sent and answers from it: a saved profile takes the sent fields, an uploaded photo is kept with
// its headers and gives the profile a new avatar address (GET there answers the photo), a deleted one
// leaves "NO_IMAGE".
// It is an HttpHandler for the paths below, registered on the event-site server stand-in (register).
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProfileCalls implements HttpHandler {

  /** A photo the server was sent: the part's file name, type and bytes, and the request's headers. */
  public static final class Photo {
    public final String method;
    public final String fileName;
    public final String contentType;
    public final byte[] bytes;
    public final Map<String, String> headers;

    Photo(String method, String fileName, String contentType, byte[] bytes, Map<String, String> headers) {
      this.method = method;
      this.fileName = fileName;
      this.contentType = contentType;
      this.bytes = bytes;
      this.headers = headers;
    }
  }

  /** profile id -> profile */
  private final Map<String, JsonObject> profiles = Collections.synchronizedMap(new LinkedHashMap<>());
  private final List<Photo> photos = Collections.synchronizedList(new ArrayList<>());
  /** profile id -> its photo now (what its avatar address answers) */
  private final Map<String, Photo> avatars = Collections.synchronizedMap(new LinkedHashMap<>());
  private JsonObject user;
  /** The event's attendees (tickets held): JSON with "emailId", "event", "ticketId", ... */
  private final List<JsonObject> attendees = Collections.synchronizedList(new ArrayList<>());

  public ProfileCalls register(EventSiteServer server) {
    for (String pathPart : new String[] {"/userProfiles/", "/profileImage/", "/public/self"}) {
      server.handle(pathPart, this);
    }
    return this;
  }

  /** The signed-in user (JSON with "id", "email", ...) and the profile it has (JSON with "id"); earlier attendee rows are dropped. */
  public void putUser(String userJson, String profileJson) {
    attendees.clear();
    JsonObject profile = new JsonParser().parse(profileJson).getAsJsonObject();
    user = new JsonParser().parse(userJson).getAsJsonObject();
    user.addProperty("userProfile", profile.get("id").getAsString());
    profiles.put(profile.get("id").getAsString(), profile);
  }

  /** An attendee row; public/self answers the signed-in user those whose emailId is the user's. */
  public void putAttendee(String attendeeJson) {
    attendees.add(new JsonParser().parse(attendeeJson).getAsJsonObject());
  }

  /** The ticket's attendee row is this e-mail's now (a claim on the site), with the signed-in user's profile when it is theirs. */
  public void reassign(String ticketId, String email) {
    synchronized (attendees) {
      for (JsonObject attendee : attendees) {
        if (attendee.has("ticketId") && attendee.get("ticketId").getAsString().equals(ticketId)) {
          attendee.addProperty("emailId", email);
          if (user != null && user.get("email").getAsString().equals(email)) {
            attendee.add("userProfile", user.get("userProfile"));
          }
        }
      }
    }
  }

  /** The stored value of a profile's field, or null. */
  public String profileField(String profileId, String field) {
    JsonObject profile = profiles.get(profileId);
    JsonElement value = profile == null ? null : profile.get(field);
    return value == null || value.isJsonNull() ? null : value.getAsString();
  }

  public List<Photo> photos() {
    synchronized (photos) {
      return new ArrayList<>(photos);
    }
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getRawPath().replaceFirst("^/", "");
    String query = exchange.getRequestURI().getRawQuery();
    byte[] body = readAll(exchange.getRequestBody());
    String[] parts = path.split("/");
    String id = parts[parts.length - 1];
    JsonObject profile = profiles.get(id);

    if (path.equals("public/self")) {
      JsonObject answer = new JsonObject();
      answer.add("Users", list(user));
      answer.add("UserProfiles", list(user == null ? null : profiles.get(user.get("userProfile").getAsString())));
      JsonArray own = new JsonArray();
      synchronized (attendees) {
        for (JsonObject attendee : attendees) {
          if (user != null && attendee.get("emailId").equals(user.get("email"))) {
            own.add(attendee);
          }
        }
      }
      answer.add("Attendees", own);
      send(exchange, 200, answer.toString());
    } else if (profile == null) {
      send(exchange, 404, "{\"errors\":{\"userProfile\":[\"not found\"]}}");
    } else if (path.contains("/userProfiles/") && method.equals("PUT")) {
      JsonObject sent = new JsonParser().parse(new String(body, StandardCharsets.UTF_8))
          .getAsJsonObject().getAsJsonObject("userProfile");
      for (Map.Entry<String, JsonElement> field : sent.entrySet()) {
        if (!field.getKey().equals("id")) {
          profile.add(field.getKey(), field.getValue());
        }
      }
      JsonObject answer = new JsonObject();
      answer.add("userProfile", profile);
      send(exchange, 200, answer.toString());
    } else if (path.contains("/profileImage/") && method.equals("DELETE")) {
      profile.addProperty("avatar", "NO_IMAGE");
      avatars.remove(id);
      send(exchange, 200, "");
    } else if (path.contains("/profileImage/") && method.equals("GET")) {
      Photo photo = avatars.get(id);
      if (photo == null) {
        send(exchange, 404, "{\"errors\":{\"profileImage\":[\"not found\"]}}");
      } else {
        send(exchange, 200, photo.bytes, photo.contentType);
      }
    } else if (path.contains("/profileImage/")) {
      Map<String, String> headers = new LinkedHashMap<>();
      for (String name : new String[] {"width", "height", "xOffset", "yOffset", "file-type"}) {
        headers.put(name, exchange.getRequestHeaders().getFirst(name));
      }
      Photo photo = eventMemberPart(method, exchange.getRequestHeaders().getFirst("Content-Type"), body, headers);
      if (photo == null) {
        send(exchange, 400, "{\"errors\":{\"eventMember\":[\"Please choose a photo\"]}}");
        return;
      }
      photos.add(photo);
      avatars.put(id, photo);
      profile.addProperty("avatar", "/" + path + "?" + query + "&v=" + photos.size());
      send(exchange, 200, "");
    } else {
      send(exchange, 404, "{\"errors\":{\"message\":[\"not found\"]}}");
    }
  }

  private static JsonArray list(JsonObject item) {
    JsonArray array = new JsonArray();
    if (item != null) {
      array.add(item);
    }
    return array;
  }

  /** The multipart part named "eventMember", or null. */
  private static Photo eventMemberPart(String method, String contentType, byte[] body, Map<String, String> headers) {
    int b = contentType == null ? -1 : contentType.indexOf("boundary=");
    if (b < 0) {
      return null;
    }
    byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
    int start = indexOf(body, delimiter, 0);
    while (start >= 0) {
      int headerStart = start + delimiter.length + 2;
      int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
      int next = indexOf(body, concat("\r\n".getBytes(StandardCharsets.ISO_8859_1), delimiter), headerStart);
      if (headerEnd < 0 || next < 0) {
        return null;
      }
      String partHeaders = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.ISO_8859_1);
      if (partHeaders.contains("name=\"eventMember\"")) {
        byte[] bytes = new byte[next - headerEnd - 4];
        System.arraycopy(body, headerEnd + 4, bytes, 0, bytes.length);
        return new Photo(method, headerValue(partHeaders, "filename=\"", "\""),
            headerValue(partHeaders, "Content-Type: ", "\r\n"), bytes, headers);
      }
      start = next + 2;
    }
    return null;
  }

  private static String headerValue(String headers, String prefix, String end) {
    int i = headers.indexOf(prefix);
    if (i < 0) {
      return null;
    }
    int j = headers.indexOf(end, i + prefix.length());
    return headers.substring(i + prefix.length(), j < 0 ? headers.length() : j);
  }

  private static byte[] concat(byte[] a, byte[] b) {
    byte[] both = new byte[a.length + b.length];
    System.arraycopy(a, 0, both, 0, a.length);
    System.arraycopy(b, 0, both, a.length, b.length);
    return both;
  }

  private static int indexOf(byte[] data, byte[] pattern, int from) {
    outer:
    for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
      for (int j = 0; j < pattern.length; j++) {
        if (data[i + j] != pattern[j]) {
          continue outer;
        }
      }
      return i;
    }
    return -1;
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

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }
}
