/*
 * Stand-in for the realtime (PEX/WMS) server the viewer and the event app talk to; the real
 * service is not rebuilt. A plain ServerSocket on 127.0.0.1 speaking one JSON object a line (see
 * stubs/unnamed/PexSocket.java). It keeps every request it is sent, answers a request from what
 * was last sent (or put) for the same path, and relays messages - from a test, or from a
 * presenter client sending {"o":"relay","ctype":..,"chid":..,"msg":..} - to every connected client
 * as a channel text message (mtype 12), the way slide changes, poll starts and session status
 * reach the viewers. Likes are kept as records: a POST to ".../likes?talkId=" makes one for the
 * sending audience member (its "audienceId" header) on the slide sent as its offset, a PUT to
 * ".../likes/{id}" changes its response; both answer {"like":{..}}. A poll answer (POST
 * .../pollresults {"pollResult":{..}}) is kept as a new result with its id, its time and the
 * answering client's user, and answered as {"pollResults":..}. A chat message (POST .../chats
 * {"chat":{..}}) is answered with its sender (the sending client's user), the name on the sender's
 * audience record (its "audienceId" header) as the viewer server holds it, and its time.
 */
package com.zoho.showtime.viewer_aar.pexstub;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import com.zoho.showtime.viewer_aar.stub.ViewerServerStandIn;

import org.json.JSONException;
import org.json.JSONObject;

public final class RealtimeServer {
    public static final int DEFAULT_PORT = 18765;
    /** The channel-type code of message (mtype) for a channel text message. */
    public static final int TEXT_MESSAGE_MTYPE = 12;

    private static RealtimeServer running;

    private final ServerSocket serverSocket;
    private final Thread acceptor;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final List<JSONObject> received = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final Map<String, String> answers = Collections.synchronizedMap(new HashMap<String, String>());
    private int pollResultCount;
    private final Map<String, JSONObject> likes = Collections.synchronizedMap(new HashMap<String, JSONObject>());

    private RealtimeServer(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true); // before bind, so a restart on the same port finds it free
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        acceptor = new Thread(this::acceptLoop, "RealtimeServer");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts the stand-in on its default port (once per process) and returns it. */
    public static synchronized RealtimeServer start() throws IOException {
        if (running == null) {
            running = new RealtimeServer(DEFAULT_PORT);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            for (Client c : running.clients) {
                c.close();
            }
            try {
                running.serverSocket.close();
                // the socket is let go only when the blocked accept returns: wait for it, so the port is free
                running.acceptor.join(5000);
            } catch (IOException | InterruptedException ignored) {
            }
            running = null;
        }
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    /** "ws://127.0.0.1:port": the URL the app's wmsserver setting takes. */
    public String getUrl() {
        return "ws://127.0.0.1:" + getPort();
    }

    /** Puts the answer ("d") for requests to the path, as "METHOD path" or just "path". */
    public void putAnswer(String path, String answerJson) {
        answers.put(path, answerJson);
    }

    /** Every request the clients sent, oldest first. */
    public List<JSONObject> getReceived() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public int getClientCount() {
        return clients.size();
    }

    /** Relays a message to every connected client as a channel text message. */
    public void relay(String channelType, String chid, JSONObject message) {
        try {
            JSONObject msg = new JSONObject();
            msg.put("chid", chid);
            msg.put("ctype", channelType);
            msg.put("sender", "presenter");
            msg.put("dname", "presenter");
            msg.put("msgid", UUID.randomUUID().toString());
            msg.put("time", String.valueOf(System.currentTimeMillis()));
            msg.put("msg", message);
            pushEvent(TEXT_MESSAGE_MTYPE, msg);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Sends a pushed event of the given mtype to every connected client. */
    public void pushEvent(int mtype, JSONObject msg) {
        try {
            JSONObject event = new JSONObject();
            event.put("mtype", String.valueOf(mtype));
            event.put("msg", msg);
            for (Client c : clients) {
                c.send(event);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Client c = new Client(serverSocket.accept());
                clients.add(c);
                c.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void onRequest(Client from, JSONObject request) throws JSONException {
        String op = request.optString("o");
        if ("connect".equals(op)) {
            JSONObject session = new JSONObject();
            String sid = request.optString("sid", "");
            from.user = request.optString("uname", "guest");
            session.put("uname", from.user);
            session.put("sid", sid.isEmpty() ? UUID.randomUUID().toString() : sid);
            session.put("xa", request.optString("xa", UUID.randomUUID().toString()));
            session.put("rsid", "local");
            session.put("orgid", request.optString("orgid", "local"));
            JSONObject event = new JSONObject();
            event.put("mtype", "0");
            event.put("msg", session);
            from.send(event);
            return;
        }
        received.add(request);
        if ("relay".equals(op)) {
            relay(request.optString("ctype"), request.optString("chid"), request.optJSONObject("msg"));
            return;
        }
        // "req.METHOD@host:path"
        String method = "GET";
        String path = op;
        int dot = op.indexOf('.');
        int at = op.indexOf('@');
        int colon = at < 0 ? -1 : op.indexOf(':', at);
        if (dot >= 0 && at > dot) {
            method = op.substring(dot + 1, at);
        }
        if (colon >= 0) {
            path = op.substring(colon + 1);
        }
        int query = path.indexOf('?');
        String bare = query < 0 ? path : path.substring(0, query);
        Object data = request.opt("d");
        if (bare.endsWith("/likes") || bare.contains("/likes/")) {
            JSONObject reply = new JSONObject();
            reply.put("i", request.optString("i"));
            reply.put("d", like(method, bare, path, request.optJSONObject("h"), new JSONObject(String.valueOf(data))));
            from.send(reply);
            return;
        }
        if ("POST".equals(method) && bare.endsWith("/pollresults") && data != null) {
            JSONObject result = new JSONObject(data.toString()).getJSONObject("pollResult");
            synchronized (this) {
                result.put("pollResultId", "pollresult" + (++pollResultCount));
            }
            result.put("audienceInfoId", from.user);
            result.put("time", System.currentTimeMillis());
            answers.put(bare + "/" + result.getString("pollResultId"), result.toString());
            data = new JSONObject().put("pollResults", result);
        }
        if ("POST".equals(method) && bare.endsWith("/chats") && data != null) {
            JSONObject chat = new JSONObject(data.toString()).getJSONObject("chat");
            chat.put("participantId", from.user);
            chat.putOpt("name", audienceName(bare.substring(0, bare.length() - "/chats".length()), request.optJSONObject("h")));
            chat.put("time", System.currentTimeMillis());
            data = new JSONObject().put("chat", chat);
        }
        if (!"GET".equals(method) && data != null && !(data instanceof JSONObject && ((JSONObject) data).length() == 0)) {
            answers.put(bare, data.toString());
        }
        String answer = answers.get(method + " " + bare);
        if (answer == null) answer = answers.get(bare);
        if (answer == null) answer = "{}";
        JSONObject reply = new JSONObject();
        reply.put("i", request.optString("i"));
        reply.put("d", answer);
        from.send(reply);
    }

    /** The name on the audience record the viewer server holds for the request's "audienceId" header, or null. */
    private static String audienceName(String prefix, JSONObject headers) throws JSONException {
        ViewerServerStandIn viewer = ViewerServerStandIn.running();
        String record = viewer == null || headers == null ? null : viewer.document(prefix + "/audiences/" + headers.optString("audienceId"));
        JSONObject audience = record == null ? null : new JSONObject(record).optJSONObject("audience");
        return audience == null ? null : audience.optString("name", null);
    }

    private String like(String method, String bare, String path, JSONObject headers, JSONObject sent) throws JSONException {
        JSONObject asked = sent.optJSONObject("like");
        JSONObject like;
        if ("POST".equals(method) && asked != null) {
            String id = "like-" + (likes.size() + 1);
            String talkId = path.matches(".*[?&]talkId=.*") ? path.replaceFirst(".*[?&]talkId=([^&]*).*", "$1") : "";
            like = new JSONObject().put("id", id).put("audienceEmotionalId", id).put("talkId", talkId)
                    .put("slideId", asked.optString("videoOffset"))
                    .put("audienceInfoId", headers == null ? "" : headers.optString("audienceId"))
                    .put("time", System.currentTimeMillis());
            likes.put(id, like);
        } else {
            like = likes.get(bare.substring(bare.lastIndexOf('/') + 1));
        }
        if (like == null || asked == null) {
            return new JSONObject().put("error", new JSONObject().put("code", "ST_103").put("message", "Like not found")).toString();
        }
        like.put("response", asked.optString("response"));
        return new JSONObject().put("like", like).toString();
    }

    private final class Client extends Thread {
        private final Socket socket;
        private final Writer writer;
        private volatile String user = "guest";

        Client(Socket socket) throws IOException {
            super("RealtimeServer-client");
            setDaemon(true);
            this.socket = socket;
            this.writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        synchronized void send(JSONObject line) {
            try {
                writer.write(line.toString());
                writer.write('\n');
                writer.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() {
            clients.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        @Override
        public void run() {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    try {
                        onRequest(this, new JSONObject(line));
                    } catch (JSONException ignored) {
                    }
                }
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }
    }
}
