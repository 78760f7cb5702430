package unnamed;

/** The measurement flags' holder: reading one of its fields loads it (FeatureFlagsProvider). */
public final class ResultMapper {
    public static final Flag ELAPSED_REALTIME = new Flag("elapsed_realtime");
}
