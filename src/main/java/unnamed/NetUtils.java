/*
 * Static reachability probe that opens one HTTP connection per call and always disconnects it in
 * the finally block.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Whether a URL answers. Blocks: call it off the main thread.
 */
public final class NetUtils {

    private NetUtils() {
    }

    /** True when a HEAD request to the URL gets a 2xx or 3xx answer within 5 s. */
    public static boolean isURLAccessible(String url) {
        // Blank input returns false without touching the network.
        if (StringUtils.isTrimEmpty(url)) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("HEAD");
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            int code = connection.getResponseCode();
            // Redirects count as reachable, while 4xx and 5xx answers do not; for example, 301
            // gives true and 404 gives false.
            return code >= 200 && code < 400;
        } catch (IOException | ClassCastException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
