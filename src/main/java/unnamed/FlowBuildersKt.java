package unnamed;

public final class FlowBuildersKt
{
    public static final <T extends R, R> vk7<R> toStateFlow(final v72<? extends T> flow, final R r, final j01 coroutineContext, final ws0 composer, final int n, final int n2) {
        return hg7.b(flow, r, coroutineContext, composer, n, n2);
    }
    
    public static final <T> dg7<T> referentialEqualityPolicy() {
        return ig7.a();
    }
    
    public static final <T> vk7<T> toStateFlow(final wk7<? extends T> stateFlow, final j01 coroutineContext, final ws0 composer, final int n, final int n2) {
        return hg7.c(stateFlow, coroutineContext, composer, n, n2);
    }
    
    public static final <T> vk7<T> toStateFlowFromSupplier(final jg2<? extends T> supplier) {
        return fg7.c(supplier);
    }
    
    public static final <T> dg7<T> structuralEqualityPolicy() {
        return ig7.b();
    }
    
    public static final <T> kg7<T> createMutableState() {
        return jg7.a();
    }
    
    public static final <K, V> mg7<K, V> createMutableStateMap() {
        return jg7.b();
    }
    
    public static final <T> vk7<T> mutableStateOf(final T t, final ws0 composer, final int n) {
        return jg7.e(t, composer, n);
    }
    
    public static final <T> w64<T> createStateFlow(final T t, final dg7<T> snapshotPolicy) {
        return jg7.c(t, snapshotPolicy);
    }
    
    public static final <T> v72<T> derivedStateOfLazy(final jg2<? extends T> supplier) {
        return hg7.e(supplier);
    }
    
    public static final <R> void observeDerivedChanges(final lg2<? super vk7<?>, rk8> onStart, final lg2<? super vk7<?>, rk8> onDone, final jg2<? extends R> block) {
        fg7.d(onStart, onDone, block);
    }
    
    public static final <T> vk7<T> produceStateValue(final T t, final Object o, final Object o2, final zg2<? super fm5<T>, ? super pz0<? super rk8>, ? extends Object> producer, final ws0 composer, final int n) {
        return gg7.a(t, o, o2, producer, composer, n);
    }
    
    public static w64 createStateFlow$default(final Object o, final dg7 snapshotPolicy, final int n, final Object o2) {
        return jg7.d(o, snapshotPolicy, n, o2);
    }
    
    public static final <T> dg7<T> alternateEqualityPolicy() {
        return ig7.c();
    }
}
