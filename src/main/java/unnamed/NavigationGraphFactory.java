/*
 * Dagger factory that asks its SerializerModule for a Json instance on every get.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.serialization.json.Json;

/**
 * Yields a Json; no navigation graph is built despite the method name.
 */
public final class NavigationGraphFactory implements Factory<Json> {
    public final SerializerModule module;

    public static NavigationGraphFactory create(SerializerModule Serializer) {
        return new NavigationGraphFactory(Serializer);
    }

    public static Json provideNavigationGraph(SerializerModule Serializer) {
        // Nothing is cached here; a null result from the module makes checkNotNullFromProvides
        // throw a NullPointerException.
        return Preconditions.checkNotNullFromProvides(Serializer.provideSerializer());
    }

    public NavigationGraphFactory(SerializerModule Serializer) {
        this.module = Serializer;
    }

    @Override
    public Json get() {
        return provideNavigationGraph(this.module);
    }
}
