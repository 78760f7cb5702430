/*
 * Provider that builds a new DayDetailsReportResponseMapper on every get(), wrapping an
 * ActivenessDayDetailMapper taken from the injected provider at that moment. create and wrap let
 * callers build the factory or the mapper directly.
 */
package unnamed;

import javax.inject.Provider;

public final class ResultProviderFactory implements Provider<DayDetailsReportResponseMapper> {
    public final Provider<ActivenessDayDetailMapper> provider;

    public ResultProviderFactory(Provider<ActivenessDayDetailMapper> provider) {
        this.provider = provider;
    }

    public static ResultProviderFactory create(Provider<ActivenessDayDetailMapper> provider) {
        return new ResultProviderFactory(provider);
    }

    public static DayDetailsReportResponseMapper wrap(ActivenessDayDetailMapper mapper) {
        return new DayDetailsReportResponseMapper(mapper);
    }

    @Override
    public DayDetailsReportResponseMapper get() {
        return wrap(this.provider.get());
    }
}
