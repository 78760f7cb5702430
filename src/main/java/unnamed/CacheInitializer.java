package unnamed;

public final class CacheInitializer extends LambdaBase<SampleSource> implements Function0<SampleSource> {
    public static final CacheInitializer INSTANCE = new CacheInitializer();

    public CacheInitializer() {
        super(0);
    }

    @Override
    public final SampleSource invoke() {
        return null;
    }
}
