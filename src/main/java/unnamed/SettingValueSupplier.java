package unnamed;

public final class SettingValueSupplier implements SettingSupplier {
    public static final SettingValueSupplier INSTANCE = new SettingValueSupplier();
    @Override
    public final Object get() {
        // Reading the static field makes sure ResultMapper is initialized first.
        MapperConfig config = ResultMapper.config;
        // The stored value is returned as it is; no cast or default is applied here.
        return ObjectSetting.readValue();
    }
}
