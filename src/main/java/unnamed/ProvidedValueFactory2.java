/*
 * Dagger factory that supplies CoroutineDispatchers by asking DispatchersModule on every get call,
 * with no caching, and fails if the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidedValueFactory2 implements Factory<CoroutineDispatchers> {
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
        // checkNotNullFromProvides throws NullPointerException on null, so a null result from the
        // module never reaches the graph.
        return Preconditions.checkNotNullFromProvides(provider.provideDispatchers());
    }
}
