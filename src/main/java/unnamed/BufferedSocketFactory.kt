/*
 * Builds plain java.net sockets and sets every one to one fixed SO_SNDBUF size. Each createSocket
 * overload makes a socket with the matching Socket constructor and passes it through
 * applySendBufferSize. The init block logs the platform default beside the requested size.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.SocketException
import javax.net.SocketFactory

/**
 * A SocketFactory that pipes every socket creation call through the [Socket.setSendBufferSize] method. This allows for performance tuning of the SO_SNDBUF socket
 * parameter.
 */
class BufferedSocketFactory(bufferSize: Int) : SocketFactory() {

    companion object {
        private val TAG = BufferedSocketFactory::class.java.simpleName
    }

    /**
     * The SO_SNDBUF size requested at construction.
     */
    private val sendBufferSize: Int = bufferSize

    /**
     * Reads the default from a fresh unconnected socket that use closes afterward. A
     * SocketException skips the log and does not stop construction.
     */
    init {
        try {
            Log.w(BufferedSocketFactory.TAG,
                String.format("Changing SO_SNDBUF on new sockets from %d to %d.",
                    Socket().use { it.sendBufferSize },
                    sendBufferSize))
        }
        catch (e: SocketException) {
        }
    }

    @Throws(IOException::class)
    override fun createSocket(): Socket {
        // This socket is not connected yet, so its buffer size is set before any connect call.
        return applySendBufferSize(Socket())
    }

    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int): Socket {
        // Socket(host, port) connects while it is built, so the size is applied to a socket that
        // is already connected. The same holds for the other overloads that take an address.
        return applySendBufferSize(Socket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int, localHost: InetAddress,
                              localPort: Int): Socket {
        return applySendBufferSize(Socket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return applySendBufferSize(Socket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int,
                              localAddress: InetAddress, localPort: Int): Socket {
        return applySendBufferSize(Socket(address, port, localAddress, localPort))
    }

    @Throws(IOException::class)
    private fun applySendBufferSize(socket: Socket): Socket {
        // The size is a hint that the OS may adjust. A zero or negative size makes the setter
        // throw IllegalArgumentException.
        socket.sendBufferSize = sendBufferSize
        return socket
    }

}
