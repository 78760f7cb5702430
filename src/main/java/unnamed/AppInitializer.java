/*
 * Turns on analytics, component settings and module settings in that order, then runs the startup
 * hook.
 */
package unnamed;

public final class AppInitializer {

    public static final String SETTINGS_KEY = new ComponentSettings().getKey();

    public static void initialize() {
        AdjustAnalytics.setEnabled(true);
        ComponentSettings.setEnabled(true);
        ModuleSettings.setEnabled(true);
        StartupHook.run();
    }
}
