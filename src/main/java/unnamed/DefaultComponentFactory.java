/*
 * Provider that builds a new DefaultComponent on each get call; the factory itself is one shared
 * instance, held in a nested holder class and created when that class is first initialized.
 */
package unnamed;

import javax.inject.Provider;

public final class DefaultComponentFactory implements Provider<DefaultComponent> {
    public static DefaultComponentFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultComponent newInstance() {
        return new DefaultComponent();
    }

    @Override
    public DefaultComponent get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final DefaultComponentFactory INSTANCE = new DefaultComponentFactory();

        public static DefaultComponentFactory getInstance() {
            return INSTANCE;
        }
    }
}
