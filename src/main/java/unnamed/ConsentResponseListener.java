/*
 * Reads a consent JSON response, reduces it to a three-way flag plus its timestamp, and hands both
 * to the store given at construction.
 */
package unnamed;

import org.json.JSONObject;

final class ConsentResponseListener implements ConsentListener {
    private final ResultWrapper consentStore;

    ConsentResponseListener(ResultWrapper consentStore) {
        this.consentStore = consentStore;
    }

    @Override
    public final void onResponse(JSONObject jsonObject) {
        long timestamp = jsonObject.optLong("timestamp");
        int npa;
        // A reset takes priority: npa_reset gives -1, otherwise a true npa gives 1, else 0.
        // Missing keys read as false, and a missing timestamp reads as 0.
        if (jsonObject.optBoolean("npa_reset")) {
            npa = -1;
        } else if (jsonObject.optBoolean("npa")) {
            npa = 1;
        } else {
            npa = 0;
        }
        consentStore.setNpaState(npa, timestamp);
    }
}
