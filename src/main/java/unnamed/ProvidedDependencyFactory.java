/*
 * Injection provider whose get() builds a new ProvidedDependency on each call. The provider itself
 * is a single instance, created when the nested holder is first used and returned by getInstance.
 */
package unnamed;

import javax.inject.Provider;

public final class ProvidedDependencyFactory implements Provider<ProvidedDependency> {

    public static final class InstanceHolder {
        public static final ProvidedDependencyFactory INSTANCE = new ProvidedDependencyFactory();

        public static ProvidedDependencyFactory instance() {
            return INSTANCE;
        }
    }

    public static ProvidedDependencyFactory getInstance() {
        return InstanceHolder.instance();
    }

    public static ProvidedDependency newInstance() {
        return new ProvidedDependency();
    }

    @Override
    public ProvidedDependency get() {
        return newInstance();
    }
}
