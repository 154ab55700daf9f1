// Stand-in for the AMap Navi SDK's SSL socket factory over a key store (outside code, missing from the
// bundled com.autonavi.tbt copy): the Apache factory trusting the given store.
package com.autonavi.tbt;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import org.apache.http.conn.ssl.SSLSocketFactory;

class KeyStoreSocketFactory extends SSLSocketFactory {
    KeyStoreSocketFactory(KeyStore trustStore)
            throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(trustStore);
    }
}
