package unnamed;

public final class LeftToRight extends LambdaBase<ConstraintBuilder> implements FourArgFunction<ConstraintBuilder, Object, hd3, ConstraintBuilder> {
    public static final LeftToRight INSTANCE = new LeftToRight();

    public LeftToRight() {
        super(3);
    }

    @Override
    public final ConstraintBuilder invoke(ConstraintBuilder constraintBuilder, Object obj, hd3 layoutDirection) {
        d53.f(constraintBuilder, "$this$arrayOf");
        d53.f(obj, "other");
        d53.f(layoutDirection, "layoutDirection");
        // Clears both left anchors and the direction-matching start/end pair first, so this link
        // is the only one left.
        ConstraintAnchors.clearLeftOf(ConstraintAnchors.INSTANCE, constraintBuilder, layoutDirection);
        ConstraintBuilder result = constraintBuilder.leftToRight(obj);
        d53.e(result, "leftToRight(other)");
        return result;
    }
}
