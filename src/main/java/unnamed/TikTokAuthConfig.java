/*
 * Holds the client key, which TikTokAuthClient sends as client_key.
 */
package unnamed;

/**
 * The app's key at TikTok, given once before any sign-in.
 */
public class TikTokAuthConfig {
    final String clientKey;

    public TikTokAuthConfig(String clientKey) {
        this.clientKey = clientKey;
    }
}
