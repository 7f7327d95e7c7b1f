package unnamed;

/**
 * Download lifecycle listener. Each call gets a string, and the error call also carries the
 * Throwable.
 */
public interface DownloadCallback2 {
    void onCompleted(String str);

    void onStart(String str);

    void onError(String str, Throwable th);
}
