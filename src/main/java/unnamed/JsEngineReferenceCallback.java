/*
 * Handles rejection of a JS engine reference by logging it and then, depending on a flag, either
 * reporting an IllegalStateException failure or plainly rejecting the reference.
 */
package unnamed;

final class JsEngineReferenceCallback implements RejectionCallback {

    final JsEngineReference callback;

    JsEngineReferenceCallback(JsEngineFactory factory, JsEngineReference callback) {
        this.callback = callback;
    }

    @Override
    public final void onRejected() {
        Logger2.log("Rejecting reference for JS Engine.");
        // The Boolean cast unboxes the flag value, so a null value would throw
        // NullPointerException here.
        if (((Boolean) AdsServiceLocator.getFlagReader().get(AdFlags.FAIL_ON_JS_ENGINE_REJECTION)).booleanValue()) {
            callback.reportFailure(new IllegalStateException(
                            "Unable to create JS engine reference."),
                    "SdkJavascriptFactory.createNewReference.FailureCallback");
        } else {
            callback.reject();
        }
    }
}
