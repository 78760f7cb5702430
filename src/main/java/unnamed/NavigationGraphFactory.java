package unnamed;

/**
 * Yields a Serializer; no navigation graph is built despite the method name.
 */
public final class NavigationGraphFactory implements Factory<Serializer> {
    public final SerializerModule module;

    public static NavigationGraphFactory create(SerializerModule Serializer) {
        return new NavigationGraphFactory(Serializer);
    }

    public static Serializer provideNavigationGraph(SerializerModule Serializer) {
        // Asks the module again on every call. Nothing is cached in this factory.
        return Preconditions.e(Serializer.provideSerializer());
    }

    public NavigationGraphFactory(SerializerModule Serializer) {
        this.module = Serializer;
    }

    @Override
    public Serializer get() {
        return provideNavigationGraph(this.module);
    }
}
