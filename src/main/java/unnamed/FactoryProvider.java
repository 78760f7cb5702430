/*
 * Supplies a new Model on every get() call through a javax.inject Provider, while getInstance
 * always returns the one provider held in the nested holder class.
 */
package unnamed;

import javax.inject.Provider;

public final class FactoryProvider implements Provider<Model> {

    public static FactoryProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static Model newInstance() {
        return new Model();
    }

    @Override
    public Model get() {
        return newInstance();
    }

    public static final class SingletonHolder {
        public static final FactoryProvider INSTANCE = new FactoryProvider();

        public static FactoryProvider getInstance() {
            return INSTANCE;
        }
    }
}
