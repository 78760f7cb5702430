/*
 * Injection provider that builds a new ContextBoundResource on every get, using the Context the
 * injected provider returns at that moment. The static create and newInstance build the factory
 * and the resource directly.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextFactory2 implements Provider<ContextBoundResource> {
    public final Provider<Context> contextProvider;

    public ContextFactory2(Provider<Context> provider5) {
        this.contextProvider = provider5;
    }

    public static ContextFactory2 create(Provider<Context> provider5) {
        return new ContextFactory2(provider5);
    }

    public static ContextBoundResource newInstance(Context context) {
        return new ContextBoundResource(context);
    }

    @Override
    public ContextBoundResource get() {
        return ContextFactory2.newInstance(contextProvider.get());
    }
}
