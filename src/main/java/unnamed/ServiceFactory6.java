/*
 * Dagger factory that creates a new ProductService on each get call, using the ProductDependency
 * its provider supplies at that moment. The static create and newInstance helpers let callers
 * build either without an existing factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory6 implements Factory<ProductService> {
    public final Provider<ProductDependency> productProvider;

    public ServiceFactory6(Provider<ProductDependency> productProvider) {
        this.productProvider = productProvider;
    }

    @Override
    public ProductService get() {
        return newInstance(productProvider.get());
    }

    public static ServiceFactory6 create(Provider<ProductDependency> productProvider) {
        return new ServiceFactory6(productProvider);
    }

    public static ProductService newInstance(ProductDependency product) {
        return new ProductService(product);
    }
}
