package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class ContextFactory3 implements Provider<ProvidedService> {
    public final Provider<Context> provider;

    public ContextFactory3(Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory3 create(Provider<Context> provider) {
        return new ContextFactory3(provider);
    }

    public static ProvidedService provide(Context context) {
        // Rejects a null service here so consumers never receive null.
        return Preconditions.checkNotNull(LocationUtils.Companion.create(context));
    }

    @Override
    public ProvidedService get() {
        // Calls create again on every get; nothing is cached.
        return provide(this.provider.get());
    }
}
