/*
 * Dagger factory supplying the ShiftManager that a DataModule provides.
 */
package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ModuleProviderFactory implements Factory<ShiftManager> {
    public final DataModule module;

    public ModuleProviderFactory(DataModule shiftModule) {
        this.module = shiftModule;
    }

    public static ModuleProviderFactory create(DataModule shiftModule) {
        return new ModuleProviderFactory(shiftModule);
    }

    public static ShiftManager provide(DataModule shiftModule) {
        // Delegates to provideShiftManager on every call, so any reuse depends on the module; a
        // null result is rejected by checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(shiftModule.provideShiftManager());
    }

    @Override
    public ShiftManager get() {
        return provide(this.module);
    }
}
