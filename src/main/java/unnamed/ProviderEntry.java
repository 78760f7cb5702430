package unnamed;

/** An element of ProviderCollection's provider array; no member of it is read. */
public final class ProviderEntry {
}
