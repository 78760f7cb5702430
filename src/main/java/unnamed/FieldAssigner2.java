/*
 * Sets a CovidDataFragment's appAction field to the given MainScreenEntryPoint.
 */
package unnamed;

public final class FieldAssigner2 {
    public static void assignOwner(CovidDataFragment instance, MainScreenEntryPoint owner) {
        instance.appAction = owner;
    }
}
