/*
 * Supplies CityMapper instances to injection code: one shared factory is reached through
 * getInstance, and each get call builds a new CityMapper rather than returning a cached one.
 */
package unnamed;

import javax.inject.Provider;

public final class CityMapperFactory implements Provider<CityMapper> {

    public static final class InstanceHolder {
        public static final CityMapperFactory INSTANCE = new CityMapperFactory();

        public static final CityMapperFactory getInstance() {
            return INSTANCE;
        }
    }

    public static final CityMapperFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static final CityMapper create() {
        return new CityMapper();
    }

    @Override
    public CityMapper get() {
        return create();
    }
}
