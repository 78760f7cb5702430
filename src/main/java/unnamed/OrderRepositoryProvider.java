/*
 * Supplies the OrderRepository on demand: each getValue call asks the resolver for the component
 * registered under OrderRepository's Kotlin class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class OrderRepositoryProvider implements ValueProvider5 {
    public final ComponentResolver resolver;

    public OrderRepositoryProvider(ComponentResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public OrderRepository getValue() {
        // A result of another type fails here with ClassCastException.
        return (OrderRepository) this.resolver.resolve(Reflection.getOrCreateKotlinClass(OrderRepository.class));
    }
}
