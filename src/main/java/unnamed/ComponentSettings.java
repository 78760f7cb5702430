package unnamed;

/**
 * The components' settings switch AppInitializer turns on, and the key AppInitializer reads
 * (no file says what it is: the class's name).
 */
public final class ComponentSettings {
    private static volatile boolean enabled;

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public String getKey() {
        return ComponentSettings.class.getName();
    }
}
