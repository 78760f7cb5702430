/*
 * Exposes a process-wide settings store that starts as a DefaultSettingsStore; the field is
 * volatile so threads see replacements.
 */
package unnamed;

public final class SettingsHolder {
    public static final SettingsStore DEFAULT_STORE = new DefaultSettingsStore();
    public static volatile SettingsStore store = DEFAULT_STORE;

    public static SettingsStore getStore() {
        return store;
    }
}
