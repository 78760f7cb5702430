/*
 * Dagger factory that builds a new ContextBoundService on each get call. It takes a Context and
 * two bm0 values from its providers. create wraps the providers, and newInstance is the direct
 * constructor path.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundServiceFactory implements Factory<ContextBoundService>
{
    public final Provider<Context> contextProvider;
    public final Provider<bm0> firstProvider;
    public final Provider<bm0> secondProvider;

    public ContextBoundServiceFactory(final Provider<Context> contextProvider, final Provider<bm0> firstProvider, final Provider<bm0> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ContextBoundServiceFactory create(final Provider<Context> provider, final Provider<bm0> provider2, final Provider<bm0> provider3) {
        return new ContextBoundServiceFactory(provider, provider2, provider3);
    }

    public static ContextBoundService newInstance(final Context context, final bm0 first, final bm0 second) {
        return new ContextBoundService(context, first, second);
    }

    @Override
    public ContextBoundService get() {
        // Both bm0 providers have the same type, so swapping them would still compile but fill the
        // wrong constructor slots. The order here must match the constructor.
        return newInstance(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }
}
