package unnamed;

public final class DefaultSettingsFactory implements BindingFactory<ShiftManager> {

    public static final class InstanceHolder {
        public static final DefaultSettingsFactory instance = new DefaultSettingsFactory();

        public static DefaultSettingsFactory getInstance() {
            return instance;
        }
    }

    public static DefaultSettingsFactory create() {
        return InstanceHolder.getInstance();
    }

    public static ShiftManager provideSettings() {
        return ProvisionChecks.requireProvided(ShiftModule.Companion.provideShiftManager());
    }

    @Override
    public ShiftManager get() {
        return provideSettings();
    }
}
