/*
 * Callback that gets start, integer progress and stop notifications.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onProgress(int progress);

    void onStop();
}
