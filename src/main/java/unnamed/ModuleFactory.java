/*
 * Dagger factory for UserEntityMapper; a single shared factory instance, held in a nested holder
 * class, creates a new mapper on every get.
 */
package unnamed;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<UserEntityMapper> {
    public static ModuleFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static UserEntityMapper create() {
        return new UserEntityMapper();
    }

    @Override
    public UserEntityMapper get() {
        return create();
    }

    /**
     * The holder class is initialized on the first getInstance call, so INSTANCE is created lazily
     * and only once, under JVM class-initialization locking.
     */
    public static final class SingletonHolder {
        public static final ModuleFactory INSTANCE = new ModuleFactory();

        public static ModuleFactory getInstance() {
            return INSTANCE;
        }
    }
}
