/*
 * An injection provider that builds a new ContextHolder2 around the Context supplied by its
 * wrapped provider.
 */
package unnamed;

import javax.inject.Provider;

import android.content.Context;

public final class ContextFactory4 implements Provider<ContextComponent> {
    public final Provider<Context> contextProvider;

    public ContextFactory4(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static ContextFactory4 create(Provider<Context> provider) {
        return new ContextFactory4(provider);
    }

    public static ContextComponent newInstance(Context context) {
        return new ContextHolder2(context);
    }

    @Override
    public ContextComponent get() {
        // Nothing is cached: each call asks contextProvider again and returns a fresh instance.
        return newInstance(this.contextProvider.get());
    }
}
