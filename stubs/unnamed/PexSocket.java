/*
 * Stand-in for the maker's realtime (PEX/WMS) socket client, which no registry serves. It
 * replaces the SDK's PexSocket as PexConnector and TimeoutChecker call it: one shared socket
 * that connects to the local realtime stand-in
 * (com.zoho.showtime.viewer_aar.pexstub.RealtimeServer) on 127.0.0.1 and speaks one JSON object a
 * line. Requests go out as Request.toParams(); lines with "mtype" are pushed events, lines with
 * "i" answer the pending request of that id ("d" the answer, or "e" an error).
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Map;

import com.zoho.showtime.viewer_aar.pexstub.RealtimeServer;

public final class PexSocket {
    private static PexSocket instance;

    public ConnectionCallback eventHandler;
    public Connection connection;
    public Scope scope;
    public long timeout = 60000L;
    public final Hashtable<String, Request> pendingRequests = new Hashtable<String, Request>();

    private final TimeoutChecker timeoutChecker = new TimeoutChecker(this);
    private String url;
    private Map<String, String> headers;

    public static synchronized PexSocket getInstance() {
        if (instance == null) {
            instance = new PexSocket();
        }
        return instance;
    }

    public boolean isConnected() {
        return connection != null && connection.isOpen();
    }

    public void connect(String url, Scope scope, Map<String, String> headers, String sessionId, String authToken) throws ChatProtocolException {
        this.url = url;
        this.scope = scope;
        this.headers = headers;
        open(sessionId, authToken);
    }

    public void reconnect(String sessionId, String authToken) throws ChatProtocolException {
        if (url == null) {
            throw new ChatProtocolException("never connected");
        }
        open(sessionId, authToken);
    }

    private void open(String sessionId, String authToken) throws ChatProtocolException {
        if (connection != null) {
            connection.close();
        }
        // always this machine: the URL's port if it names one, else the stand-in's default port
        URI uri = URI.create(url);
        int port = uri.getPort() > 0 ? uri.getPort() : RealtimeServer.DEFAULT_PORT;
        Connection c;
        try {
            c = new Connection(new Socket("127.0.0.1", port));
        } catch (IOException e) {
            if (eventHandler != null) {
                eventHandler.onReset();
            }
            throw new ChatProtocolException("no realtime server on port " + port);
        }
        connection = c;
        Hashtable<String, Object> hello = new Hashtable<String, Object>();
        hello.put("o", "connect");
        if (scope != null) {
            if (scope.username != null) hello.put("uname", scope.username);
            if (scope.scope != null) hello.put("scope", scope.scope);
        }
        if (sessionId != null) hello.put("sid", sessionId);
        if (authToken != null) hello.put("xa", authToken);
        if (headers != null) hello.put("h", new Hashtable<String, String>(headers));
        try {
            c.write(JsonConverter.toJson(hello));
        } catch (IOException e) {
            throw new ChatProtocolException(e.getMessage());
        }
        if (eventHandler != null) {
            eventHandler.onConnect();
        }
        c.start();
        timeoutChecker.watch(pendingRequests);
    }

    public void send(Request request) throws ChatProtocolException {
        Connection c = connection;
        if (c == null || !c.isOpen()) {
            throw new ChatProtocolException("not connected");
        }
        pendingRequests.put(request.requestId, request);
        if (request.listener != null) {
            request.listener.onBeforeSend(request);
        }
        try {
            c.write(JsonConverter.toJson(request.toParams()));
        } catch (IOException e) {
            pendingRequests.remove(request.requestId);
            throw new ChatProtocolException(e.getMessage());
        }
    }

    private void onLine(String line) {
        Object parsed = JsonConverter.parseJson(line);
        if (!(parsed instanceof Hashtable)) {
            return;
        }
        Hashtable message = (Hashtable) parsed;
        if (message.containsKey("mtype")) {
            if (eventHandler != null) {
                if ("0".equals(String.valueOf(message.get("mtype")))) {
                    // the session message ends the hand-shake: the connector counts as connected
                    // (it can send) before it hears the session, the last status a listener sees
                    eventHandler.onClose();
                }
                eventHandler.onReceive(message);
            }
            return;
        }
        Object id = message.get("i");
        Request request = id == null ? null : pendingRequests.remove(String.valueOf(id));
        if (request == null || request.listener == null) {
            return;
        }
        if (message.containsKey("e")) {
            Object error = message.get("e");
            request.listener.onFailure(new PexErrorResponse(error instanceof Hashtable ? (Hashtable) error : new Hashtable()));
        } else {
            Hashtable<String, Object> answer = new Hashtable<String, Object>();
            Object data = message.get("d");
            answer.put("d", data instanceof String ? data : JsonConverter.toJson(data));
            Payload payload = new Payload(answer);
            request.result = payload;
            request.listener.onSuccess(payload);
            request.listener.onComplete(payload, false);
        }
    }

    /** Answers a re-authentication request: a refused ticket closes the connection. */
    public static final class ReauthCallback implements RequestListener {
        private final PexSocket socket;

        public ReauthCallback(PexSocket socket) {
            this.socket = socket;
        }

        @Override
        public void onBeforeSend(Request r) {
        }

        @Override
        public void onSuccess(Payload response) {
        }

        @Override
        public void onFailure(PexErrorResponse er) {
            if (socket.connection != null) {
                socket.connection.close();
            }
        }

        @Override
        public void onTimeOut(Request request) {
        }

        @Override
        public void onComplete(Payload result, boolean hasMore) {
        }

        @Override
        public void onProgress(Payload progress) {
        }
    }

    /** One open line connection to the realtime stand-in. */
    public final class Connection extends Thread {
        private final Socket socket;
        private final Writer writer;
        private volatile boolean open = true;
        /** Held while a line is handed on: closing waits for it, so a closed connection is heard no more. */
        private final Object delivering = new Object();

        Connection(Socket socket) throws IOException {
            super("PexSocket");
            setDaemon(true);
            this.socket = socket;
            this.writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
        }

        boolean isOpen() {
            return open && !socket.isClosed();
        }

        synchronized void write(String line) throws IOException {
            writer.write(line.replace('\n', ' '));
            writer.write('\n');
            writer.flush();
        }

        /** Closing the current connection reports its reset at once (once), as a dropped one does. */
        public void close() {
            boolean wasOpen;
            synchronized (delivering) {
                synchronized (this) {
                    wasOpen = open;
                    open = false;
                }
            }
            try {
                socket.close();
            } catch (IOException ignored) {
            }
            if (wasOpen && connection == this && eventHandler != null) {
                eventHandler.onReset();
            }
        }

        @Override
        public void run() {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                String line;
                while ((line = reader.readLine()) != null) {
                    // a connection closed or replaced delivers nothing more (a line read before
                    // it closed, such as its session, is not heard as the current connection's):
                    // the check and the delivery are one step, which a close waits for (else a
                    // session read just as the socket was reset marked the connector connected
                    // with no open connection, and its next connect opened nothing)
                    synchronized (delivering) {
                        if (!isOpen() || connection != this) {
                            break;
                        }
                        onLine(line);
                    }
                }
            } catch (IOException ignored) {
            } finally {
                close();
            }
        }
    }
}
