package unnamed;

public abstract class ArityLambda extends BaseContinuation implements ArityFunction<Object> {
    /**
     * Number of parameters reported through getArity.
     */
    public final int arity;

    public ArityLambda(int i, Continuation<Object> completion) {
        super(completion);
        this.arity = i;
    }

    @Override // java.lang.Object
    public String toString() {
        // With a completion the continuation's own text is used. Otherwise the lambda is rendered.
        if (getCompletion() != null) {
            return super.toString();
        }
        String string = ReflectionHelper.renderLambda(this);
        Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(this)");
        return string;
    }

    @Override // unnamed.ArityFunction
    public int getArity() {
        return this.arity;
    }
}
