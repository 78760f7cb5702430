/*
 * Shares one emit function reference, EmitFunctionAdapter.INSTANCE, as a static Function3 typed
 * over Emitter<Object>.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class EmitFunctionHolder {

    public static final Function3<Emitter<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

    static {
        emitFunction = EmitFunctionAdapter.INSTANCE;
    }

    /**
     * Returns the raw Function3, so callers lose the generic parameters.
     */
    public static final Function3 getEmitFunction() {
        return emitFunction;
    }

}
