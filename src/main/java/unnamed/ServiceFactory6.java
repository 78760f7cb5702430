package unnamed;

public final class ServiceFactory6 implements l02<ProductService> {
    public final rp5<ProductDependency> productProvider;

    public ServiceFactory6(rp5<ProductDependency> productProvider) {
        this.productProvider = productProvider;
    }

    @Override
    public ProductService get() {
        return newInstance(productProvider.get());
    }

    public static ServiceFactory6 create(rp5<ProductDependency> productProvider) {
        return new ServiceFactory6(productProvider);
    }

    public static ProductService newInstance(ProductDependency product) {
        return new ProductService(product);
    }
}
