package unnamed;

/** A pointer position (a packed Offset) at a time in milliseconds, as a velocity tracker keeps it. */
public final class PositionSample {
    private final long position;
    private final long timestamp;

    /** The marker stands where Kotlin's constructor of an Offset takes one; it is not read. */
    public PositionSample(long position, long timestamp, Object marker) {
        this.position = position;
        this.timestamp = timestamp;
    }

    public long getPosition() {
        return position;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
