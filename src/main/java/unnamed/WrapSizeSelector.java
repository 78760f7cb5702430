package unnamed;

/**
 * Maps any input to a fixed [Dimension] of [Dimension.WRAP_DIMENSION].
 */
public final class WrapSizeSelector extends Lambda<Dimension> implements Mapper<DimensionInput, Dimension> {
    public static final WrapSizeSelector INSTANCE = new WrapSizeSelector();

    public WrapSizeSelector() {
        super(1);
    }

    @Override
    public final Dimension map(DimensionInput it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A new fixed Dimension is built on each call rather than cached.
        Dimension dimension = Dimension.fixed(Dimension.WRAP_DIMENSION);
        Intrinsics.checkNotNullExpressionValue(dimension, "Fixed(WRAP_DIMENSION)");
        return dimension;
    }
}
