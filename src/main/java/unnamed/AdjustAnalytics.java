package unnamed;

/**
 * The attribution analytics switch AppInitializer turns on; nothing else reads it.
 */
public final class AdjustAnalytics {
    private static volatile boolean enabled;

    private AdjustAnalytics() {
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
