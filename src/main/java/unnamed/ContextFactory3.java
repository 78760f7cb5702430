/*
 * Supplies a FusedLocationProviderClient for injection. Each get call pulls a Context from the
 * wrapped provider and hands it to the static provide method, which obtains the client from
 * LocationUtils.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;

public final class ContextFactory3 implements Provider<FusedLocationProviderClient> {
    public final Provider<Context> provider;

    public ContextFactory3(Provider<Context> provider) {
        this.provider = provider;
    }

    public static ContextFactory3 create(Provider<Context> provider) {
        return new ContextFactory3(provider);
    }

    public static FusedLocationProviderClient provide(Context context) {
        // checkNotNull throws instead of returning null, so callers never get a null client.
        return Preconditions.checkNotNull(LocationUtils.Companion.getFusedLocationClient(context));
    }

    @Override
    public FusedLocationProviderClient get() {
        return provide(this.provider.get());
    }
}
