// Stand-in for the event site server's sign-in, ticket-claim, schedule and contact calls (the part
// of the event-site REST server that event app parts 2 and 3 use). It keeps what it is sent and
// answers from it: OTPs it issues (random, never fixed; a test or a person reads them with otpFor),
// site sessions (with the anonymous user id each is given), the user's scheduled sessions, ticket
// owners and the "get in touch" messages.
// It is an HttpHandler for the paths below, registered on the event-site server stand-in (register).
package eventsite;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SiteSessionCalls implements HttpHandler {

  private static final long OTP_LIFETIME_MS = 10 * 60 * 1000L;

  private final SecureRandom random = new SecureRandom();
  /** ticket id -> attendee e-mail */
  private final Map<String, String> tickets = Collections.synchronizedMap(new LinkedHashMap<>());
  /** e-mail or ticket id -> [otp, expiry ms] */
  private final Map<String, String[]> otps = Collections.synchronizedMap(new LinkedHashMap<>());
  /** site session id -> portal id */
  private final Map<String, String> sessions = Collections.synchronizedMap(new LinkedHashMap<>());
  /** site session id -> the e-mail signed in with it */
  private final Map<String, String> sessionUsers = Collections.synchronizedMap(new LinkedHashMap<>());
  /** Told of each ticket given to a new holder (ticket id, e-mail), as the server's attendee rows follow it. */
  private java.util.function.BiConsumer<String, String> holders = (ticketId, email) -> { };
  /** session ids on the user's schedule -> user session id */
  private final Map<String, String> schedule = Collections.synchronizedMap(new LinkedHashMap<>());
  /** session ids on the user's schedule -> the event the user session names */
  private final Map<String, String> scheduleEvents = Collections.synchronizedMap(new LinkedHashMap<>());
  /** session ids on the user's schedule -> the user profile the user session names (a JSON string, or null) */
  private final Map<String, JsonElement> scheduleProfiles = Collections.synchronizedMap(new LinkedHashMap<>());
  private final List<String> messages = Collections.synchronizedList(new ArrayList<>());
  /** site session id -> the anonymous user id given to it */
  private final Map<String, String> anonUsers = Collections.synchronizedMap(new LinkedHashMap<>());

  /** Routes this part's paths on the event-site server stand-in to this handler. */
  public SiteSessionCalls register(EventSiteServer server) {
    for (String pathPart : new String[] {"/siteUserSession/", "/validateTicketOtp",
        "/generateTicketReassignOtp", "/ticketSelfReassign/", "/userSessions", "/getInTouch", "/annonUser"}) {
      server.handle(pathPart, this);
    }
    return this;
  }

  public void addTicket(String ticketId, String email) {
    tickets.put(ticketId, email);
  }

  /** Where a ticket's new holder is told (the attendee rows public/self answers, ProfileCalls.reassign). */
  public SiteSessionCalls tellHolders(java.util.function.BiConsumer<String, String> listener) {
    holders = listener;
    return this;
  }

  private void reassign(String ticketId, String email) {
    tickets.put(ticketId, email);
    holders.accept(ticketId, email);
  }

  /** The OTP last issued for an e-mail or a ticket id, or null. */
  public String otpFor(String emailOrTicketId) {
    String[] otp = otps.get(emailOrTicketId);
    return otp == null ? null : otp[0];
  }

  /** Lets a test make the issued OTP run out. */
  public void expireOtp(String emailOrTicketId) {
    String[] otp = otps.get(emailOrTicketId);
    if (otp != null) {
      otp[1] = "0";
    }
  }

  /** Puts a session on the user's schedule as another device of theirs would; returns its id. */
  public String addUserSession(String sessionId, String eventId, String userProfile) {
    scheduleEvents.put(sessionId, eventId);
    scheduleProfiles.put(sessionId, new JsonPrimitive(userProfile));
    return schedule.computeIfAbsent(sessionId, s -> UUID.randomUUID().toString());
  }

  public boolean hasSession(String sessionId) {
    return sessions.containsKey(sessionId);
  }

  /** Whether the session is on the user's schedule. */
  public boolean hasUserSession(String sessionId) {
    return schedule.containsKey(sessionId);
  }

  public List<String> getInTouchMessages() {
    synchronized (messages) {
      return new ArrayList<>(messages);
    }
  }

  @Override
  public void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getRawPath().replaceFirst("^/", "");
    Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
    String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
    String[] parts = path.split("/");
    String last = parts[parts.length - 1];

    if (path.contains("/siteUserSession/") && method.equals("POST")) {
      String id = query.containsKey("email") ? query.get("email") : query.get("ticketId");
      String email = query.containsKey("email") ? query.get("email") : tickets.get(id);
      if (id == null || email == null) {
        error(exchange, "ticketId", "You have entered an invalid ticket ID");
        return;
      }
      send(exchange, 200, issueOtp(id, email).toString(), null);
    } else if (path.contains("/siteUserSession/") && method.equals("DELETE")) {
      sessions.remove(exchange.getRequestHeaders().getFirst("X-ZE-SITE-SESSIONID"));
      send(exchange, 200, "", null);
    } else if (path.contains("/validateTicketOtp") && path.startsWith("public/")) {
      String id = query.containsKey("email") ? query.get("email") : query.get("ticketId");
      if (!checkOtp(exchange, id, query.get("otp"))) {
        return;
      }
      String sessionId = UUID.randomUUID().toString();
      sessions.put(sessionId, parts[2]);
      sessionUsers.put(sessionId, query.containsKey("email") ? id : tickets.get(id));
      send(exchange, 200, "{}", sessionId);
    } else if (path.endsWith("/annonUser")) {
      String session = exchange.getRequestHeaders().getFirst("X-ZE-SITE-SESSIONID");
      if (session == null || !sessions.containsKey(session)) {
        send(exchange, 401, "{\"errors\":{\"session\":[\"not signed in\"]}}", null);
        return;
      }
      send(exchange, 200, anonUsers.computeIfAbsent(session, s -> UUID.randomUUID().toString()), null);
    } else if (path.endsWith("/generateTicketReassignOtp")) {
      String ticketId = query.get("ticketId");
      String email = tickets.get(ticketId);
      if (email == null) {
        error(exchange, "ticketId", "You have entered an invalid ticket ID");
        return;
      }
      send(exchange, 200, issueOtp(ticketId, email).toString(), null);
    } else if (path.endsWith("/validateTicketOtp")) {
      String ticketId = null;
      synchronized (otps) {
        for (Map.Entry<String, String[]> e : otps.entrySet()) {
          if (e.getValue()[0].equals(query.get("otp"))) {
            ticketId = e.getKey();
          }
        }
      }
      String user = sessionUsers.get(exchange.getRequestHeaders().getFirst("X-ZE-SITE-SESSIONID"));
      if (checkOtp(exchange, ticketId, query.get("otp"))) {
        // the ticket is the signed-in user's now
        if (user != null) {
          reassign(ticketId, user);
        }
        send(exchange, 200, "", null);
      }
    } else if (path.contains("/ticketSelfReassign/")) {
      if (checkOtp(exchange, query.get("ticketId"), query.get("otp"))) {
        reassign(query.get("ticketId"), query.get("emailId"));
        String sessionId = UUID.randomUUID().toString();
        sessions.put(sessionId, parts[2]);
        send(exchange, 200, "{}", sessionId);
      }
    } else if (path.contains("/userSessions")) {
      if (method.equals("POST")) {
        JsonObject userSession = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("userSession");
        String session = userSession.get("session").getAsString();
        if (schedule.containsKey(session)) {
          error(exchange, "userSession", "session is already on your schedule");
          return;
        }
        String id = UUID.randomUUID().toString();
        schedule.put(session, id);
        scheduleEvents.put(session, userSession.has("event") && !userSession.get("event").isJsonNull() ? userSession.get("event").getAsString() : "");
        scheduleProfiles.put(session, userSession.get("userProfile"));
        userSession.addProperty("id", id);
        JsonObject answer = new JsonObject();
        answer.add("userSession", userSession);
        send(exchange, 200, answer.toString(), null);
      } else if (method.equals("DELETE")) {
        schedule.values().remove(last);
        send(exchange, 200, "", null);
      } else {
        StringBuilder list = new StringBuilder("{\"userSessions\":[");
        synchronized (schedule) {
          String sep = "";
          for (Map.Entry<String, String> e : schedule.entrySet()) {
            list.append(sep).append("{\"id\":\"").append(e.getValue()).append("\",\"session\":\"")
                .append(e.getKey()).append("\",\"event\":\"").append(scheduleEvents.get(e.getKey()))
                .append("\",\"userProfile\":").append(scheduleProfiles.get(e.getKey())).append("}");
            sep = ",";
          }
        }
        send(exchange, 200, list.append("]}").toString(), null);
      }
    } else if (path.endsWith("/getInTouch")) {
      messages.add(body);
      send(exchange, 200, "", null);
    } else {
      send(exchange, 404, "{\"errors\":{\"message\":[\"not found\"]}}", null);
    }
  }

  private JsonObject issueOtp(String id, String email) {
    String otp = String.format("%06d", random.nextInt(1_000_000));
    long expiry = System.currentTimeMillis() + OTP_LIFETIME_MS;
    otps.put(id, new String[] {otp, Long.toString(expiry)});
    JsonObject answer = new JsonObject();
    answer.addProperty("email", email);
    answer.addProperty("otpExpiryTime", Long.toString(expiry));
    return answer;
  }

  private boolean checkOtp(HttpExchange exchange, String id, String otp) throws IOException {
    String[] issued = id == null ? null : otps.get(id);
    if (issued == null || !issued[0].equals(otp)) {
      error(exchange, "otp", "The OTP you entered is not valid");
      return false;
    }
    if (Long.parseLong(issued[1]) < System.currentTimeMillis()) {
      error(exchange, "otp", "The OTP has expired, please resend");
      return false;
    }
    otps.remove(id);
    return true;
  }

  private static void error(HttpExchange exchange, String field, String message) throws IOException {
    JsonObject errors = new JsonObject();
    com.google.gson.JsonArray list = new com.google.gson.JsonArray();
    list.add(message);
    errors.add(field, list);
    JsonObject answer = new JsonObject();
    answer.add("errors", errors);
    send(exchange, 400, answer.toString(), null);
  }

  private static void send(HttpExchange exchange, int status, String body, String sessionId)
      throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    if (sessionId != null) {
      exchange.getResponseHeaders().set("X-ZE-SITE-SESSIONID", sessionId);
    }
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
