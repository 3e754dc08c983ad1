/*
 * Builds an SSL socket factory and a hostname verifier that both hand their decisions to the
 * platform defaults. createSslSocketFactory installs a single SystemTrustManager. On each
 * certificate check, that manager looks up the default X509TrustManager from TrustManagerFactory
 * and forwards the chain to it. verifyHostname rejects a null hostname and otherwise forwards to
 * HttpsURLConnection's default verifier; the factory and the verifier are built independently.
 */
package app.rx.scheduler;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslTrustUtils {
    /**
     * Uses the protocol name "SSL" and a new SecureRandom, and passes null key managers, which
     * leaves key-manager choice to the installed providers. Returns null when the algorithm is
     * unavailable or init fails, so callers must handle null.
     */
    public static SSLSocketFactory createSslSocketFactory() {
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, createTrustManagers(), new SecureRandom());
            return sc.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static HostnameVerifier createHostnameVerifier() {
        return (hostname, session) -> verifyHostname(hostname, session);
    }

    /**
     * A null hostname returns false without reaching the default verifier; for example (null,
     * session) is false, while ("host", session) is whatever the default verifier decides.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return hostname != null && HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    public static TrustManager[] createTrustManagers() {
        return new TrustManager[]{createTrustManager()};
    }

    public static X509TrustManager createTrustManager() {
        return new SystemTrustManager();
    }

    /**
     * Holds no trust manager of its own, so each check fetches a fresh platform one; a lookup
     * failure surfaces as CertificateException, which rejects the chain.
     */
    public static final class SystemTrustManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // Returns an empty array rather than the platform manager's issuer list.
            return new X509Certificate[0];
        }

        // Looks up the platform's default X.509 trust manager
        private static X509TrustManager platformTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore initialises the factory with the platform's default trust store.
                factory.init((KeyStore) null);
                // The first X509TrustManager in the returned array is used and any later ones are
                // ignored.
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new CertificateException(e);
            }
            // Reached only when the factory returned no X509TrustManager; callers of the check
            // methods see it as a failed certificate check.
            throw new CertificateException("No default X509TrustManager");
        }
    }
}
