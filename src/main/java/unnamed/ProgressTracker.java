/*
 * Contract for a handler of wz payloads that reports readiness and exposes a settable position and
 * a duration as longs.
 */
package unnamed;

import com.google.android.gms.internal.ads.wz;

public interface ProgressTracker {

	public boolean handleEvent(wz payload);

	public boolean isReady();
	
	public void setPosition(long position);
	
	public long getPosition();

	public long getDuration();
	
}
