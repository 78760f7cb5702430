package unnamed;

public final class EmitFunctionAdapter extends FunctionReferenceBase implements FourArgFunction {

    public static final EmitFunctionAdapter INSTANCE = new EmitFunctionAdapter();

    public EmitFunctionAdapter() {
        // Arity 3 matches invoke: receiver emitter, value, continuation.
        super(3, Emitter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    public final Object emitValue(final Emitter<Object> emitter, final Object value, final Continuation<? super Unit> continuation) {
        return emitter.emit(value, continuation);
    }

    @Override
    public Object invoke(Object receiver, Object value, Object continuation) {
        // Wrong argument types fail here with ClassCastException before emit runs.
        return emitValue((Emitter) receiver, value, (Continuation) continuation);
    }
}
