/*
 * Dagger factory that makes a ContextHolder from an injected Context; get() asks the provider for
 * a Context on every call and wraps it in a new holder, with no caching.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ContextFactory implements Factory<ContextHolder> {

    public final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static ContextHolder newInstance(Context context) {
        return new ContextHolder(context);
    }

    @Override
    public ContextHolder get() {
        return newInstance(contextProvider.get());
    }
}
