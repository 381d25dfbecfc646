/*
 * Lets a stored HttpURLConnection take part in TLS hostname checks by delegating to
 * DnsWebViewActivity. Type 0 uses verifyRecursiveHost and any other type uses verifyRedirectHost,
 * each given the connection, the hostname and the session.
 */
package unnamed;

import com.example.apk_download_interface_httpdns.DnsWebViewActivity;

import java.net.HttpURLConnection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class HostnameVerifierAdapter implements HostnameVerifier {
    public final int type;
    public final HttpURLConnection connection;

    public HostnameVerifierAdapter(HttpURLConnection connection, int type) {
        this.type = type;
        this.connection = connection;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String hostname, SSLSession session) {
        // If this returns false, the TLS connection fails its hostname check.
        switch (this.type) {
            case 0:
                return DnsWebViewActivity.verifyRecursiveHost(this.connection, hostname, session);
            default:
                return DnsWebViewActivity.verifyRedirectHost(this.connection, hostname, session);
        }
    }
}
