/*
 * Dagger factory that asks the module for the service on every get, so nothing is cached here. If
 * the module returns null, get throws a NullPointerException with the given message instead of
 * injecting the null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesNonNullFactory implements Factory<ProvidedService> {
    public final ProvidingModule module;

    public ProvidesNonNullFactory(ProvidingModule module) {
        this.module = module;
    }

    public static ProvidesNonNullFactory create(ProvidingModule module) {
        return new ProvidesNonNullFactory(module);
    }

    public static ProvidedService provideNonNull(ProvidingModule module) {
        return Preconditions.checkNotNull(module.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProvidedService get() {
        return provideNonNull(this.module);
    }
}
