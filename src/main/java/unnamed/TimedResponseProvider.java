/*
 * Signal source of type 4. Each produce call reads the clock's current milliseconds at that moment
 * and wraps them with the request holder in a TimedResponse. yl.zzh then turns that response into
 * the AsyncResult.
 */
package unnamed;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.yl;

public final class TimedResponseProvider implements ZeroSource {
    private final Clock clock;
    private final AdRequestHolder config;

    TimedResponseProvider(Clock clock2, AdRequestHolder adRequestHolder) {
        this.clock = clock2;
        this.config = adRequestHolder;
    }

    @Override // unnamed.ZeroSource
    public final int getSignalType() {
        return 4;
    }

    @Override // unnamed.ZeroSource
    public final AsyncResult produce() {
        return yl.zzh(new TimedResponse(this.config, this.clock.currentTimeMillis()));
    }
}
