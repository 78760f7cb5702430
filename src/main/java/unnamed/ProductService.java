package unnamed;

/**
 * What ServiceFactory6 builds over the product it is given (no member is read).
 */
public final class ProductService {
    public final ProductDependency product;

    public ProductService(ProductDependency product) {
        this.product = product;
    }
}
