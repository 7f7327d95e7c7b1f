package unnamed;

import org.json.JSONObject;

/**
 * Forwards JSON results to a holder when a boolean flag is enabled.
 */
public final class JsonResultForwarder implements ConsentListener {

    private final ResultHolderD sink;

    JsonResultForwarder(ResultHolderD sink) {
        this.sink = sink;
    }

    @Override
    public final void onJsonResult(JSONObject jsonObject) {
        // Return early if the jsonObject is null
        if (jsonObject == null) {
            return;
        }

        // The flag is read on every result, so a change applies from the next callback. Null
        // results never reach the sink.
        BooleanFlag adDataCollectionEnabled = AdFlags.enabled;
        boolean isAdDataCollectionEnabled = (Boolean) AdsServiceLocator.getInstance().get(adDataCollectionEnabled);

        // Store the jsonObject in the sink only if the flag is enabled.
        if (isAdDataCollectionEnabled) {
            sink.store(jsonObject);
        }

    }
}
