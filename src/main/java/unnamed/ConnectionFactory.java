/*
 * Builds a V13Connection for the host, throwing ChatProtocolException for any version except v13.
 */
package unnamed;

public final class ConnectionFactory {
    public static Connection create(String host, int port, String version) throws ChatProtocolException {
        if (!version.equals("v13")) {
            throw new ChatProtocolException("Unsupported Version");
        }

        return new V13Connection(host);
    }
}
