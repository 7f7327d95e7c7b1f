/*
 * Provides a static factory that passes its arguments unchanged to a new AdSession.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.pb;

public abstract class SessionFactory3 implements Supplier {
	public static AdSession createSession(long timeout, Context context, SessionConfig config, pb cb, String extra) {
		return new AdSession(timeout, context, config, cb, extra);
	}
}
