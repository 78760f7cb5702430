package unnamed;

public final class TopToTop extends LambdaBase<ConstraintBuilder> implements Function22<ConstraintBuilder, Object, ConstraintBuilder> {
    public static final TopToTop INSTANCE = new TopToTop();

    public TopToTop() {
        super(2);
    }

    @Override
    public final ConstraintBuilder invoke(ConstraintBuilder constraintBuilder, Object obj) {
        d53.f(constraintBuilder, "$this$arrayOf");
        d53.f(obj, "other");
        // A top edge keeps a single link, so the other top anchor and the baseline are cleared
        // before linking.
        constraintBuilder.topToBottom(null);
        constraintBuilder.baselineToBaseline(null);
        ConstraintBuilder result = constraintBuilder.topToTop(obj);
        d53.e(result, "topToTop(other)");
        return result;
    }
}
