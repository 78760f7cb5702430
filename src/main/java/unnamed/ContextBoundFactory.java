/*
 * Provider that builds a new ContextStringProvider from the Context its injected provider
 * supplies, so each get call yields a separate instance; the static create and newInstance helpers
 * let callers build the factory or the instance directly.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextBoundFactory implements Provider<ContextStringProvider> {
    public final Provider<Context> contextProvider;

    public ContextBoundFactory(Provider<Context> provider) {
        contextProvider = provider;
    }

    public static ContextBoundFactory create(Provider<Context> provider) {
        return new ContextBoundFactory(provider);
    }

    public static ContextStringProvider newInstance(Context context) {
        return new ContextStringProvider(context);
    }

    @Override
    public ContextStringProvider get() {
        return newInstance(contextProvider.get());
    }
}
