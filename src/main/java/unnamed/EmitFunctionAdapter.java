/*
 * A Kotlin function reference to Emitter.emit, exposed as a function of three arguments: the
 * emitter, the value and the continuation. invoke casts the erased arguments and forwards them to
 * emit, returning whatever emit returns, which for a suspend call may be the suspension marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EmitFunctionAdapter extends FunctionReferenceImpl implements Function3 {

    public static final EmitFunctionAdapter INSTANCE = new EmitFunctionAdapter();

    public EmitFunctionAdapter() {
        // The arity 3, the owner Emitter, the name and the JVM signature describe the referenced
        // emit for reflection and for equality between references.
        super(3, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    public final Object emitValue(final Emitter<Object> emitter, final Object value, final Continuation<? super Unit> continuation) {
        return emitter.emit(value, continuation);
    }

    @Override
    public Object invoke(Object receiver, Object value, Object continuation) {
        return emitValue((Emitter) receiver, value, (Continuation) continuation);
    }
}
