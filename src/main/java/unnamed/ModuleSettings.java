package unnamed;

/**
 * The modules' settings switch AppInitializer turns on; nothing else reads it.
 */
public final class ModuleSettings {
    private static volatile boolean enabled;

    private ModuleSettings() {
    }

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }
}
