/*
 * Runnable that reports a dismissal error to a consent form listener. When run, it builds a
 * FormError with code 3 and a "No valid response received yet." message and passes it to the
 * stored listener.
 */
package unnamed;

import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissTask implements Runnable {
    public final ConsentForm.OnConsentFormDismissedListener listener;

    public ConsentDismissTask(ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        this.listener = onConsentFormDismissedListener;
    }

    @Override
    public final void run() {
        FormError e = new zzg(3, "No valid response received yet.").zza();
        this.listener.onConsentFormDismissed(e);
    }
}
