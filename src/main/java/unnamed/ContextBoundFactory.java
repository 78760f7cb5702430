package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements Provider2<ContextStringProvider> {
    public final Provider5<Context> contextProvider;

    /**
     * Holds the Context provider, which is read on each get.
     */
    public ContextBoundFactory(Provider5<Context> provider) {
        contextProvider = provider;
    }

    public static ContextBoundFactory create(Provider5<Context> provider) {
        return new ContextBoundFactory(provider);
    }

    public static ContextStringProvider newInstance(Context context) {
        return new ContextStringProvider(context);
    }

    @Override
    public ContextStringProvider get() {
        // Each call builds a new ContextStringProvider.
        return newInstance(contextProvider.get());
    }
}
