/*
 * Supplies an X509TrustManager whose server certificate checks are handed to a
 * TrustAllCertificates instance, while client checks do nothing.
 */
package app.websocket;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import app.update.TrustAllCertificates;

/** 用于 wss 连接：服务器证书交由系统默认的信任管理器校验 */
public class TrustAllManager implements X509TrustManager {

    /**
     * The client argument is not stored, so instances hold no state.
     */
    public TrustAllManager(MyWebSocketClient client) {
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // A new instance is built for each check, and any CertificateException it throws reaches
        // the caller unchanged.
        new TrustAllCertificates().checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return null;
    }

}
