package unnamed;

/**
 * The listener base TimeListener names as EventDispatcher.Listener (the built EventDispatcher is the
 * photo dialog's graph, another thing): no file names a member of it.
 */
public interface EventDispatcherListener {
}
