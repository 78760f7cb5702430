/*
 * Singleton reducer that rejects a null input, then ignores the current State and always yields
 * the IdleState instance; StateReducersKt.idleReducer returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class IdleReducer extends Lambda<State.IdleState> implements Function1<State, State.IdleState> {
    public static final IdleReducer INSTANCE = new IdleReducer();

    public IdleReducer() {
        super(1);
    }

    @Override
    public final State.IdleState invoke(State state) {
        Intrinsics.checkNotNullParameter(state, "");
        return State.IdleState.INSTANCE;
    }
}
