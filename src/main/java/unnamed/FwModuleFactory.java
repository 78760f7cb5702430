/*
 * A stateless Dagger provider for ConfirmationResponseMapper, shared as one instance held in a
 * nested holder class. Both get and provideFw build a new mapper on every call.
 */
package unnamed;

import javax.inject.Provider;

public final class FwModuleFactory implements Provider<ConfirmationResponseMapper> {

    public static FwModuleFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ConfirmationResponseMapper provideFw() {
        return new ConfirmationResponseMapper();
    }

    @Override
    public ConfirmationResponseMapper get() {
        return provideFw();
    }

    /**
     * The JVM creates INSTANCE only when this holder class is first used, that is, on the first
     * create call.
     */
    public static final class InstanceHolder {

        public static final FwModuleFactory INSTANCE = new FwModuleFactory();

        public static FwModuleFactory getInstance() {
            return INSTANCE;
        }

    }

}
