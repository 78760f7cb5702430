package unnamed;

/**
 * What ContextFactory4 and ResultHolder build over the context they are given: a
 * {@link ContextHolder2} (no member is read).
 */
public interface ContextComponent {
}
