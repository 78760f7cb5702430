package unnamed;

public final class ProvidedValueFactory2 implements l02<CoroutineDispatchers> {
    public final DispatchersModule provider;

    public ProvidedValueFactory2(DispatchersModule provider) {
        this.provider = provider;
    }

    public static ProvidedValueFactory2 create(DispatchersModule provider) {
        return new ProvidedValueFactory2(provider);
    }

    @Override
    public CoroutineDispatchers get() {
        return provideInstance(this.provider);
    }

    public static CoroutineDispatchers provideInstance(DispatchersModule provider) {
        // Asks the module on every get. Nothing is cached in this factory.
        return lh5.e(provider.provideDispatchers());
    }
}
