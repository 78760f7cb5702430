package unnamed;

import android.content.Context;

public final class ContextFactory3 implements Provider2<ProvidedService> {
    public final Provider5<Context> provider;

    public ContextFactory3(Provider5<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory3 create(Provider5<Context> provider) {
        return new ContextFactory3(provider);
    }

    public static ProvidedService provide(Context context) {
        // Rejects a null service here so consumers never receive null.
        return Preconditions5.checkNotNull(LocationUtils.Companion.create(context));
    }

    @Override
    public ProvidedService get() {
        // Calls create again on every get; nothing is cached.
        return provide(this.provider.get());
    }
}
