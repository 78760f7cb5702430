package unnamed;

/** What ProviderContainer hands out from getDelegate; no caller asks it for anything yet. */
public interface ContainerDelegate {
}
