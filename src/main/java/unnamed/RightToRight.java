package unnamed;

public final class RightToRight extends LambdaBase<ConstraintBuilder> implements FourArgFunction<ConstraintBuilder, Object, hd3, ConstraintBuilder> {
    public static final RightToRight INSTANCE = new RightToRight();

    public RightToRight() {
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
        ConstraintBuilder result = constraintBuilder.rightToRight(obj);
        d53.e(result, "rightToRight(other)");
        return result;
    }
}
