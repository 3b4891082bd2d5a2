/*
 * Opens a plain socket to the host, then a daemon thread reads UTF-8 lines and hands each to the
 * listener until the stream ends or the socket is closed. sendMessage writes one newline-ended
 * line on the same socket. The inherited connected flag is written by both the caller and the
 * reader thread. A listener must be set before connect, or the connect callbacks reach no one.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The chat connection of protocol version "v13" (ConnectionFactory): a socket to host ("name" or
 * "name:port", port 80 when none is given) carrying one text message a line. Incoming lines go to
 * the listener from a reader thread; status 1 is connected, 0 disconnected.
 */
public final class V13Connection extends Connection {

    private final String host;
    private Socket socket;
    private ConnectionListener listener;

    public V13Connection(String host) {
        this.host = host;
    }

    @Override
    public void connect() throws ChatProtocolException {
        String name = host;
        int port = 80;
        // For "host:8443", name is "host" and port 8443. A colon at index 0 is not split, so the
        // whole string stays the name with port 80.
        int colon = host.lastIndexOf(':');
        if (colon > 0) {
            name = host.substring(0, colon);
            // A port that is not a number throws NumberFormatException, which is not turned into
            // ChatProtocolException.
            port = Integer.parseInt(host.substring(colon + 1));
        }
        try {
            socket = new Socket(name, port);
        } catch (IOException e) {
            throw new ChatProtocolException("Could not connect to " + host);
        }
        connected = true;
        if (listener != null) {
            listener.onConnected();
            listener.onStatus(1);
        }
        // Keeps this socket so the thread can tell later whether it is still the current one.
        final Socket reading = socket;
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(reading.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = in.readLine()) != null) {
                    if (listener != null) listener.onMessage(line);
                }
            } catch (IOException ignored) {
                // the socket was closed
            }
            // After a reconnect the field holds the new socket, so an old reader finishing does
            // not mark the new connection down.
            if (socket == reading) {
                connected = false;
                if (listener != null) listener.onStatus(0);
            }
        }, "chat-connection");
        // A daemon thread does not keep the process alive.
        reader.setDaemon(true);
        reader.start();
    }

    @Override
    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean sendMessage(String message) throws ChatProtocolException {
        // Returns false, without throwing, when not connected.
        if (!connected || socket == null) return false;
        try {
            OutputStream out = socket.getOutputStream();
            out.write((message + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            return true;
        } catch (IOException e) {
            throw new ChatProtocolException("Could not send the message");
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void disconnect() {
        connected = false;
        if (socket != null) {
            try {
                // Closing makes the reader's blocked readLine fail, which ends that thread.
                socket.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    @Override
    public void applyOption(String key, String value) {
        // The value is only stored; nothing in this class reads it.
        options.put(key, value);
    }
}
