/*
 * Supplies ComponentState objects for injection. Both get and newInstance construct a fresh
 * ComponentState on every call. getInstance returns one shared factory, which the nested holder
 * class creates on first access.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentStateFactory implements Provider<ComponentState> {
    @Override
    public ComponentState get() {
        return newInstance();
    }

    public static ComponentStateFactory getInstance() {
        return InstanceHolder.instance();
    }

    public static ComponentState newInstance() {
        return new ComponentState();
    }

    public static final class InstanceHolder {
        public static final ComponentStateFactory INSTANCE = new ComponentStateFactory();

        public static ComponentStateFactory instance() {
            return INSTANCE;
        }
    }
}
