package unnamed;

import javax.inject.Provider;

public final class ResultProviderFactory implements Provider<ActivenessDayDetailsBlockMapper> {
    public final Provider<ActivenessDayDetailMapper> provider;

    public ResultProviderFactory(Provider<ActivenessDayDetailMapper> provider) {
        this.provider = provider;
    }

    public static ResultProviderFactory create(Provider<ActivenessDayDetailMapper> provider) {
        return new ResultProviderFactory(provider);
    }

    public static ActivenessDayDetailsBlockMapper wrap(ActivenessDayDetailMapper mapper) {
        return new ActivenessDayDetailsBlockMapper(mapper);
    }

    @Override
    public ActivenessDayDetailsBlockMapper get() {
        return wrap(this.provider.get());
    }
}
