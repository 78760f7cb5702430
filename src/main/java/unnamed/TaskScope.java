package unnamed;

/**
 * The context a RunnableTask is made in (no member of it is read).
 */
public interface TaskScope {
}
