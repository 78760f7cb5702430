package unnamed;

/**
 * Groups density, size as a long, and layout direction.
 */
public interface DensityScope {
    Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
