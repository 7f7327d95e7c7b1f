/*
 * Converts a parental controls bundle to JSON and stores it under parental_controls, inside the
 * object nested under device and then play_store. A null bundle leaves the object unchanged.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class ParentalControlsJsonWriter implements JsonInjector {
  private final Bundle parentalControls;

  public ParentalControlsJsonWriter(Bundle bundle) {
    this.parentalControls = bundle;
  }

  @Override
  public final void applyTo(Object obj) {
    // Throws ClassCastException unless obj is a JSONObject.
    JSONObject jSONObject = (JSONObject) obj;
    if (this.parentalControls != null) {
      try {
        JsonObjects.nestedObject(JsonObjects.nestedObject(jSONObject, "device"), "play_store").put(
            "parental_controls", JsonUtils.getInstance().bundleToJson(this.parentalControls));
      } catch (JSONException e) {
        // The failure is logged and not rethrown, so the rest of the object is kept.
        Logger2.error("Failed putting parental controls bundle.");
      }
    }
  }
}
