package unnamed;

/** A feature's flag, as {@link FlagsProvider} reads it and {@link AppDependencies8} hands it out. */
public interface FeatureFlags {
    boolean isFlagEnabled();
}
