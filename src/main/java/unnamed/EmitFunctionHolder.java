package unnamed;

public final class EmitFunctionHolder {

    public static final FourArgFunction<Emitter<Object>, Object, Continuation<? super Unit>, Object> emitFunction;

    static {
        // Set once at class load; every caller shares that one adapter.
        emitFunction = EmitFunctionAdapter.INSTANCE;
    }

    public static final FourArgFunction getEmitFunction() {
        return emitFunction;
    }

}
