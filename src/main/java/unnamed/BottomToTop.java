package unnamed;

public final class BottomToTop extends LambdaBase<ConstraintBuilder> implements Function22<ConstraintBuilder, Object, ConstraintBuilder> {
    public static final BottomToTop INSTANCE = new BottomToTop();

    public BottomToTop() {
        super(2);
    }

    @Override
    public final ConstraintBuilder invoke(ConstraintBuilder constraintBuilder, Object obj) {
        d53.f(constraintBuilder, "$this$arrayOf");
        d53.f(obj, "other");
        // A bottom edge keeps a single link, so the other bottom anchor and the baseline are
        // cleared first.
        constraintBuilder.bottomToBottom(null);
        constraintBuilder.baselineToBaseline(null);
        ConstraintBuilder result = constraintBuilder.bottomToTop(obj);
        d53.e(result, "bottomToTop(other)");
        return result;
    }
}
