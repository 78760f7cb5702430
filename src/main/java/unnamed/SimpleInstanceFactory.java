/*
 * Dagger factory for bj8, shared through one factory instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class SimpleInstanceFactory implements Factory<bj8> {
    public static SimpleInstanceFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static bj8 create() {
        return new bj8();
    }

    @Override
    public bj8 get() {
        // Creates a fresh bj8 on each call, with no scoping or caching.
        return create();
    }

    /**
     * Holder class, initialized on the first getInstance call, that creates the single factory.
     */
    public static final class InstanceHolder {
        public static final SimpleInstanceFactory INSTANCE = new SimpleInstanceFactory();

        public static SimpleInstanceFactory getInstance() {
            return INSTANCE;
        }
    }
}
