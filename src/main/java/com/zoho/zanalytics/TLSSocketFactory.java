/*
 * Wraps the socket factory of a default TLS SSLContext and passes each socket that any of the six
 * createSocket overloads returns through enableTls12. That leaves TLSv1.2 as the only protocol
 * enabled on every SSLSocket this factory hands out. Cipher suite queries go to the wrapped
 * factory unchanged.
 */
package com.zoho.zanalytics;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TLSSocketFactory extends javax.net.ssl.SSLSocketFactory {

    private SSLSocketFactory socketFactory;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers, trust managers and random source make init fall back to the platform
        // defaults.
        context.init(null, null, null);
        socketFactory = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return socketFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return socketFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return enableTls12(socketFactory.createSocket());
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return enableTls12(socketFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return enableTls12(socketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return enableTls12(socketFactory.createSocket(host, port ,localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return enableTls12(socketFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(socketFactory.createSocket(host, port, localAddress, localPort));
    }

    /**
     * Setting the protocol list replaces whatever the wrapped factory enabled by default. A null
     * or non-SSL socket is returned as it came in.
     */
    private static Socket enableTls12(Socket socket) {
        if (socket!=null && socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
    }
}
