package unnamed;

/** A listener as {@link EventSink} removes it (no member of it is called). */
public interface EventCallback {
}
