package unnamed;

import java.util.Random;

public abstract class BaseRandom extends ThrowableStrategy {
    public abstract Random getRandom();

    @Override
    public int nextIntBounded(int size) {
        return RandomUtils.takeUpperBits(this.getRandom().nextInt(), size);
    }

    @Override
    public int nextInt2() {
        return this.getRandom().nextInt();
    }

    @Override
    public long nextLong2() {
        return this.getRandom().nextLong();
    }
}
