/*
 * Decorator that passes every ProgressTracker call unchanged to the wrapped tracker and adds only
 * a stored track-group collection.
 */
package unnamed;

import com.google.android.gms.internal.ads.wz;
import com.google.android.gms.internal.ads.zzgbc;

import java.util.List;

final class WrappedMediaStream implements ProgressTracker
{
    private final ProgressTracker delegate;
    private final zzgbc trackGroups;

    public WrappedMediaStream(ProgressTracker mediaStream, List arrayList)
    {
        this.delegate = mediaStream;
        // The list is converted by zzgbc.zzk when this object is built; later changes to the list
        // are not read by this object again.
        this.trackGroups = zzgbc.zzk(arrayList);
    }

    public final zzgbc getTrackGroups()
    {
        return this.trackGroups;
    }

    @Override // unnamed.ProgressTracker
    public final long getPosition()
    {
        return this.delegate.getPosition();
    }

    @Override // unnamed.ProgressTracker
    public final long getDuration()
    {
        return this.delegate.getDuration();
    }

    @Override // unnamed.ProgressTracker
    public final void setPosition(long l)
    {
        this.delegate.setPosition(l);
    }

    @Override // unnamed.ProgressTracker
    public final boolean handleEvent(wz eventData)
    {
        return this.delegate.handleEvent(eventData);
    }

    @Override // unnamed.ProgressTracker
    public final boolean isReady()
    {
        return this.delegate.isReady();
    }
}
