package unnamed;

/**
 * DependencyFactory4's builder: the closed order screen's graph (ClosedOrderComponent) over the
 * registry's order repository.
 */
public final class DaggerDependencyFactory4 {
    public static DependencyFactory4.Builder builder() {
        return ClosedOrderComponent::new;
    }
}
