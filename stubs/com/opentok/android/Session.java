/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: connecting, publishing and subscribing
 * succeed on the main thread, and no audio or video flows. The sessions connected in this process
 * with one session id see each other as the SDK's clients do: a connection carries the connection
 * data of its token; once connected, a client is told of the others' connections and of the
 * streams they publish (onConnectionCreated, onStreamReceived), and later of their new and dropped
 * streams and connections; a signal reaches every client of the session.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps a process-wide registry of connected sessions by session id and posts every event to the
 * main looper, so all clients' listeners fire there. Unlike the OpenTok SDK, it reaches no server:
 * connect never fails, no stream carries media, and onError, reconnection and stream-property
 * callbacks are never raised.
 */
public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface ConnectionListener {
        void onConnectionCreated(Session session, Connection connection);

        void onConnectionDestroyed(Session session, Connection connection);
    }

    public interface ReconnectionListener {
        void onReconnecting(Session session);

        void onReconnected(Session session);
    }

    public interface SignalListener {
        void onSignalReceived(Session session, String type, String data, Connection connection);
    }

    public interface StreamPropertiesListener {
        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);

        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);

        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType);
    }

    public static class Builder {
        Context context;
        String apiKey;
        String sessionId;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Session build() {
            return new Session(context, apiKey, sessionId);
        }
    }

    /** The connected clients of each session id in this process. */
    private static final Map<String, List<Session>> SESSIONS = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PublisherKit> published = new ArrayList<>();
    /** The other clients' streams as this client has them, by stream id. */
    private final Map<String, Stream> streams = new HashMap<>();
    private final Context context;
    private final String apiKey;
    private final String sessionId;
    private Connection connection;
    private SessionListener sessionListener;
    private ConnectionListener connectionListener;
    private ReconnectionListener reconnectionListener;
    private SignalListener signalListener;
    private StreamPropertiesListener streamPropertiesListener;

    public Session(Context context, String apiKey, String sessionId) {
        this.context = context;
        this.apiKey = apiKey;
        this.sessionId = sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.sessionListener = listener;
    }

    public void setConnectionListener(ConnectionListener listener) {
        this.connectionListener = listener;
    }

    /**
     * The listener is stored but never called in this stub, whereas the SDK calls it when the
     * connection drops and when it comes back.
     */
    public void setReconnectionListener(ReconnectionListener listener) {
        this.reconnectionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        this.signalListener = listener;
    }

    /**
     * The listener is stored but never called here, so changes to audio, video, dimensions and
     * video type are never reported, unlike the SDK, which reports such changes.
     */
    public void setStreamPropertiesListener(StreamPropertiesListener listener) {
        this.streamPropertiesListener = listener;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getSessionId() {
        return sessionId;
    }

    /**
     * This stub accepts any token, null included, and always reports onConnected; the token is
     * read only for its connection data. In the SDK, a token the server refuses makes connect fail
     * with onError.
     */
    public void connect(String token) {
        connection = new Connection(UUID.randomUUID().toString(), connectionData(token));
        handler.post(new Runnable() {
            @Override
            public void run() {
                List<Session> others = clients();
                synchronized (SESSIONS) {
                    SESSIONS.get(sessionId).add(Session.this);
                }
                if (sessionListener != null) {
                    sessionListener.onConnected(Session.this);
                }
                for (Session other : others) {
                    other.connectionCreated(connection);
                    connectionCreated(other.connection);
                    for (PublisherKit publisher : other.published) {
                        if (publisher.stream != null) {
                            streamReceived(publisher.stream);
                        }
                    }
                }
            }
        });
    }

    public void disconnect() {
        final Connection leaving = connection;
        final List<Stream> dropped = new ArrayList<>();
        for (PublisherKit publisher : published) {
            if (publisher.stream != null) {
                dropped.add(publisher.stream);
            }
        }
        connection = null;
        published.clear();
        synchronized (SESSIONS) {
            if (SESSIONS.containsKey(sessionId)) {
                SESSIONS.get(sessionId).remove(this);
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Session other : clients()) {
                    for (Stream stream : dropped) {
                        other.streamDropped(stream);
                    }
                    if (leaving != null && other.connectionListener != null) {
                        other.connectionListener.onConnectionDestroyed(other, leaving);
                    }
                }
                if (sessionListener != null) {
                    sessionListener.onDisconnected(Session.this);
                }
            }
        });
    }

    public void publish(final PublisherKit publisher) {
        publisher.session = this;
        publisher.stream = new Stream(this, UUID.randomUUID().toString(), publisher.getName(), connection,
                Stream.StreamVideoType.StreamVideoTypeCamera, publisher.getPublishAudio(), publisher.getPublishVideo());
        published.add(publisher);
        final Stream stream = publisher.stream;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (publisher.getPublisherListener() != null && publisher.stream != null) {
                    publisher.getPublisherListener().onStreamCreated(publisher, publisher.stream);
                }
                for (Session other : clients()) {
                    if (other != Session.this) {
                        other.streamReceived(stream);
                    }
                }
            }
        });
    }

    public void unpublish(final PublisherKit publisher) {
        final Stream stream = publisher.stream;
        published.remove(publisher);
        publisher.destroy();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (publisher.getPublisherListener() != null && stream != null) {
                    publisher.getPublisherListener().onStreamDestroyed(publisher, stream);
                }
                for (Session other : clients()) {
                    if (other != Session.this && stream != null) {
                        other.streamDropped(stream);
                    }
                }
            }
        });
    }

    /**
     * This stub always reports onConnected and delivers no media; the SDK can report onError for a
     * subscriber instead.
     */
    public void subscribe(final SubscriberKit subscriber) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (subscriber.getSubscriberListener() != null) {
                    subscriber.getSubscriberListener().onConnected(subscriber);
                }
            }
        });
    }

    public void unsubscribe(final SubscriberKit subscriber) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (subscriber.getSubscriberListener() != null) {
                    subscriber.getSubscriberListener().onDisconnected(subscriber);
                }
            }
        });
    }

    public void sendSignal(final String type, final String data) {
        final Connection from = connection;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Session client : clients()) {
                    if (client.signalListener != null) {
                        client.signalListener.onSignalReceived(client, type, data, from);
                    }
                }
            }
        });
    }

    /** The clients connected now with this session id (this one included once it is connected). */
    private List<Session> clients() {
        synchronized (SESSIONS) {
            if (!SESSIONS.containsKey(sessionId)) {
                SESSIONS.put(sessionId, new ArrayList<Session>());
            }
            return new ArrayList<>(SESSIONS.get(sessionId));
        }
    }

    private void connectionCreated(Connection other) {
        if (connectionListener != null) {
            connectionListener.onConnectionCreated(this, other);
        }
    }

    /** Another client's stream, as this client sees it. */
    private void streamReceived(Stream stream) {
        if (sessionListener != null) {
            sessionListener.onStreamReceived(this, seen(stream));
        }
    }

    private void streamDropped(Stream stream) {
        if (sessionListener != null) {
            sessionListener.onStreamDropped(this, seen(stream));
        }
    }

    private Stream seen(Stream stream) {
        if (!streams.containsKey(stream.getStreamId())) {
            streams.put(stream.getStreamId(), new Stream(this, stream.getStreamId(), stream.getName(), stream.getConnection(),
                    stream.getStreamVideoType(), stream.hasAudio(), stream.hasVideo()));
        }
        return streams.get(stream.getStreamId());
    }

    /**
     * The connection data a token carries: a token is "T1==" and the base64 of
     * "partner_id=..&sig=..:session_id=..&..&connection_data=(url-encoded data)".
     */
    static String connectionData(String token) {
        if (token == null || !token.startsWith("T1==")) {
            return null;
        }
        String decoded = new String(Base64.getDecoder().decode(token.substring(4)), StandardCharsets.UTF_8);
        for (String part : decoded.substring(decoded.indexOf(':') + 1).split("&")) {
            if (part.startsWith("connection_data=")) {
                try {
                    return URLDecoder.decode(part.substring("connection_data=".length()), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /**
     * Both methods do nothing here, while the SDK's pause and resume the video of the session's
     * publishers and subscribers.
     */
    public void onPause() {
    }

    public void onResume() {
    }
}
