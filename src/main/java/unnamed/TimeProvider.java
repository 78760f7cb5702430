package unnamed;

/**
 * The app's clock, as the graph hands it out. A Java interface, so that its Kotlin callers may read
 * it both as the timeManager property and through getTimeManager().
 */
public interface TimeProvider {
    TimeManager getTimeManager();

    /** The same clock, under the name the location code reads it by. */
    default TimeManager getTimeSource() {
        return getTimeManager();
    }
}
