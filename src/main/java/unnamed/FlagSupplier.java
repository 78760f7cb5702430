package unnamed;

/**
 * A measurement flag's value, read again on each call (FeatureFlagsProvider, UptimeProvider,
 * ZeroValueProvider).
 */
public interface FlagSupplier {
    Object supply();
}
