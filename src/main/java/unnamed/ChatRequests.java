package unnamed;

import java.util.Hashtable;

public final class ChatRequests {

    /**
     * Creates and sends a request encapsulated as a command.
     *
     * @param data     data for request
     * @param command  command representing the request
     * @param listener callback to handle response for request
     */
    public static void send(Hashtable data, Command command, RequestListener listener) throws ProtocolException, ChatProtocolException {
        Request request = new CommandRequest(command, data);
        // The listener is set before sending, so it is already in place when a response can come
        // back.
        request.listener = listener;
        PexConnector.send(request);
    }
}
