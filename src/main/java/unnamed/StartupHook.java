package unnamed;

/**
 * The hook AppInitializer runs last; no file says what it runs, so it only records that it ran.
 */
public final class StartupHook {
    private static volatile boolean ran;

    private StartupHook() {
    }

    public static void run() {
        ran = true;
    }
}
