/*
 * Completes a SettableResult from the outcome of a web view load. Success sets it to null, and
 * failure sets an exception whose message holds the error code, the description and the failing
 * URL.
 */
package unnamed;

public final class WebViewErrorListener implements LogListener {
    public final SettableResult callback;

    public WebViewErrorListener(SettableResult callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(boolean callback, int statusCallback, String description, String descriptionCallback) {
        // The boolean parameter named callback hides the field, so the field is read through this.
        SettableResult result = this.callback;
        if (callback) {
            result.set(null);
            return;
        } else {
            result.setException(
                    new Exception(
                            "Ad Web View failed to load. Error code: "
                                    + statusCallback
                                    + ", Description: "
                                    + description
                                    + ", Failing URL: "
                                    + descriptionCallback
                    )
            );
        }
    }
}
