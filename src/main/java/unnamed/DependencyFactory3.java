package unnamed;

import javax.inject.Provider;

/**
 * get() builds a new ClientPhoneResponseToEntityMapper on each call, pulling a fresh mapper from the provider each
 * time.
 */
public final class DependencyFactory3 implements Provider<ClientPhoneResponseToEntityMapper> {

    public final Provider<PhoneTypeMapper> provider;

    public DependencyFactory3(Provider<PhoneTypeMapper> provider) {
        this.provider = provider;
    }

    public static DependencyFactory3 create(Provider<PhoneTypeMapper> provider) {
        return new DependencyFactory3(provider);
    }

    /**
     * Static path that builds the service from an existing mapper.
     */
    public static ClientPhoneResponseToEntityMapper createInstance(PhoneTypeMapper phoneTypeMapper) {
        return new ClientPhoneResponseToEntityMapper(phoneTypeMapper);
    }

    @Override
    public ClientPhoneResponseToEntityMapper get() {
        return createInstance(provider.get());
    }
}
