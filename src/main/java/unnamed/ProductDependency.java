package unnamed;

/**
 * What ServiceFactory6 hands on (no member is read).
 */
public final class ProductDependency {
}
