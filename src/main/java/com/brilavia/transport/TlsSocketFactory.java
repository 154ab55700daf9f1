package com.brilavia.transport;

import com.edog.ELibrary;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * An SSLSocketFactory whose TLS context is built with one custom trust manager.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Field initializers run after super(ks) and before the constructor body, so the context
     * exists by the init call. Its NoSuchAlgorithmException is why the constructor declares it.
     */
    private SSLContext sslContext = SSLContext.getInstance("TLS");

    static {
        ELibrary.getLibrary().i1("MTc2Nw==");
    }

    public TlsSocketFactory(KeyStore ks) 
            throws NoSuchAlgorithmException, KeyManagementException, 
                   KeyStoreException, UnrecoverableKeyException {
        super(ks);

        // Receives this factory while construction is still under way.
        TrustManager tm = new TrustManagerImpl(this);

        // Null key managers mean no client certificate is offered. Null randomness selects the
        // platform default source.
        sslContext.init(null, new TrustManager[] { tm }, null);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
            boolean autoClose) throws IOException, UnknownHostException {
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
