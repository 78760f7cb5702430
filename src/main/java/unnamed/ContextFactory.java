package unnamed;

import android.content.Context;

public final class ContextFactory implements l02<ContextHolder> {

    public final rp5<Context> contextProvider;

    public ContextFactory(rp5<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(rp5<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    /**
     * Static, so callers can build a holder from a Context directly, without a provider.
     */
    public static ContextHolder newInstance(Context context) {
        return new ContextHolder(context);
    }

    @Override
    public ContextHolder get() {
        // Each call makes a new holder from the Context the provider returns at that moment.
        return newInstance(contextProvider.get());
    }
}
