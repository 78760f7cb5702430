package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IdleReducer extends LambdaBase<State.IdleState> implements Functions<State, State.IdleState> {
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
