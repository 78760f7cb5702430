/*
 * Dagger factory that builds a new ContextResourceProvider on each get() from whatever context the
 * provider yields at that moment; newInstance lets other code construct one directly from a
 * context.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class ContextBoundFactory2 implements Factory<ContextResourceProvider> {
    public final Provider<Context> contextProvider;

    public ContextBoundFactory2(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextBoundFactory2 create(Provider<Context> contextProvider) {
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
