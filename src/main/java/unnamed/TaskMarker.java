package unnamed;

/** The tag {@link BlockingResultFuture}'s constructor takes (no member of it is read). */
public final class TaskMarker {
}
