package unnamed;

/**
 * A measurement flag's value, read again on each call (FeatureFlagsProvider, UptimeProvider,
 * ZeroValueProvider). The first commit names it also ValueSupplier, SettingSupplier, ObjectSupplier
 * and gx9, under other method names.
 */
public interface FlagSupplier {
    Object supply();
}
