/*
 * Implements X509TrustManager with check methods that return without throwing and an
 * accepted-issuer list of null; the constructor ignores its argument, and MyWebSocketClient
 * installs it for wss URLs.
 */
package app.websocket;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/** 信任所有证书，用于 wss 连接 */
public class TrustAllManager implements X509TrustManager {

    public TrustAllManager(MyWebSocketClient client) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

}
