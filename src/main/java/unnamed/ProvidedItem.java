package unnamed;

/**
 * What ProviderFactory6 builds, new on each call (no member is read).
 */
public final class ProvidedItem {
}
