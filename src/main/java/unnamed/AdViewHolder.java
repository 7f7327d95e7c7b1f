/*
 * Holds the view, optional overlay, request and device info for one ad, and offers static helpers
 * that pair a signal source with a pool from ThreadPools in an ExecutorBinding. The static helpers
 * need no instance. The getters only return values fixed at construction, so a holder built with a
 * null overlay returns null from getAdOverlay.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.Collections;
import java.util.Set;

public class AdViewHolder {
    /**
     * Builds a SignalCollector from the four inputs and pairs it with
     * ThreadPools.backgroundExecutor; wrap below pairs a descriptor with syncExecutor instead.
     */
    public final static ExecutorBinding createSignalWrapper(Context context, VersionInfoParcel versionInfo, SignalContext signalContext, AdRequestHolder requestHolder) {
        return new ExecutorBinding(new SignalCollector(context, versionInfo, signalContext, requestHolder), ThreadPools.backgroundExecutor);
    }

    /**
     * Collections.singleton returns an immutable one-element set, so callers cannot add further
     * bindings to it.
     */
    public static final Set singletonSetOf(SignalSource signalSource) {
        return Collections.singleton(new ExecutorBinding(signalSource, ThreadPools.backgroundExecutor));
    }

    public static final ExecutorBinding wrap(SignalDescriptor descriptor) {
        return new ExecutorBinding(descriptor, ThreadPools.syncExecutor);
    }

    private final View view;
    @Nullable
    private final AdOverlay adOverlay;
    private final RequestInfo2 request;
    private final DeviceInfo deviceInfo;

    public AdViewHolder(View view, @Nullable AdOverlay adOverlay, RequestInfo2 request, DeviceInfo deviceInfo) {
        this.view = view;
        this.adOverlay = adOverlay;
        this.request = request;
        this.deviceInfo = deviceInfo;
    }

    public final View getView() {
        return this.view;
    }

    @Nullable
    public final AdOverlay getAdOverlay() {
        return this.adOverlay;
    }

    public final RequestInfo2 getRequest() {
        return this.request;
    }

    /**
     * Returns a new SignalSetCollector on each call and reads no field of this holder.
     */
    public SignalSetCollector createCollector(Set signals) {
        return new SignalSetCollector(signals);
    }

    public final DeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }
}
