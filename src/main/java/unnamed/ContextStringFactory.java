/*
 * Dagger factory that gets a Context from its provider and passes it to
 * DependencyModule.provideContextString.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;

public final class ContextStringFactory implements Factory<String> {
    public final Provider<Context> contextProvider;

    public ContextStringFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        return provideString(contextProvider.get());
    }

    public static ContextStringFactory create(Provider<Context> contextProvider) {
        return new ContextStringFactory(contextProvider);
    }

    public static String provideString(Context context) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so get never hands out a null string.
        return Preconditions.checkNotNull(DependencyModule.provideContextString(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
