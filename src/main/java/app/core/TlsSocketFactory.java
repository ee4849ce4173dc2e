/*
 * SSLSocketFactory that wraps a TLS context built on the platform default trust managers and
 * restricts every socket it creates to TLSv1.1 and TLSv1.2. Each createSocket overload delegates
 * to the wrapped factory and then calls enableTls12Protocols on the result. Cipher suite queries
 * pass straight through to the wrapped factory.
 */
package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TlsSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegateFactory;

    public TrustManager[] trustManagers;

    public TlsSocketFactory() throws KeyStoreException, KeyManagementException, NoSuchAlgorithmException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default CA certificates.
        factory.init((KeyStore) null);

        trustManagers = factory.getTrustManagers();
        // Exactly one X509TrustManager is expected; anything else fails construction, with the
        // array listed in the message.
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            throw new IllegalStateException("Unexpected default trust managers:"
                    + Arrays.toString(trustManagers));
        }

        SSLContext context = SSLContext.getInstance("TLS");
        // No key managers are given, so no client certificate is offered; a null SecureRandom
        // selects the default source.
        context.init(null, trustManagers, null);
        delegateFactory = context.getSocketFactory();
    }

    @Override
    public final Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        Socket socket = delegateFactory.createSocket(s, host, port, autoClose);
        enableTls12Protocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket socket = delegateFactory.createSocket(host, port);
        enableTls12Protocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        Socket socket = delegateFactory.createSocket(host, port, localAddress, localPort);
        enableTls12Protocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress host, int port) throws IOException {
        Socket socket = delegateFactory.createSocket(host, port);
        enableTls12Protocols(socket);
        return socket;
    }

    @Override
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket socket = delegateFactory.createSocket(address, port, localAddress, localPort);
        enableTls12Protocols(socket);
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return delegateFactory.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegateFactory.getSupportedCipherSuites();
    }

    @Override
    public final Socket createSocket() throws IOException {
        // An unconnected socket gets its protocols set before connect is called.
        Socket socket = delegateFactory.createSocket();
        enableTls12Protocols(socket);
        return socket;
    }

    public static void enableTls12Protocols(Socket socket) {
        // Sockets that are not SSLSocket are returned unchanged. Setting the list replaces the
        // defaults, so any other protocol version is off even when supported, and a platform
        // lacking either listed version throws IllegalArgumentException.
        if (socket instanceof SSLSocket) {
            // Enable TLS protocols
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }
    }
}
