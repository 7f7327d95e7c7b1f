/*
 * Immutable ad-state value: a private type code from 0 to 5 plus two ints that only withValues
 * sets, the other states leaving them 0. Callers build one through the static factories and test
 * it with the isX predicates.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzq;

public final class AdStateResult {
    private final int type;
    public final int firstValue;
    public final int secondValue;

    private AdStateResult(int type, int v1, int v2) {
        this.type = type;
        this.firstValue = v1;
        this.secondValue = v2;
    }

    public static AdStateResult empty() {
        return new AdStateResult(0, 0, 0);
    }

    public static AdStateResult withValues(int a, int b) {
        return new AdStateResult(1, a, b);
    }

    /**
     * Flags are checked in a fixed order (d, then i, then h), so the first true flag wins. For
     * example, a config with both d and i true gives type 3. Only when all three are false does it
     * carry f and c as firstValue and secondValue.
     */
    public static AdStateResult fromConfig(zzq config) {
        if (config.d) return new AdStateResult(3, 0, 0);
        if (config.i) return new AdStateResult(2, 0, 0);
        if (config.h) return empty();
        return withValues(config.f, config.c);
    }

    public static AdStateResult ofState5() {
        return new AdStateResult(5, 0, 0);
    }

    public static AdStateResult ofState4() {
        return new AdStateResult(4, 0, 0);
    }

    public final boolean isEmpty() {
        return type == 0;
    }

    public final boolean isState2() {
        return type == 2;
    }

    public final boolean isState5() {
        return type == 5;
    }

    public final boolean isState3() {
        return type == 3;
    }

    public final boolean isState4() {
        return type == 4;
    }
}
