package unnamed;

/**
 * What ContextFactory4 builds over the context it is given: a {@link ContextHolder2} (no member is
 * read).
 */
public interface ContextComponent {
}
