/*
 * Callback contract with separate handlers for a request, a result, and an intent reported as an
 * error.
 */
package unnamed;

import android.content.Intent;

public interface IntentResponseListener
{
    void onReq(IntentRequest request);

    void onResp(IntentResult result);

    void onErrorIntent(Intent intent);
}
