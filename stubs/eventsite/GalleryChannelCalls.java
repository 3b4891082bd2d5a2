// Stand-in for the event site server's album-upload and channel calls (the part of the event-site
// REST server that event app parts 4 and 5 use beyond plain store/answer): the multipart image
// upload keeps the file it was sent and answers an "albumResource" for it (its author the profile
// signed in with the call's site session when an album store is given); the image GETs
// (albumResources/{id}?type=thumbnail|preview) answer the kept file, DELETE albumResources/{id}
// forgets it; with an album store (AlbumCommentCalls) uploads join the album its fetch answers and
// deletes leave it. Channel messages are kept per chat and the transcript call answers them,
// newest first, older than the time asked for. The channels
// themselves (register): public channels (protobuf) and private ones (JSON) are kept with the id
// and chat id the server gives them, renamed and deleted; each site session's joined channels and
// each channel's members are kept, and the list calls answer from them.
// Register it on the event-site server stand-in: server.handle("albumResources", calls)
// .handle("public/channel/message", calls).handle("/transcript", calls), or register(server).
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
import com.google.protobuf.CodedOutputStream;
import com.zoho.eventz.proto.community.ChannelProto;
import com.zoho.eventz.proto.community.LocalizedStringProto;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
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

  private static final Pattern PUBLIC_CHANNEL = Pattern.compile("public/channel/([^/]+)$");
  private static final Pattern PRIVATE_CHANNELS = Pattern.compile("portals/[^/]+/privateChannels(/([^/]+))?$");

  private final Map<String, List<JsonObject>> messages = new LinkedHashMap<>();
  /** public channel id -> channel (protobuf, as sent and given its ids) */
  private final Map<String, ChannelProto.Channel> publicChannels = new LinkedHashMap<>();
  /** private channel id -> channel (JSON) */
  private final Map<String, JsonObject> privateChannels = new LinkedHashMap<>();
  /** site session -> ids of the channels it joined or created */
  private final Map<String, Set<String>> joined = new LinkedHashMap<>();
  /** channel id -> member profile ids */
  private final Map<String, Set<String>> members = new LinkedHashMap<>();
  /** site session -> the signed-in user's profile id (what createdBy names) */
  private final Map<String, String> profiles = new LinkedHashMap<>();
  private final List<String> requests = new ArrayList<>();
  private int nextId = 1;

  /** The user a site session is signed in as (the sign-in part tells it). */
  public synchronized void signIn(String session, String profileId) {
    profiles.put(session, profileId);
  }

  /** A site session joins a channel (as another device of the user's would). */
  public synchronized void join(String session, String channelId) {
    joined.computeIfAbsent(session, k -> new LinkedHashSet<>()).add(channelId);
  }

  /** Routes the album upload and every channel call on the event-site server stand-in here. */
  public GalleryChannelCalls register(EventSiteServer server) {
    for (String pathPart : new String[] {"albumResources", "public/channel", "public/myChannels", "/privateChannels"}) {
      server.handle(pathPart, this);
    }
    return this;
  }

  /** A public channel the site already has (as the event's organisers made it). */
  public synchronized void addPublicChannel(String eventId, String id, String wmsChatId, String name, String languageId) {
    publicChannels.put(id, ChannelProto.Channel.newBuilder().setId(id).setWmsChatId(wmsChatId).setName(text(name, languageId))
        .setDescription(text("", languageId)).setType(ChannelProto.Channel.ChannelType.CUSTOM).setCreatedBy("")
        .setLastUpdatedBy("").setCreatedTime("0").setLastUpdatedTime("0").build());
    events.put(id, eventId);
  }

  /** Every channel call received, as "METHOD path body", oldest first. */
  public synchronized List<String> requests() {
    return new ArrayList<>(requests);
  }

  /** The channel ids a site session joined or created. */
  public synchronized Set<String> joined(String session) {
    return new LinkedHashSet<>(joined.getOrDefault(session, new LinkedHashSet<>()));
  }

  /** The name a channel has now, or null when there is no such channel. */
  public synchronized String nameOf(String channelId) {
    if (publicChannels.containsKey(channelId)) {
      return publicChannels.get(channelId).getName().getLocaleValues(0).getValue();
    }
    JsonObject channel = privateChannels.get(channelId);
    return channel == null ? null : channel.get("name").getAsString();
  }

  public synchronized Set<String> members(String channelId) {
    return new LinkedHashSet<>(members.getOrDefault(channelId, new LinkedHashSet<>()));
  }

  /** public channel id -> its event */
  private final Map<String, String> events = new LinkedHashMap<>();

  private static LocalizedStringProto.LocalizedString.LocalizedStringBuilder text(String value, String languageId) {
    return LocalizedStringProto.LocalizedString.newBuilder().setId("").addLocaleValues(
        LocalizedStringProto.LocaleValue.newBuilder().setId("").setLocale("").setValue(value).setLanguageId(languageId));
  }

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
    String method = exchange.getRequestMethod();
    if (!path.endsWith("albumResources")) {
      requests.add(method + " " + path.substring(1) + " " + new String(sent, StandardCharsets.UTF_8));
    }
    if (channelCall(exchange, method, path, query, sent, session == null ? "" : session)) {
      return;
    }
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
      String sender = session == null ? "" : profiles.getOrDefault(session, session);
      JsonObject msg = new JsonObject();
      msg.addProperty("profileId", sender);
      msg.addProperty("msg", body.has("msg") ? body.get("msg").getAsString() : "");
      JsonObject kept = new JsonObject();
      kept.addProperty("msgid", "m" + nextId++);
      kept.addProperty("sender", sender);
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

  /** Answers the channel calls; false for a path that is none of them. */
  private boolean channelCall(HttpExchange exchange, String method, String path, Map<String, String> query,
      byte[] sent, String session) throws IOException {
    String now = String.valueOf(System.currentTimeMillis());
    String user = profiles.getOrDefault(session, session);
    Matcher one = PUBLIC_CHANNEL.matcher(path);
    Matcher priv = PRIVATE_CHANNELS.matcher(path);
    JsonObject body = sent.length > 0 && sent[0] == '{'
        ? new JsonParser().parse(new String(sent, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
    if (path.endsWith("public/channel") && "POST".equals(method)) {
      String id = "ch" + nextId++;
      ChannelProto.Channel created = ChannelProto.Channel.newBuilder(ChannelProto.Channel.parseFrom(sent)).setId(id)
          .setWmsChatId("chat-" + id).setCreatedBy(user).setLastUpdatedBy(user).setCreatedTime(now)
          .setLastUpdatedTime(now).build();
      publicChannels.put(id, created);
      events.put(id, query.getOrDefault("event", ""));
      joined.computeIfAbsent(session, k -> new LinkedHashSet<>()).add(id);
      sendBytes(exchange, created.toByteArray());
    } else if (path.endsWith("public/channel") && "PUT".equals(method)) {
      JsonObject channel = body.getAsJsonObject("channel");
      ChannelProto.Channel kept = publicChannels.get(channel.get("id").getAsString());
      if (kept == null) {
        send(exchange, 404, "{\"errors\":{\"message\":[\"no such channel\"]}}");
        return true;
      }
      String language = kept.getName().getLocaleValuesCount() > 0 ? kept.getName().getLocaleValues(0).getLanguageId() : "";
      publicChannels.put(kept.getId(), ChannelProto.Channel.newBuilder(kept)
          .setName(text(channel.get("name").getAsString(), language))
          .setDescription(text(channel.get("description").getAsString(), language)).setLastUpdatedTime(now).build());
      send(exchange, 200, "{}");
    } else if (path.endsWith("public/channels")) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      CodedOutputStream site = CodedOutputStream.newInstance(out);
      // a site holding only the channels, with the fields a site must have: id, languageId, theme,
      // favIcon{id}, appVersion
      site.writeString(1, "channels-" + query.get("eventId"));
      site.writeString(4, "");
      site.writeBytes(8, com.google.protobuf.ByteString.EMPTY);
      site.writeBytes(9, com.google.protobuf.ByteString.copyFrom(new byte[] {10, 0}));
      site.writeString(100, "1");
      for (ChannelProto.Channel channel : publicChannels.values()) {
        if (events.get(channel.getId()).equals(query.get("eventId"))) {
          site.writeBytes(6, channel.toByteString());
        }
      }
      site.flush();
      sendBytes(exchange, out.toByteArray());
    } else if (path.endsWith("public/channel/joinChannel") || path.endsWith("public/channel/leaveChannel")) {
      String id = body.get("channelId").getAsString();
      Set<String> mine = joined.computeIfAbsent(session, k -> new LinkedHashSet<>());
      if (path.endsWith("joinChannel")) {
        mine.add(id);
      } else {
        mine.remove(id);
      }
      send(exchange, 200, "{}");
    } else if (path.endsWith("public/myChannels")) {
      JsonArray mine = new JsonArray();
      for (String id : joined.getOrDefault(session, new LinkedHashSet<>())) {
        ChannelProto.Channel channel = publicChannels.get(id);
        if (channel != null && events.get(id).equals(query.get("event"))) {
          JsonObject row = new JsonObject();
          row.addProperty("id", id);
          row.addProperty("channelId", channel.getWmsChatId());
          row.addProperty("event", events.get(id));
          mine.add(row);
        }
      }
      JsonObject answer = new JsonObject();
      answer.add("myChannels", mine);
      send(exchange, 200, answer.toString());
    } else if (path.endsWith("public/channel/addMembers") || path.endsWith("public/channel/removeMembers")) {
      String id = body.get("channelId").getAsString();
      Set<String> kept = members.computeIfAbsent(id, k -> new LinkedHashSet<>());
      for (com.google.gson.JsonElement member : body.getAsJsonArray("members")) {
        if (path.endsWith("addMembers")) {
          kept.add(member.getAsString());
        } else {
          kept.remove(member.getAsString());
        }
      }
      send(exchange, 200, membersOf(id, body.get("eventId").getAsString()).toString());
    } else if (path.endsWith("public/channelMembers")) {
      send(exchange, 200, membersOf(query.get("channelId"), query.get("eventId")).toString());
    } else if (path.endsWith("public/channel/joinChat")) {
      send(exchange, 200, "{}");
    } else if (one.find() && "DELETE".equals(method)) {
      publicChannels.remove(one.group(1));
      send(exchange, 200, "{}");
    } else if (priv.find()) {
      String id = priv.group(2);
      JsonObject answer = new JsonObject();
      if ("GET".equals(method)) {
        JsonArray list = new JsonArray();
        for (JsonObject channel : privateChannels.values()) {
          if (channel.get("event").getAsString().equals(query.get("eventId"))) {
            list.add(channel);
          }
        }
        answer.add("privateChannels", list);
      } else if ("DELETE".equals(method)) {
        privateChannels.remove(id);
      } else {
        JsonObject sentChannel = body.getAsJsonObject("privateChannel");
        JsonObject channel = id == null ? new JsonObject() : privateChannels.get(id);
        if (channel == null) {
          send(exchange, 404, "{\"errors\":{\"message\":[\"no such channel\"]}}");
          return true;
        }
        if (id == null) {
          id = "pc" + nextId++;
          channel.addProperty("id", id);
          channel.addProperty("wmsChatId", "chat-" + id);
          channel.addProperty("createdBy", user);
          channel.addProperty("createdTime", now);
          privateChannels.put(id, channel);
        }
        for (String field : new String[] {"name", "description", "event"}) {
          if (sentChannel.has(field)) {
            channel.add(field, sentChannel.get(field));
          }
        }
        channel.addProperty("lastModifiedBy", user);
        channel.addProperty("lastModifiedTime", now);
        answer.add("privateChannel", channel);
      }
      send(exchange, 200, answer.toString());
    } else {
      return false;
    }
    return true;
  }

  private JsonObject membersOf(String channelId, String eventId) {
    JsonArray list = new JsonArray();
    for (String profile : members.getOrDefault(channelId, new LinkedHashSet<>())) {
      JsonObject member = new JsonObject();
      member.addProperty("id", channelId + "-" + profile);
      member.addProperty("event", eventId);
      member.addProperty("publicUserProfile", profile);
      member.addProperty("channelId", channelId);
      list.add(member);
    }
    JsonObject answer = new JsonObject();
    answer.add("channelMembers", list);
    return answer;
  }

  private static void sendBytes(HttpExchange exchange, byte[] bytes) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", "application/x-protobuf");
    exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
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
