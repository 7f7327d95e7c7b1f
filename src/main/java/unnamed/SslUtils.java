/*
 * Builds a TLS context backed by the default trust store and returns its socket factory together
 * with the trust manager, which OkHttp needs as a pair.
 */
package unnamed;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The socket factory and trust manager that RetrofitClient gives its OkHttpClient: the platform's
 * own trusted certificates.
 */
public class SslUtils {

    public static class SslConfig {
        public SSLSocketFactory sslSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SslConfig getSslSocketFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            factory.init((KeyStore) null);
            X509TrustManager trustManager = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    // When several X509 managers are present, the loop keeps the last one.
                    trustManager = (X509TrustManager) manager;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // The same manager goes into the context and into the returned config, so the factory
            // and trust manager match.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SslConfig config = new SslConfig();
            config.sslSocketFactory = sslContext.getSocketFactory();
            config.trustManager = trustManager;
            return config;
        } catch (Exception e) {
            // Any failure to get the algorithm or set up the context comes out as an unchecked
            // IllegalStateException, so callers need no try block.
            throw new IllegalStateException("No TLS", e);
        }
    }
}
