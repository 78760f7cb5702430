package unnamed;

public final class ResultProviderFactory implements Provider2<ActivenessDayDetailsBlockMapper> {
    public final Provider5<ActivenessDayDetailMapper> provider;

    public ResultProviderFactory(Provider5<ActivenessDayDetailMapper> provider) {
        this.provider = provider;
    }

    public static ResultProviderFactory create(Provider5<ActivenessDayDetailMapper> provider) {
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
