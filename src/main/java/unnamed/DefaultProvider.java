/*
 * A stateless provider: one shared instance comes from a nested holder class, while each get
 * builds a new DefaultComponent.
 */
package unnamed;

import javax.inject.Provider;

public final class DefaultProvider implements Provider<DefaultComponent> {
    public static DefaultProvider getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultComponent create() {
        return new DefaultComponent();
    }

    @Override
    public DefaultComponent get() {
        return create();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, following JVM class-loading rules.
         */
        public static final DefaultProvider instance = new DefaultProvider();

        public static DefaultProvider getInstance() {
            return instance;
        }
    }
}
