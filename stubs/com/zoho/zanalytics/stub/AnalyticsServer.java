/*
 * Stand-in for the analytics server (jproxy, api/janalytic/v3/* and its getupdateinfo /
 * appupdatestat calls) that the analytics library (com.zoho.zanalytics) sends to. It runs on
 * 127.0.0.1, keeps what it is sent (device and user registrations, events, screens, sessions,
 * crashes, non-fatals, feedback, opt-in changes, rate-us and update actions) and answers from
 * that: registrations get ids it hands out, uploads are acknowledged with the status codes the
 * library looks for, and the rate-us criteria and update info are whatever a test or the start put
 * in. GET /stub/{events|screens|sessions|crashes|nonfatals|feedbacks|requests} lists what was kept.
 * The library reaches it through its environment setting (string zanal_config_environment or the
 * system property zanalytics.environment), e.g. http://127.0.0.1:8093/.
 */
package com.zoho.zanalytics.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsServer {

    /** The port the app's settings name (zanal_config_environment). */
    public static final int DEFAULT_PORT = 8093;

    /** One request as it arrived. */
    public static final class Received {
        public final String method;
        public final String call;
        public final Map<String, String> query;
        public final Map<String, String> headers;
        public final String body;

        Received(String method, String call, Map<String, String> query, Map<String, String> headers, String body) {
            this.method = method;
            this.call = call;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final List<Received> requests = Collections.synchronizedList(new ArrayList<Received>());
    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> screens = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> sessions = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> crashes = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> nonFatals = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> feedbacks = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final Map<String, String> devices = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final Map<String, String> users = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private volatile String rateUsCriteria;
    private volatile String updateInfo;

    private AnalyticsServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static AnalyticsServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final AnalyticsServer stub = new AnalyticsServer(http);
        http.createContext("/", exchange -> stub.handle(exchange));
        http.start();
        return stub;
    }

    public static void main(String[] args) throws IOException {
        AnalyticsServer stub = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("analytics server stand-in on " + stub.baseUrl());
    }

    /** The base URL to give the library as its environment, ending in "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The criteria answer for rateus/criteria: {"result": "[{\"AlertCriteria\":[...]}]"}. */
    public void setRateUsCriteria(String alertCriteriaArray) {
        rateUsCriteria = new JSONObject(Collections.singletonMap("result", alertCriteriaArray)).toString();
    }

    /** The update offer for getupdateinfo (the object the library reads from "result"). */
    public void setUpdateInfo(JSONObject result) {
        updateInfo = new JSONObject(Collections.singletonMap("result", result.toString())).toString();
    }

    public List<Received> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests made to one call, e.g. "addevents" or "rateus/criteria". */
    public List<Received> requests(String call) {
        List<Received> out = new ArrayList<>();
        for (Received r : requests()) {
            if (r.call.equals(call)) {
                out.add(r);
            }
        }
        return out;
    }

    public List<JSONObject> events() {
        return copy(events);
    }

    public List<JSONObject> screens() {
        return copy(screens);
    }

    public List<JSONObject> sessions() {
        return copy(sessions);
    }

    public List<JSONObject> crashes() {
        return copy(crashes);
    }

    public List<JSONObject> nonFatals() {
        return copy(nonFatals);
    }

    public List<JSONObject> feedbacks() {
        return copy(feedbacks);
    }

    private static List<JSONObject> copy(List<JSONObject> list) {
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey().toLowerCase(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        String body = read(exchange.getRequestBody());
        String answer;
        try {
            if (path.startsWith("/stub/")) {
                answer = list(path.substring("/stub/".length()));
            } else {
                String call = path.replaceFirst("^/api/janalytic/(v\\d+/)?", "");
                requests.add(new Received(exchange.getRequestMethod(), call, query, headers, body));
                answer = answer(call, query, headers, body);
            }
        } catch (Exception e) {
            answer = "{\"status\":\"failure\",\"message\":" + JSONObject.quote(String.valueOf(e)) + "}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String call, Map<String, String> query, Map<String, String> headers, String body) throws Exception {
        switch (call) {
            case "regdevice":
            case "updatedevice": {
                String key = headers.containsKey("uuid") ? headers.get("uuid") : "device";
                String id = devices.get(key);
                if (id == null) {
                    id = String.valueOf(1000 + devices.size());
                    devices.put(key, id);
                }
                return data(id);
            }
            case "reguser": {
                String key = headers.containsKey("mam") ? headers.get("mam") : "user";
                String id = users.get(key);
                if (id == null) {
                    id = String.valueOf(5000 + users.size());
                    users.put(key, id);
                }
                return data(id);
            }
            case "addevents":
                keep(events, new JSONObject(body), "events", query);
                return ok();
            case "addscreens":
                keep(screens, new JSONObject(body), "screenviews", query);
                return ok();
            case "addsessions":
                keep(sessions, new JSONObject(body), "sessions", query);
                return ok();
            case "addandroidcrash":
                crashes.add(crash(query, body));
                return ok();
            case "addandroidnonfatal":
                nonFatals.add(crash(query, body));
                return ok();
            case "addfeedback": {
                JSONObject feedback = new JSONObject(query.containsKey("feedinfo") ? query.get("feedinfo") : "{}");
                feedback.put("attachment_bytes", body.length());
                feedbacks.add(feedback);
                return ok();
            }
            case "rateus/criteria":
                return rateUsCriteria != null ? rateUsCriteria : "{\"status\":\"failure\"}";
            case "getupdateinfo":
                return updateInfo != null ? updateInfo : "{\"result\":\"{\\\"hasupdate\\\":false}\"}";
            default:
                // setoptinoptout, unreguser, mapdcdeviceid, addapistats, appupdatestat,
                // rateus/new/popup/action: kept in requests() and acknowledged
                return ok();
        }
    }

    private static void keep(List<JSONObject> store, JSONObject batch, String key, Map<String, String> query) throws Exception {
        JSONArray items = batch.optJSONArray(key);
        if (items == null) {
            return;
        }
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            if (query.containsKey("deviceid")) {
                item.put("_deviceid", query.get("deviceid"));
            }
            if (query.containsKey("userid")) {
                item.put("_userid", query.get("userid"));
            }
            store.add(item);
        }
    }

    private static JSONObject crash(Map<String, String> query, String body) throws Exception {
        JSONObject crash = new JSONObject(query.containsKey("crashinfo") ? query.get("crashinfo") : "{}");
        crash.put("_trace", body);
        return crash;
    }

    private String list(String what) throws Exception {
        List<JSONObject> items;
        switch (what) {
            case "events": items = events(); break;
            case "screens": items = screens(); break;
            case "sessions": items = sessions(); break;
            case "crashes": items = crashes(); break;
            case "nonfatals": items = nonFatals(); break;
            case "feedbacks": items = feedbacks(); break;
            case "requests": {
                JSONArray calls = new JSONArray();
                for (Received r : requests()) {
                    calls.put(r.call);
                }
                return calls.toString();
            }
            default: return "[]";
        }
        return new JSONArray(items).toString();
    }

    private static String data(String id) {
        return "{\"status\":2000,\"data\":\"" + id + "\"}";
    }

    private static String ok() {
        return "{\"status\":2000,\"result\":\"success\"}";
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return query;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
