/*
 * Adapts a java.util.Random, supplied by each subclass, to the Kotlin Random API by forwarding int
 * and long draws to it.
 */
package unnamed;

import java.util.Random;

public abstract class BaseRandom extends kotlin.random.Random {
    public abstract Random getRandom();

    @Override
    public int nextBits(int size) {
        // Takes a full 32-bit draw and keeps only its top size bits, e.g. size 8 yields a value in
        // 0..255.
        return kotlin.random.RandomKt.takeUpperBits(this.getRandom().nextInt(), size);
    }

    @Override
    public int nextInt() {
        return this.getRandom().nextInt();
    }

    @Override
    public long nextLong() {
        return this.getRandom().nextLong();
    }
}
