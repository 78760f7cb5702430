package unnamed;

/** A measurement flag's value, read again on each call (FeatureFlagsProvider). */
public interface FlagSupplier {
    Object supply();
}
