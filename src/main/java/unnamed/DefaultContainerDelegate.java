package unnamed;

/** The ContainerDelegate each ProviderContainer makes for itself. */
public final class DefaultContainerDelegate implements ContainerDelegate {
}
