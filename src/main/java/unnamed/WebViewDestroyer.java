package unnamed;

/**
 * Destroys the overlay delivered on success; a failure has nothing to destroy, so it is ignored.
 */
final class WebViewDestroyer implements ResultCallback3 {
    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(Object mfCreativeWebview) {
        ((AdOverlay) mfCreativeWebview).destroy();
    }

    WebViewDestroyer(AdWebViewLoader owner) {
    }
}
