/*
 * Drops consecutive duplicate values from a Flow, using a key selector and an equivalence test
 * that default to identity keys and equality.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class DistinctUntilChangedKt {

    public static final Function1<Object, Object> identityKeySelector = IdentityFunction.INSTANCE;

    public static final Function2<Object, Object, Boolean> equalityComparer = EqualsFunction.INSTANCE;

    public static final <T> Flow<T> distinctUntilChanged(Flow<? extends T> flow2) {
        // StateFlow inputs are returned unwrapped; all other flows get the shared identity
        // selector and equality comparer.
        if (!(flow2 instanceof StateFlow)) {
            return (Flow<T>) distinctUntilChangedBy(flow2, identityKeySelector, equalityComparer);
        }
        return (Flow<T>) flow2;
    }

    public static final <T> Flow<T> distinctUntilChangedBy(Flow<? extends T> flow2, Function1<? super T, ? extends Object> functions, Function2<Object, Object, Boolean> function22) {
        // A DistinctFlowImpl built with the very same selector and comparer instances (a reference
        // check) is returned as is, instead of being wrapped a second time.
        if ((flow2 instanceof DistinctFlowImpl) && ((DistinctFlowImpl) flow2).keySelector == functions && ((DistinctFlowImpl) flow2).areEquivalent == function22) {
            return (Flow<T>) flow2;
        }
        return new DistinctFlowImpl(flow2, functions, function22);
    }
}
