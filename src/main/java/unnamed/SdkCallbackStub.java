/*
 * Callback that passes service results to the owning session's listener. An error goes to onError.
 * A file descriptor is wrapped in an auto-closing stream and delivered as a ContentStream through
 * onContent.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.internal.ads.zzbxu;

public final class SdkCallbackStub extends ServiceCallbackBase {

    final SessionOwner owner;

    protected SdkCallbackStub(SessionOwner sessionOwner) {
        owner = sessionOwner;
    }

    @Override
    public final void onResult(zzbb error) {
        // The listener receives the value of error.zza(), not the error object itself.
        owner.listener.onError(error.zza());
    }

    @Override
    public final void onFileDescriptor(ParcelFileDescriptor parcelfiledescriptor) {
        // AutoCloseInputStream closes the descriptor when the stream is closed, so the listener
        // owns that cleanup. This variant uses the owner's stored options.
        ContentStream stream = new ContentStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelfiledescriptor), owner.options);
        owner.listener.onContent(stream);
    }

    @Override
    public final void onFileDescriptorWithOptions(ParcelFileDescriptor parcelfiledescriptor, zzbxu options) {
        // Same as onFileDescriptor, except the options come with the call and the owner's options
        // are not used.
        ContentStream stream = new ContentStream(new ParcelFileDescriptor.AutoCloseInputStream(parcelfiledescriptor), options);
        owner.listener.onContent(stream);
    }
}
