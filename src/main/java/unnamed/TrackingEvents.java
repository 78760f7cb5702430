package unnamed;

/**
 * The events a SessionTracker records; Type is the kind of the value one carries.
 */
public final class TrackingEvents {
    public enum Type {
    }

    private TrackingEvents() {
    }
}
