package unnamed;

/** The measurement flags' holder: reading one of its fields loads it (FeatureFlagsProvider, UptimeProvider, ZeroValueProvider). */
public final class ResultMapper {
    public static final Flag ELAPSED_REALTIME = new Flag("elapsed_realtime");
    public static final ClockSource clock = new ClockSource();
    public static final ResultKey DEFAULT_KEY = new ResultKey();
}
