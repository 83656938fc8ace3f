/*
 * Checks a hostname by passing it and the session to HttpsURLConnection's current default
 * HostnameVerifier and returning that verifier's answer.
 */
package app.update;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * <pre>
 *     desc   : 使用系统默认的主机名校验器
 * </pre>
 */
public final class TrustAllHostnames implements HostnameVerifier {

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
