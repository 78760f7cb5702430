/*
 * Base for coroutine-backed lambdas that report a fixed parameter count and print like a lambda
 * when they are not part of a running continuation chain.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class ArityLambda extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;

    public ArityLambda(int i, Continuation<Object> completion) {
        super(completion);
        this.arity = i;
    }

    @Override // java.lang.Object
    public String toString() {
        // With a completion attached, the continuation's own description is used; only a detached
        // instance is rendered as a lambda signature.
        if (getCompletion() != null) {
            return super.toString();
        }
        String string = Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(string, "renderLambdaToString(this)");
        return string;
    }

    @Override // kotlin.jvm.internal.FunctionBase
    public int getArity() {
        return this.arity;
    }
}
