package unnamed;

public final class TopToBottom extends LambdaBase<ConstraintBuilder> implements Function22<ConstraintBuilder, Object, ConstraintBuilder> {
    public static final TopToBottom INSTANCE = new TopToBottom();

    public TopToBottom() {
        super(2);
    }

    @Override
    public final ConstraintBuilder invoke(ConstraintBuilder constraintBuilder, Object obj) {
        d53.f(constraintBuilder, "$this$arrayOf");
        d53.f(obj, "other");
        // A top edge keeps a single link, so the other top anchor and the baseline are cleared
        // before linking.
        constraintBuilder.topToTop(null);
        constraintBuilder.baselineToBaseline(null);
        ConstraintBuilder result = constraintBuilder.topToBottom(obj);
        d53.e(result, "topToBottom(other)");
        return result;
    }
}
