/*
 * Callback for a keyed operation, told by key when it starts, completes or fails.
 */
package unnamed;

public interface DownloadCallback2 {
    void onCompleted(String key);

    void onStart(String key);

    void onError(String key, Throwable error);
}
