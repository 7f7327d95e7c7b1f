/*
 * Wraps a backing map and hides any entry stored under the null key. Lookups with null report
 * absent, and size and isEmpty discount the null entry. keySet and entrySet are filtered views
 * built with the NonNull filter objects.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.kk;
import com.google.android.gms.internal.ads.zi;

import java.util.Map;
import java.util.Set;

/**
 * A view over a backing {@link Map} that hides the null key: it is never reported by
 * {@link #containsKey}, {@link #get}, {@link #keySet()}, {@link #entrySet()}, {@link #size()}
 * or {@link #isEmpty()}.
 */
final class NullKeyFreeMap<K, V> extends zi<K, V> {
    private final Map<K, V> backingMap;

    public NullKeyFreeMap(Map<K, V> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    protected final Object a() {
        return this.backingMap;
    }

    @Override
    protected final Map<K, V> b() {
        return this.backingMap;
    }

    public final boolean containsKey(@Nullable Object obj) {
        // A null key is refused here without consulting the superclass, so a null-key entry in the
        // backing map is never reported.
        if (obj == null) {
            return false;
        }
        return super.containsKey(obj);
    }

    public final boolean containsValue(@Nullable Object obj) {
        return super.d(obj);
    }

    public final Set<Entry<K, V>> entrySet() {
        return kk.zzc(this.backingMap.entrySet(), new NonNullEntryKeyFilter());
    }

    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        return super.e(obj);
    }

    @Nullable
    public final V get(@Nullable Object obj) {
        // Non-null keys go straight to the backing map.
        if (obj == null) {
            return null;
        }
        return this.backingMap.get(obj);
    }

    public final int hashCode() {
        return super.c();
    }

    public final boolean isEmpty() {
        // Empty also when the only entry is the null key, e.g. backing {null=1} gives true.
        return this.backingMap.isEmpty() ||
                (super.size() == 1 && super.containsKey(null));
    }

    public final Set<K> keySet() {
        return kk.zzc(this.backingMap.keySet(), new NonNullKeyFilter());
    }

    public final int size() {
        // Example: backing {null=1, "a"=2} gives 2 - 1 = 1; backing {"a"=2} gives 1 - 0 = 1.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }
}
