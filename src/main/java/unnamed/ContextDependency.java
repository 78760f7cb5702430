package unnamed;

/**
 * What ContextDependentFactory hands on (no member is read).
 */
public final class ContextDependency {
}
