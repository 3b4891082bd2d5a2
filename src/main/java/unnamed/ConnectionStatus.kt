/*
 * Closed set of connection states; only Failed carries data, a message string.
 */
package unnamed

sealed class ConnectionStatus {
    object Connected : ConnectionStatus()
    object Disconnected : ConnectionStatus()
    object Connecting : ConnectionStatus()
    object Reconnecting : ConnectionStatus()
    object Disconnecting : ConnectionStatus()
    class Failed(@JvmField val message: String) : ConnectionStatus()
}
