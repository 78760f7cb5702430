package unnamed;

public final class RightToLeft extends LambdaBase<ConstraintBuilder> implements FourArgFunction<ConstraintBuilder, Object, hd3, ConstraintBuilder> {
    public static final RightToLeft INSTANCE = new RightToLeft();

    public RightToLeft() {
        super(3);
    }

    @Override
    public final ConstraintBuilder invoke(ConstraintBuilder constraintBuilder, Object obj, hd3 layoutDirection) {
        d53.f(constraintBuilder, "$this$arrayOf");
        d53.f(obj, "other");
        d53.f(layoutDirection, "layoutDirection");
        // Clears both right anchors and the direction-matching start/end pair first, so this right
        // link is the only one left.
        ConstraintAnchors.clearRightOf(ConstraintAnchors.INSTANCE, constraintBuilder, layoutDirection);
        ConstraintBuilder result = constraintBuilder.rightToLeft(obj);
        d53.e(result, "rightToLeft(other)");
        return result;
    }
}
