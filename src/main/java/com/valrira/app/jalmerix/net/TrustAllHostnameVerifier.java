/*
 * Hostname verifier that logs a warning naming the host and then returns true, so every hostname
 * passes; OkHttpClientManager installs it only when AppConfig.debug is set.
 */
package com.valrira.app.jalmerix.net;

import com.valrira.app.jalmerix.util.Logger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 所有hostname验证
 *
 */
public class TrustAllHostnameVerifier implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        Logger.logWarning("NullHostNameVerifier", "Approving certificate for " + hostname);
        return true;
    }
}
