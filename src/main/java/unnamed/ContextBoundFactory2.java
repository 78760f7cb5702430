package unnamed;

import android.content.Context;

/**
 * Provider factory: each get() takes a Context from contextProvider and builds a new
 * ContextResourceProvider, caching nothing.
 */
public final class ContextBoundFactory2 implements l02<ContextResourceProvider> {
    public final rp5<Context> contextProvider;

    public ContextBoundFactory2(rp5<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory2 create(rp5<Context> contextProvider) {
        return new ContextBoundFactory2(contextProvider);
    }

    public static ContextResourceProvider newInstance(Context context) {
        return new ContextResourceProvider(context);
    }

    @Override
    public ContextResourceProvider get() {
        return newInstance(this.contextProvider.get());
    }
}
