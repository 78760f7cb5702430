/*
 * Exposes a ScreenComponent through getDataStore and an OtpContract through getPreferences.
 */
package unnamed;

public interface ScreenDependencies {
    ScreenComponent getDataStore();

    OtpContract getPreferences();
}
