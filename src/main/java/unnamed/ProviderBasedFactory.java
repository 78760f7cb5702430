package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProviderBasedFactory implements Provider<PermissionUtil> {
    public final ModuleProvider2 provider;

    public ProviderBasedFactory(ModuleProvider2 moduleProvider2) {
        this.provider = moduleProvider2;
    }

    public static ProviderBasedFactory create(ModuleProvider2 moduleProvider2) {
        return new ProviderBasedFactory(moduleProvider2);
    }

    public static PermissionUtil provideValue(ModuleProvider2 moduleProvider2) {
        return Preconditions.checkNotNullFromProvides(moduleProvider2.providePermissionUtil());
    }

    @Override
    public PermissionUtil get() {
        return provideValue(this.provider);
    }
}
