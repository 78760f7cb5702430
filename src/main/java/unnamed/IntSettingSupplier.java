package unnamed;

public final class IntSettingSupplier implements SettingSupplier {
    public static final IntSettingSupplier INSTANCE = new IntSettingSupplier();
    @Override
    public final Object get() {
        // Reading the static field makes sure ResultMapper is initialized first.
        MapperConfig config = ResultMapper.config;
        // The narrowing cast keeps only the low 32 bits of the stored long.
        return (int) LongSetting.readLong();
    }
}
