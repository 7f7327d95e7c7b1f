/*
 * Base for calls tied to ServiceApis.API on the given client, whose setResult casts its argument
 * to ApiResult and throws ClassCastException for any other type.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class AbstractResultTask extends com.google.android.gms.common.api.internal.b {
    public AbstractResultTask(GoogleApiClient googleApiClient) {
        super(ServiceApis.API, googleApiClient);
    }

    @Override
    public final void setResult(Object obj) {
        super.setResult((ApiResult) obj);
    }
}
