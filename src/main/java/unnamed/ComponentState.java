package unnamed;

/**
 * What ComponentStateFactory builds, new on each call (no member is read).
 */
public final class ComponentState {
}
