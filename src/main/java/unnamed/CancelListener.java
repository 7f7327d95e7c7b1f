/*
 * Calls zzr() on the wrapped helper whenever the dialog it is attached to is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.ads.internal.util.zzau;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final zzau helper;

    public CancelListener(zzau helper) {
        this.helper = helper;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.helper.zzr();
    }
}
