/*
 * Dagger factory that builds a new TimetableResponseMapper on each get, after pulling an
 * IntervalResponseMapper from the injected provider. createPresenter builds one directly from a
 * mapper the caller already holds, without using the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimetablePresenterFactory implements Factory<TimetableResponseMapper> {
    public final Provider<IntervalResponseMapper> converterProvider;

    public TimetablePresenterFactory(Provider<IntervalResponseMapper> converterProvider) {
        this.converterProvider = converterProvider;
    }

    public static TimetablePresenterFactory create(Provider<IntervalResponseMapper> converterProvider) {
        return new TimetablePresenterFactory(converterProvider);
    }

    public static TimetableResponseMapper createPresenter(IntervalResponseMapper intervalResponseMapper) {
        return new TimetableResponseMapper(intervalResponseMapper);
    }

    @Override
    public TimetableResponseMapper get() {
        return createPresenter(this.converterProvider.get());
    }
}
