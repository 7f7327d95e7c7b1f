/*
 * Random source that fetches the calling thread's ThreadLocalRandom on every call, so an instance
 * keeps no generator state of its own.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source backed by {@link ThreadLocalRandom#current()}.
 */
public final class ThreadLocalRandomSource extends RandomBase {

    @Override
    public Random getImpl() {
        Random current = ThreadLocalRandom.current();
        // Kotlin's null check throws if current() ever returned null.
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }

    @Override
    public double nextDouble(double until) {
        return ThreadLocalRandom.current().nextDouble(until);
    }

    @Override
    public int nextInt(int from, int until) {
        // The upper bound is exclusive; ThreadLocalRandom throws IllegalArgumentException when
        // from is not below until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public long nextLong(long until) {
        return ThreadLocalRandom.current().nextLong(until);
    }

    @Override
    public long nextLong(long from, long until) {
        return ThreadLocalRandom.current().nextLong(from, until);
    }

}
