package unnamed;

/**
 * What ProviderFactory7 builds, new on each call (no member is read).
 */
public final class ProviderInstance {
}
