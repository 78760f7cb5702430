package unnamed;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ModuleProviderFactory implements Factory<ShiftManager> {
    public final ShiftModule module;

    public ModuleProviderFactory(ShiftModule shiftModule) {
        this.module = shiftModule;
    }

    public static ModuleProviderFactory create(ShiftModule shiftModule) {
        return new ModuleProviderFactory(shiftModule);
    }

    public static ShiftManager provide(ShiftModule shiftModule) {
        return Preconditions.e(shiftModule.provideShiftManager());
    }

    @Override
    public ShiftManager get() {
        return provide(this.module);
    }
}
