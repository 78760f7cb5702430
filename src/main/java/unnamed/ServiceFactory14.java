/*
 * Injection provider kept as a lazy singleton through a nested holder class, which builds a new
 * ServiceProduct on each get.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceFactory14 implements Provider<ServiceProduct> {

    @Override
    public ServiceProduct get() {
        // Delegates to create, so two calls never return the same ServiceProduct instance.
        return create();
    }

    public static final class Holder {
        public static final ServiceFactory14 INSTANCE = new ServiceFactory14();
        public static ServiceFactory14 getInstance() {
            return INSTANCE;
        }
    }

    public static ServiceFactory14 getInstance() {
        return Holder.getInstance();
    }

    public static ServiceProduct create() {
        return new ServiceProduct();
    }
}
