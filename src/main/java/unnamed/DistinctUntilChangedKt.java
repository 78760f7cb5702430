package unnamed;

public final class DistinctUntilChangedKt {

    public static final Functions<Object, Object> identityKeySelector = IdentityFunction.INSTANCE;

    public static final Function22<Object, Object, Boolean> equalityComparer = EqualsFunction.INSTANCE;

    public static final <T> Flow2<T> distinctUntilChanged(Flow2<? extends T> flow2) {
        if (!(flow2 instanceof ReadOnlyState)) {
            return (Flow2<T>) distinctUntilChangedBy(flow2, identityKeySelector, equalityComparer);
        }
        return (Flow2<T>) flow2;
    }

    public static final <T> Flow2<T> distinctUntilChangedBy(Flow2<? extends T> flow2, Functions<? super T, ? extends Object> functions, Function22<Object, Object, Boolean> function22) {
        if ((flow2 instanceof DistinctFlowImpl) && ((DistinctFlowImpl) flow2).keySelector == functions && ((DistinctFlowImpl) flow2).areEquivalent == function22) {
            return (Flow2<T>) flow2;
        }
        return new DistinctFlowImpl(flow2, functions, function22);
    }
}
