package unnamed;

public final class LeftToLeft extends LambdaBase<ConstraintBuilder> implements FourArgFunction<ConstraintBuilder, Object, hd3, ConstraintBuilder> {
    public static final LeftToLeft INSTANCE = new LeftToLeft();

    public LeftToLeft() {
        super(3);
    }

    @Override
    public final ConstraintBuilder invoke(ConstraintBuilder constraintBuilder, Object obj, hd3 layoutDirection) {
        d53.f(constraintBuilder, "$this$arrayOf");
        d53.f(obj, "other");
        d53.f(layoutDirection, "layoutDirection");
        // Clears both left anchors and the direction-matching start/end pair first, so this left
        // link is the only one left.
        ConstraintAnchors.clearLeftOf(ConstraintAnchors.INSTANCE, constraintBuilder, layoutDirection);
        ConstraintBuilder result = constraintBuilder.leftToLeft(obj);
        d53.e(result, "leftToLeft(other)");
        return result;
    }
}
