/*
 * Injection provider for OfferMapper: the provider is a singleton held in a nested holder class,
 * but each get call builds a new OfferMapper, so callers never share one.
 */
package unnamed;

public final class OfferMapperProvider implements javax.inject.Provider<OfferMapper> {
    public static final class SingletonHolder {
        public static final OfferMapperProvider INSTANCE = new OfferMapperProvider();

        public static OfferMapperProvider getInstance() {
            return INSTANCE;
        }
    }

    public static OfferMapperProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static OfferMapper create() {
        return new OfferMapper();
    }

    @Override
    public OfferMapper get() {
        return create();
    }
}
