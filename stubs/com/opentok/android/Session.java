/*
 * Stand-in for the OpenTok Android SDK 2.15.3 class of this name. The served SDK cannot run here
 * (its native engine and its v3 classes are not in the served aar), so this plain stand-in keeps
 * the 2.15.3 API the viewer calls and lets the code run: connecting, publishing and subscribing
 * succeed at once on the main thread, and no audio or video flows.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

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

    private final Handler handler = new Handler(Looper.getMainLooper());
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

    public void setReconnectionListener(ReconnectionListener listener) {
        this.reconnectionListener = listener;
    }

    public void setSignalListener(SignalListener listener) {
        this.signalListener = listener;
    }

    public void setStreamPropertiesListener(StreamPropertiesListener listener) {
        this.streamPropertiesListener = listener;
    }

    public Connection getConnection() {
        return connection;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void connect(String token) {
        connection = new Connection(UUID.randomUUID().toString(), null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (sessionListener != null) {
                    sessionListener.onConnected(Session.this);
                }
            }
        });
    }

    public void disconnect() {
        connection = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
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
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (publisher.getPublisherListener() != null && publisher.stream != null) {
                    publisher.getPublisherListener().onStreamCreated(publisher, publisher.stream);
                }
            }
        });
    }

    public void unpublish(final PublisherKit publisher) {
        final Stream stream = publisher.stream;
        publisher.destroy();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (publisher.getPublisherListener() != null && stream != null) {
                    publisher.getPublisherListener().onStreamDestroyed(publisher, stream);
                }
            }
        });
    }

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
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (signalListener != null) {
                    signalListener.onSignalReceived(Session.this, type, data, connection);
                }
            }
        });
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
