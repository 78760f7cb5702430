/*
 * Backs Kotlin's Random with ThreadLocalRandom, looking up the current thread's generator on each
 * call instead of storing one, because a ThreadLocalRandom belongs to a single thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import kotlin.random.AbstractPlatformRandom;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public long nextLong(long from, long until) {
        // from is inclusive and until exclusive; from >= until throws IllegalArgumentException.
        return ThreadLocalRandom.current().nextLong(from, until);
    }

    @Override
    public Random getImpl() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
