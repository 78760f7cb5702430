package unnamed;

public final class BottomToBottom extends LambdaBase<ConstraintBuilder> implements Function22<ConstraintBuilder, Object, ConstraintBuilder> {
    public static final BottomToBottom INSTANCE = new BottomToBottom();

    public BottomToBottom() {
        super(2);
    }

    @Override
    public final ConstraintBuilder invoke(ConstraintBuilder constraintBuilder, Object obj) {
        d53.f(constraintBuilder, "$this$arrayOf");
        d53.f(obj, "other");
        // A bottom edge keeps a single link, so the other bottom anchor and the baseline are
        // cleared before linking.
        constraintBuilder.bottomToTop(null);
        constraintBuilder.baselineToBaseline(null);
        ConstraintBuilder result = constraintBuilder.bottomToBottom(obj);
        d53.e(result, "bottomToBottom(other)");
        return result;
    }
}
