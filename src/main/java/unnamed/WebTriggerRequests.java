/*
 * Static helper that starts an Android WebTriggerRegistrationRequest builder from a list of
 * trigger parameters and a destination Uri, leaving the caller to finish and build the request.
 */
package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebTriggerRequests {


    /**
     * Creates a builder for a web trigger registration request.
     */
    public static WebTriggerRegistrationRequest.Builder createBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }
}
