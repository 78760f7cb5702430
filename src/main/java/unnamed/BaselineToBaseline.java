package unnamed;

public final class BaselineToBaseline extends LambdaBase<ConstraintBuilder> implements Function22<ConstraintBuilder, Object, ConstraintBuilder> {
    public static final BaselineToBaseline INSTANCE = new BaselineToBaseline();

    public BaselineToBaseline() {
        super(2);
    }

    @Override
    public final ConstraintBuilder invoke(ConstraintBuilder constraintBuilder, Object obj) {
        d53.f(constraintBuilder, "$this$null");
        d53.f(obj, "other");
        // A baseline link replaces all four top and bottom links, so they are cleared before the
        // baseline is set.
        constraintBuilder.topToTop(null);
        constraintBuilder.topToBottom(null);
        constraintBuilder.bottomToTop(null);
        constraintBuilder.bottomToBottom(null);
        ConstraintBuilder result = constraintBuilder.baselineToBaseline(obj);
        d53.e(result, "baselineToBaseline(other)");
        return result;
    }
}
