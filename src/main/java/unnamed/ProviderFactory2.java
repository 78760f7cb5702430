package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provider factory: each get() builds a new ActivenessDayDetailsConverter from whatever
 * provider.get() returns, caching nothing.
 */
public final class ProviderFactory2 implements Factory<ActivenessDayDetailsConverter> {
    public final Provider<DayDetailsReportResponseMapper> provider;

    public ProviderFactory2(Provider<DayDetailsReportResponseMapper> provider) {
        this.provider = provider;
    }

    public static ProviderFactory2 create(Provider<DayDetailsReportResponseMapper> provider) {
        return new ProviderFactory2(provider);
    }

    public static ActivenessDayDetailsConverter newInstance(DayDetailsReportResponseMapper mapper) {
        return new ActivenessDayDetailsConverter(mapper);
    }

    @Override
    public ActivenessDayDetailsConverter get() {
        return newInstance(this.provider.get());
    }
}
