package unnamed;

public final class TimetablePresenterFactory implements ValueFactory<TimetableResponseMapper> {
    public final ValueProvider<IntervalResponseMapper> converterProvider;

    public TimetablePresenterFactory(ValueProvider<IntervalResponseMapper> converterProvider) {
        this.converterProvider = converterProvider;
    }

    public static TimetablePresenterFactory create(ValueProvider<IntervalResponseMapper> converterProvider) {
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
