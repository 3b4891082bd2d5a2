/*
 * Notified on connection, on each incoming text message and on integer status changes.
 */
package unnamed;

public interface ConnectionListener {
    public void onConnected();

    public void onMessage(String text);

    public void onStatus(int status);
}
