package unnamed;

/**
 * What ServiceFactory14 builds, new on each call (no member is read).
 */
public final class ServiceProduct {
}
