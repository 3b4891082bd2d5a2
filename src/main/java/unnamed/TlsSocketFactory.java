/*
 * SSLSocketFactory that wraps the default TLS context's factory and restricts each SSL socket it
 * creates to TLSv1.2. Each createSocket overload forwards its arguments to the delegate and passes
 * the result through enableTls12. The cipher suite lists come straight from the delegate.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactory extends SSLSocketFactory {
  private SSLSocketFactory delegate;

  public TlsSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
    SSLContext context = SSLContext.getInstance("TLS");
    // Null arguments select the default key managers, trust managers and random source.
    context.init(null, null, null);
    this.delegate = context.getSocketFactory();
  }

  public String[] getDefaultCipherSuites() {
    return this.delegate.getDefaultCipherSuites();
  }

  public String[] getSupportedCipherSuites() {
    return this.delegate.getSupportedCipherSuites();
  }

  public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
    // Layers TLS over the already-connected socket s; autoClose decides whether closing the TLS
    // socket also closes s.
    return enableTls12(this.delegate.createSocket(s, host, port, autoClose));
  }

  public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
    return enableTls12(this.delegate.createSocket(host, port));
  }

  public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
    return enableTls12(this.delegate.createSocket(host, port, localHost, localPort));
  }

  public Socket createSocket(InetAddress host, int port) throws IOException {
    return enableTls12(this.delegate.createSocket(host, port));
  }

  public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
    return enableTls12(this.delegate.createSocket(address, port, localAddress, localPort));
  }

  private static Socket enableTls12(Socket socket) {
    // Setting the enabled protocols leaves only TLSv1.2, so a peer that supports only other
    // versions fails the handshake. A null or non-SSL socket is returned unchanged.
    if (socket != null && socket instanceof SSLSocket) {
      ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
    }
    return socket;
  }
}
