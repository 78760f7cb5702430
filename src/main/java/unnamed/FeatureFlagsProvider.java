/*
 * Flag supplier shared through one static instance; each supply call returns the current value
 * from FlagValues.elapsedRealtime.
 */
package unnamed;

public final class FeatureFlagsProvider implements FlagSupplier {
    public static final FeatureFlagsProvider instance = new FeatureFlagsProvider();

    @Override
    public final Object supply() {
        Flag elapsedRealtime = ResultMapper.ELAPSED_REALTIME;
        return FlagValues.elapsedRealtime();
    }
}
