package unnamed;

/**
 * What ProviderFactory14 builds, new on each call (no member is read).
 */
public final class ProviderProduct {
}
