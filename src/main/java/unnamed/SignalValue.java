/*
 * Caches AdapterInfo by key with the first entry winning, because both store methods return early
 * when the key already exists. store accepts a null or failing adapter and records null info for
 * it. storeFallback records nothing if either read throws. getBody gives the primary info as text,
 * or an empty string when the entry or the info is missing.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbtt;
import com.google.android.gms.internal.ads.zzfhv;

import java.util.HashMap;
import java.util.Map;

public final class SignalValue {
    private final Map cache = new HashMap();

    SignalValue() {
    }

    final synchronized void store(String key, AdapterWrapper signals) {
        if (this.cache.containsKey(key)) {
            return;
        }
        zzbtt bodyFirst = null;
        zzbtt bodyHeader;
        try {
            // A failure here only nulls this field, and the secondary read is still attempted.
            bodyHeader = signals == null ? null : signals.getPrimaryInfo();
        } catch (zzfhv exception4) {
            bodyHeader = null;
        }
        try {
            bodyFirst = signals == null ? null : signals.getSecondaryInfo();
        } catch (zzfhv exception5) {
            //Do nothing
        }
        // The flag stays true unless the adapter check is enabled and the adapter is null or fails
        // validation.
        boolean trackingLog = true;
        if (((Boolean) AdsServiceLocator.getConfig().getValue(ConfigFlags.ADAPTER_CHECK_ENABLED)).booleanValue()) {
            if (signals != null) {
                try {
                    signals.validate();
                } catch (zzfhv exception2) {
                    trackingLog = false;
                }
            } else {
                trackingLog = false;
            }
        }
        AdapterInfo entry = new AdapterInfo(key, bodyHeader, bodyFirst, trackingLog);
        this.cache.put(key, entry);
    }

    final synchronized void storeFallback(String key, FallbackAdapter signals) {
        if (this.cache.containsKey(key)) {
            return;
        }
        zzbtt bodyFirst;
        zzbtt BodyHeader;
        try {
            bodyFirst = signals.getPrimaryInfo();
            BodyHeader = signals.getSecondaryInfo();
        } catch (Throwable ignored) {
            return;
        }
        AdapterInfo entry = new AdapterInfo(key, bodyFirst, BodyHeader, true);
        this.cache.put(key, entry);
    }

    public final synchronized AdapterInfo get(String key) {
        return (AdapterInfo) this.cache.get(key);
    }

    /**
     * Not synchronized itself, but it reads through the synchronized get.
     */
    public final String getBody(String key) {
        AdapterInfo info = get(key);
        if (info == null) {
            return "";
        }
        zzbtt bodyHeader = info.primaryInfo;
        if (bodyHeader == null) {
            return "";
        }
        return bodyHeader.toString();
    }
}
