package unnamed;

/**
 * The source InjectedComponent is built over (no member is read).
 */
public interface ComponentSource {
}
