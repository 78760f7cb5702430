/*
 * Thin forwarding layer over Compose's SnapshotStateKt, so callers build snapshot state, policies
 * and flows through these names. The method names do not match the library calls they wrap, so go
 * by the body of each one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProduceStateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowBuildersKt
{
    public static final <T extends R, R> State<R> toStateFlow(final Flow<? extends T> flow, final R r, final CoroutineContext coroutineContext, final Composer composer, final int n, final int n2) {
        // Collects flow into Compose State. The state holds r until the flow emits, and collection
        // runs in coroutineContext.
        return SnapshotStateKt.collectAsState(flow, r, coroutineContext, composer, n, n2);
    }
    
    public static final <T> SnapshotMutationPolicy<T> referentialEqualityPolicy() {
        return SnapshotStateKt.referentialEqualityPolicy();
    }
    
    public static final <T> State<T> toStateFlow(final StateFlow<? extends T> stateFlow, final CoroutineContext coroutineContext, final Composer composer, final int n, final int n2) {
        // Collects a StateFlow into Compose State, starting from the flow's current value.
        return SnapshotStateKt.collectAsState(stateFlow, coroutineContext, composer, n, n2);
    }
    
    public static final <T> State<T> toStateFlowFromSupplier(final Function0<? extends T> supplier) {
        // Wraps the supplier in derivedStateOf. The supplier runs again only when the state it
        // read changes.
        return SnapshotStateKt.derivedStateOf(supplier);
    }
    
    public static final <T> SnapshotMutationPolicy<T> structuralEqualityPolicy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }
    
    public static final <T> SnapshotStateList<T> createMutableState() {
        // Returns an empty observable list, not a single-value state.
        return SnapshotStateKt.mutableStateListOf();
    }
    
    public static final <K, V> SnapshotStateMap<K, V> createMutableStateMap() {
        return SnapshotStateKt.mutableStateMapOf();
    }
    
    public static final <T> State<T> mutableStateOf(final T t, final Composer composer, final int n) {
        // Wraps rememberUpdatedState. The returned State is remembered in the composition and
        // updated to t on each recomposition.
        return SnapshotStateKt.rememberUpdatedState(t, composer, n);
    }
    
    public static final <T> MutableState<T> createStateFlow(final T t, final SnapshotMutationPolicy<T> snapshotPolicy) {
        return SnapshotStateKt.mutableStateOf(t, snapshotPolicy);
    }
    
    public static final <T> Flow<T> derivedStateOfLazy(final Function0<? extends T> supplier) {
        // Wraps snapshotFlow, which emits the supplier's result again when the snapshot state it
        // read changes.
        return SnapshotStateKt.snapshotFlow(supplier);
    }
    
    public static final <R> void observeDerivedChanges(final Function1<? super State<?>, Unit> onStart, final Function1<? super State<?>, Unit> onDone, final Function0<? extends R> block) {
        SnapshotStateKt.observeDerivedStateRecalculations(onStart, onDone, block);
    }
    
    public static final <T> State<T> produceStateValue(final T t, final Object o, final Object o2, final Function2<? super ProduceStateScope<T>, ? super Continuation<? super Unit>, ? extends Object> producer, final Composer composer, final int n) {
        return SnapshotStateKt.produceState(t, o, o2, producer, composer, n);
    }
    
    public static MutableState createStateFlow$default(final Object o, final SnapshotMutationPolicy snapshotPolicy, final int n, final Object o2) {
        // When bit 2 of n is set, structural equality is used in place of snapshotPolicy.
        return SnapshotStateKt.mutableStateOf(o, (n & 2) != 0 ? SnapshotStateKt.structuralEqualityPolicy() : snapshotPolicy);
    }
    
    public static final <T> SnapshotMutationPolicy<T> alternateEqualityPolicy() {
        // Wraps neverEqualPolicy, so every write counts as a change even if the value is equal.
        return SnapshotStateKt.neverEqualPolicy();
    }
}
