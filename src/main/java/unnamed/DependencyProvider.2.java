package unnamed;

public final class DependencyProvider implements ValueProvider5 {
    public final DependencyResolver resolver;

    public DependencyProvider(DependencyResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public OrderRepository getValue() {
        // Resolves OrderRepository anew on each call. Nothing is cached here.
        return (OrderRepository) this.resolver.resolve(q86.b(OrderRepository.class));
    }
}
