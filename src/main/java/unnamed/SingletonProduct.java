package unnamed;

/**
 * What SingletonFactory2 builds, new on each call (no member is read).
 */
public final class SingletonProduct {
}
