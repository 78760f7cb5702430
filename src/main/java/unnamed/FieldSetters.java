/*
 * Static helpers that write a RemoteConfigProvider's experimentsConfig and remoteConfig fields
 * directly, without calling any method of that class.
 */
package unnamed;

public final class FieldSetters {
    public static void setPrimary(RemoteConfigProvider instance, ExperimentsConfig primary) {
        instance.experimentsConfig = primary;
    }

    public static void setSecondary(RemoteConfigProvider instance, RemoteConfig2 secondary) {
        instance.remoteConfig = secondary;
    }
}
