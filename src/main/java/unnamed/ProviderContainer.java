/*
 * Holds a DefaultContainerDelegate, created per container and returned by getDelegate.
 */
package unnamed;

public final class ProviderContainer {
    public final ContainerDelegate delegate = new DefaultContainerDelegate();

    public final ContainerDelegate getDelegate() {
        return this.delegate;
    }
}
