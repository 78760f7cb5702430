/*
 * Provider that builds a new ToppingMapper2 on each get call; the factory itself is one shared
 * instance, held in a nested holder class and created when that class is first initialized.
 */
package unnamed;

import javax.inject.Provider;

public final class ToppingMapper2Factory implements Provider<ToppingMapper2> {
    public static ToppingMapper2Factory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ToppingMapper2 newInstance() {
        return new ToppingMapper2();
    }

    @Override
    public ToppingMapper2 get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final ToppingMapper2Factory INSTANCE = new ToppingMapper2Factory();

        public static ToppingMapper2Factory getInstance() {
            return INSTANCE;
        }
    }
}
