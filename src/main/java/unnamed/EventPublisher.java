package unnamed;

/** What events are handed to ({@link EventBus2}; no member of it is called). */
public interface EventPublisher {
}
