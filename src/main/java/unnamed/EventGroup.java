package unnamed;

/** An element message of EventBatch's list: no file shows its fields or reads a member of it. */
public final class EventGroup {
}
